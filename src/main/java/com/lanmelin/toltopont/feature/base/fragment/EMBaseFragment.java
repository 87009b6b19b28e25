/*
 * Base fragment that other screens extend to share theming, app language, a loading dialog,
 * navigation, status bar, keyboard and alert helpers. onCreate must run first: it applies the dark
 * or light theme to the host activity before super.onCreate, rewrites this fragment's resource
 * configuration to the saved language, and builds the loading dialog that showLoadingDialog,
 * hideLoadingDialog and onDestroy then reuse. Subscriptions collected in disposables are cleared
 * in onDestroy. The visible flag tracks whether the fragment sits between onResume and onPause,
 * and hideMenu and showMenu expect an EMMainActivity host.
 */
package com.lanmelin.toltopont.feature.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.KeyboardHider;
import com.lanmelin.toltopont.feature.util.MyContextWrapper;
import com.lanmelin.toltopont.feature.util.ThemeUtils;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;

import io.reactivex.disposables.CompositeDisposable;

public class EMBaseFragment extends Fragment implements KeyboardHider, DialogManager {

    /**
     * Runs the host activity's back handling, but does nothing once the fragment is detached, so a
     * late callback does not reach requireActivity and throw.
     */
    protected final Command navigateBack = () -> {
        if (getActivity() != null) requireActivity().onBackPressed();
    };

    /**
     * Opens the bottom sheet list destination through the controller of the activity's nav host.
     */
    protected final Command showBottomSheetListCommand = () -> navController().navigate(R.id.bottomSheetList);

    /**
     * Holds subscriptions made by subclasses; onDestroy clears them, which disposes each one but
     * leaves the container usable.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built in each onCreate and null before it, so the show and hide helpers work only after
     * onCreate has run.
     */
    Dialog loading;
    /**
     * True only between onResume and onPause.
     */
    protected boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme goes onto the activity before super.onCreate so views inflated afterwards use
        // the dark or light style; ThemeUtils records the same style id.
        requireActivity().setTheme(isDarkMode() ? R.style.EMDesign_Dark : R.style.EmDesign_Light);
        ThemeUtils.setThemeId(!isDarkMode() ? R.style.EmDesign_Light : R.style.EMDesign_Dark);

        super.onCreate(savedInstanceState);
        // Wraps the context in the saved language and copies that configuration into this
        // fragment's Resources, so later getString calls return text in the chosen language.
        Context context = MyContextWrapper.wrap(getContext(), SettingsHelper.getCurrentLanguage());
        Resources res = getResources();
        Configuration conf = context.getResources().getConfiguration();
        res.updateConfiguration(conf, context.getResources().getDisplayMetrics());
        // Tags crash reports with the concrete screen class, for example "destination:
        // WebViewFragment".
        FirebaseCrashlytics.getInstance().setCustomKey("str_key", "destination: " +
                getClass().getSimpleName());

        // Builds the loading dialog from the dialog_loading layout; the transparent window
        // background leaves only the layout visible.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(R.layout.dialog_loading);

        loading = alertDialogBuilder.create();

        loading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        // Back presses and outside taps cannot close it, so only hideLoadingDialog or onDestroy
        // dismiss it.
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
    }

    protected void showLoadingDialog() {
        loading.show();
    }

    protected void hideLoadingDialog() {
        loading.dismiss();
    }

    /**
     * Keeps the scroll listener on the view's tree observer only while the view is on a window. A
     * fragment's view leaves the window before onDestroyView, so the listener leaves with it.
     */
    protected void addScrollListenerWhileAttached(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        // The listener is added at once when the view is already on a window, because the attach
        // callback fires only on later attachments.
        if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnScrollChangedListener(listener);
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(listener);
            }
        });
    }

    /**
     * Casts the host to EMMainActivity, so any other host activity throws ClassCastException.
     */
    public void hideMenu() {
        ((EMMainActivity) requireActivity()).hideMenu();
    }

    public void showMenu() {
        ((EMMainActivity) requireActivity()).showMenu();
    }

    /**
     * Finds the controller of the nav_host_fragment container in the host activity, not this
     * fragment's own navigation parent.
     */
    protected NavController navController() {
        return Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
    }

    public void setStatusbarColor(int color, boolean isWhiteStatusbarIcon) {
        if (getActivity() == null) {
            return;
        }

        // From API 23, a true isWhiteStatusbarIcon sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
        // draws dark icons for a light bar; false passes 0, which clears every system UI flag on
        // the decor view, not just that one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            int lFlags = 0;
            if (isWhiteStatusbarIcon) {
                lFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            getActivity().getWindow().getDecorView().setSystemUiVisibility(lFlags);

            getActivity().getWindow().setStatusBarColor(getResources().getColor(color, getActivity().getTheme()));
        } else {
            // Before API 23, the color resolves without a theme and the icon color stays
            // unchanged.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(color));
        }
    }

    /**
     * Uses requireContext, so calling this before attach or after detach throws
     * IllegalStateException.
     */
    public boolean isDarkMode() {
        return DarkModeManager.isDark(requireContext());
    }


    @Override
    public void hideKeyboard() {
        // Hides the soft keyboard for whichever view in the activity has focus; with no focused
        // view, nothing happens.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public ProgressDialog showLoadingAlert(int titleId, int messageId) {
        // Chooses the dark or light progress dialog style to match the current mode.
        return DialogBuilderHelper.showLoadingAlert(getActivity(),
                getString(titleId),
                getString(messageId),
                isDarkMode() ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
    }

    @Override
    public void showAlertMessage(int titleId, int messageId) {
        DialogBuilderHelper.showMessage(getActivity(),
                getString(titleId),
                getString(messageId));
    }

    /**
     * Shows the same message dialog as showAlertMessage but returns it, so the caller can keep a
     * handle to it.
     */
    public AlertDialog showAlertMessageGetDialog(int titleId, int messageId) {
        return DialogBuilderHelper.showMessage(getActivity(),
                getString(titleId),
                getString(messageId));
    }

    @Override
    public void showActionYesNoDialog(int titleId, int messageId, DialogInterface.OnClickListener yesClickListener, DialogInterface.OnClickListener noClickListener) {
        DialogBuilderHelper.showActionYesNoDialog(getActivity(),
                titleId,
                messageId,
                yesClickListener,
                noClickListener);
    }

    @Override
    public void showActionYesNoDialog(int titleId, int messageId, String parameter, DialogInterface.OnClickListener yesClickListener, DialogInterface.OnClickListener noClickListener) {
        // Uses the message resource as a format string, for example "Delete %s?" with parameter
        // "Report" gives "Delete Report?".
        DialogBuilderHelper.showActionYesNoDialog(getActivity(),
                getString(titleId),
                String.format(getString(messageId), parameter),
                yesClickListener,
                noClickListener);
    }

    @Override
    public void showActionTwoChoiceDialog(int title, int text, int firstChoiceText, int secondChoiceText, DialogInterface.OnClickListener firstChoiceClickListener, DialogInterface.OnClickListener secondChoiceClickListener) {
        DialogBuilderHelper.showActionTwoChoiceDialog(getActivity(),
                getString(title),
                getString(text),
                getString(firstChoiceText),
                getString(secondChoiceText),
                firstChoiceClickListener,
                secondChoiceClickListener);
    }

    @Override
    public Activity context() {
        // Gives DialogManager callers the host activity, and throws when the fragment is detached.
        return requireActivity();
    }

    @Override
    public void onDestroy() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }

        // Closes the loading dialog so it does not outlive the fragment; dismiss is harmless when
        // it is not showing.
        loading.dismiss();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }
}
