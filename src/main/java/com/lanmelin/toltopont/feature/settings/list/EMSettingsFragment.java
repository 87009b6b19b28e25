/*
 * Builds the settings screen. onCreateView inflates the data-bound layout and wires a floating
 * button that jumps between the ends of the scroll view and flips as the view scrolls. It also
 * packages each settings action as a Command and hands them all to EMSettingsViewModel, which the
 * layout invokes. Actions start activities, navigate through the nav controller, or fill the
 * shared bottom-sheet and dialog view-model providers and then navigate, with no navigation
 * arguments, to a sheet or dialog destination. Dependencies are field-injected in onAttach, before
 * onCreateView runs. The one network request, the language preference update, is held in
 * disposable and disposed in onDestroyView.
 */
package com.lanmelin.toltopont.feature.settings.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EMSettingsFragmentBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.settings.instructionviews.appstart.InstructionsFirstActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation.InstructionsRfidActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.WhatsNewActivity;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.command.BaseAuthentitcatedCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.userpreference.LanguagePreference;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EMSettingsFragment extends EMBaseFragment {

    /**
     * Passed as both the key and the value of an extra on each instruction activity started from
     * this screen.
     */
    public static final String TYPE_OPEN_FROM_SETTINGS = "TYPE_OPEN_FROM_SETTINGS";
    /**
     * These two constants are shown as labels in the support sheet and also build its dial and
     * mailto intents, so changing one changes both.
     */
    public static final String SUPPORT_EMAIL = "help@support.example";
    public static final String SUPPORT_PHONE_NR = "+36-00-00-00-00";

    @Inject
    DatabaseManagerLocations databaseManagerLocations;

    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    @Inject
    UserManager userManager;

    @Inject
    DialogViewModelProvider dialogViewModelProvider;

    @Inject
    EmobilitiApi emobilitiApi;

    private EMSettingsViewModel mViewModel;
    private EMSettingsFragmentBinding binding;
    /**
     * Set after the button has rotated at an edge. It is cleared while the view sits between the
     * edges or after a button jump, so each arrival at an edge rotates the button at most once.
     */
    private boolean wasRotation = false;
    /**
     * True once the bottom edge is reached and false again once the top is reached. It chooses the
     * button's jump direction and whether reaching the top rotates the button back.
     */
    private boolean isBottomOfScrollView = false;

    /**
     * Holds the latest language-preference request. Each confirmation replaces it, and
     * onDestroyView disposes whatever it holds.
     */
    Disposable disposable;

    public static EMSettingsFragment newInstance() {
        return new EMSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.e_m_settings_fragment, container, false);

        // Read once here and captured by the view model; the status bar call below uses the base
        // class's isDarkMode() instead.
        final boolean isDark = DarkModeManager.isDark(getActivity());

        // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is false at
        // the top. Trace from the top: a middle event clears wasRotation, and reaching the bottom
        // rotates the button 180 degrees over 300 ms and sets both flags. Further bottom events do
        // nothing. Scrolling up through the middle clears wasRotation again. At the top,
        // isBottomOfScrollView is still true, so the button rotates back and the flag turns false.
        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // A layout too short to scroll meets this condition on every event, so the top
                // branch is never reached in that case.
                if (!binding.scrollView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                }
                else if (!binding.scrollView.canScrollVertically(-1)){
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                }
                else {
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a 500 ms delay, scrolls to the end opposite the one isBottomOfScrollView
                // records. It then clears wasRotation so the listener is free to rotate the button
                // when the scroll lands on that edge.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        }
                        else {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        // Two-item sheet passing false or true to setTextSize. Each choice pops the sheet and
        // recreates the activity so the layout is inflated again with the new setting. The
        // getActivity() check skips this when the fragment is detached, where requireActivity()
        // would throw.
        Command openTextSizeSheet = () -> {
            List<BottomSheetItemViewModel> items = new ArrayList<>();
            items.add(new BottomSheetItemViewModel(() -> {
                SettingsHelper.setTextSize(false);
                if (getActivity() != null) {
                    navController().popBackStack();
                    requireActivity().recreate();
                }
            }, getString(R.string.settings_text_size_settings_fix)));
            items.add(new BottomSheetItemViewModel(() -> {
                SettingsHelper.setTextSize(true);
                if (getActivity() != null) {
                    navController().popBackStack();
                    requireActivity().recreate();
                }
            }, getString(R.string.settings_text_size_settings_os_size)));
            // Items must be set before navigating, because the sheet destination is reached with
            // no arguments and only the shared provider carries them.
            bottomSheetViewModelProvider.getViewModel().setItems(items);
            navController().navigate(R.id.action_EMSettingsFragment_to_bottomSheetList);
        };

        // Each of these two commands hands a package name to NavigationUtil.openOtherApp; the
        // second also logs an analytics event after the call.
        Command openMvmNextApp = () -> {
            NavigationUtil.openOtherApp("hu.mvmnext.onlineugyintezes", requireActivity());
        };

        Command openVolteumApp = () -> {
            NavigationUtil.openOtherApp("io.volteum.volteumapp", requireActivity());
            Analytics.LogEvent("VolteumOpened");
        };

        // Built once and shared by the two tutorial commands, which run it instead of starting
        // their activity when no user is logged in.
        Command loginRequiredCommand = new BaseAuthentitcatedCommand(requireActivity(), R.string.settings_login_required_title, R.string.settings_login_required_message);

        Command firstTimeInstructions = () -> {
            final Intent intent = new Intent(getActivity(), InstructionsFirstActivity.class);
            intent.putExtra(TYPE_OPEN_FROM_SETTINGS, TYPE_OPEN_FROM_SETTINGS);
            startActivity(intent);
        };

        Command rfidTutorial = () -> {
            if(!userManager.isLoggedIn()){
                loginRequiredCommand.execute();
            }else{
                final Intent intent = new Intent(getActivity(), InstructionsRfidActivity.class);
                intent.putExtra(TYPE_OPEN_FROM_SETTINGS, TYPE_OPEN_FROM_SETTINGS);
                startActivity(intent);
            }
        };

        Command registrationTutorial = () -> {
            if(!userManager.isLoggedIn()){
                loginRequiredCommand.execute();
            }else{
                final Intent intent = new Intent(getActivity(), InstructionsRegistrationActivity.class);
                intent.putExtra(TYPE_OPEN_FROM_SETTINGS, TYPE_OPEN_FROM_SETTINGS);
                startActivity(intent);
            }
        };

        // The dialog view-model holder is also set by the language flow below, so it is cleared
        // before the rating dialog is opened.
        Command rateMeDialog = () -> {
            dialogViewModelProvider.clear();
            navController().navigate(R.id.action_EMSettingsFragment_to_EMRateMeDialog3);
        };

        // The arguments are positional Commands, so their order must match the constructor: what's
        // new, registration, RFID, rate, feedback, support, language, legal docs, appearance,
        // first-time instructions, text size, then the two external apps. A swapped pair still
        // compiles.
        mViewModel = new EMSettingsViewModel(requireActivity(),
                                             databaseManagerLocations,
                isDark,
                () -> startActivity(new Intent(getActivity(), WhatsNewActivity.class)),
                                             registrationTutorial,
                                             rfidTutorial,
                                             rateMeDialog,
                () -> navController().navigate(R.id.action_EMSettingsFragment_to_feedbackFragment),
                () -> {
                    // Support sheet with dial, email compose, web page and cancel. The cancel item
                    // runs the base navigateBack command.
                    bottomSheetViewModelProvider.getViewModel().setItems(new ArrayList<>(Arrays.asList(
                            new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SUPPORT_PHONE_NR))), SUPPORT_PHONE_NR),
                            new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", SUPPORT_EMAIL, null))), SUPPORT_EMAIL),
                            new BottomSheetItemViewModel(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example"))), "support.example"),
                            new BottomSheetItemViewModel(navigateBack::execute, getString(R.string.common_cancel)))));

                    navController().navigate(R.id.action_EMSettingsFragment_to_bottomSheetList);},
                () -> {
                    // Language sheet listing English, then Hungarian. Each item acts only when the
                    // stored language is the other one, so picking the current language changes
                    // nothing here.
                    bottomSheetViewModelProvider.getViewModel().setItems(new ArrayList<>(Arrays.asList(
                            new BottomSheetItemViewModel(() -> {
                                if(getActivity()==null){
                                    return;
                                }
                                // The language is stored and logged before any dialog appears. The
                                // local switch therefore stands whether the dialog is confirmed or
                                // cancelled and whether the request succeeds or fails.
                                if (SettingsHelper.getCurrentLanguage().equals(getString(R.string.common_language_code_hu))) {
                                    SettingsHelper.setCurrentLanguage(getString(R.string.common_language_code_en));
                                    Analytics.LogEvent("SETTINGS_Language_" + SettingsHelper.getCurrentLanguage());
                                    final User currentUser = userManager.getCurrentUser();

                                    // With a current user, a choice dialog asks whether to update
                                    // the server-side preference too. Without a user, the sheet is
                                    // popped and the activity recreated straight away.
                                    if (currentUser != null) {
                                        dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), R.string.settings_language, R.string.settings_change_notifications_language,
                                                R.string.common_ok, R.string.common_cancel, () -> {
                                            if (getContext() == null) {
                                                navigateBack.execute();
                                            }
                                            showLoadingDialog();

                                            // The success and error callbacks both hide the
                                            // loader, pop the dialog and recreate the activity, so
                                            // a failed update is not reported on screen.
                                            disposable = emobilitiApi.getNotiEmailApi().putLanguagePreference(currentUser, new LanguagePreference("en"),
                                                    (preference) -> {
                                                        hideLoadingDialog();
                                                        navController().popBackStack();
                                                        requireActivity().recreate();
                                                    }, (error) -> {
                                                        hideLoadingDialog();
                                                        navController().popBackStack();
                                                        requireActivity().recreate();
                                                    });

                                        }, () -> {
                                            // Cancel pops twice, closing the dialog and then the
                                            // sheet under it, before recreating so the new
                                            // language takes effect.
                                            navController().popBackStack();
                                            navController().popBackStack();
                                            requireActivity().recreate();
                                        }, DialogViewModel.DialogType.CHOICE));

                                        // The sheet is the current destination at this point, so
                                        // the action used starts from the sheet rather than from
                                        // this fragment.
                                        navController().navigate(R.id.action_bottomSheetList_to_EMDialog);

                                    } else {
                                        navController().popBackStack();
                                        requireActivity().recreate();
                                    }
                                }
                            }, getString(R.string.common_language_en)),
                            new BottomSheetItemViewModel(() -> {
                                if(getActivity()==null){
                                    return;
                                }
                                // Mirrors the English item with the two codes swapped, and sends
                                // LanguagePreference("hu").
                                if (SettingsHelper.getCurrentLanguage().equals(getString(R.string.common_language_code_en))) {
                                    SettingsHelper.setCurrentLanguage(getString(R.string.common_language_code_hu));
                                    Analytics.LogEvent("SETTINGS_Language_" + SettingsHelper.getCurrentLanguage());
                                    final User currentUser = userManager.getCurrentUser();

                                    if (currentUser != null) {
                                        dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), R.string.settings_language, R.string.settings_change_notifications_language,
                                                R.string.common_ok, R.string.common_cancel, () -> {

                                            showLoadingDialog();

                                            disposable = emobilitiApi.getNotiEmailApi().putLanguagePreference(currentUser, new LanguagePreference("hu"),
                                                    (preference) -> {
                                                        hideLoadingDialog();
                                                        navController().popBackStack();
                                                        requireActivity().recreate();
                                                    }, (error) -> {
                                                        hideLoadingDialog();
                                                        navController().popBackStack();
                                                        requireActivity().recreate();
                                                    });

                                        }, () -> {
                                            navController().popBackStack();
                                            navController().popBackStack();
                                            requireActivity().recreate();
                                        }, DialogViewModel.DialogType.CHOICE));

                                        navController().navigate(R.id.action_bottomSheetList_to_EMDialog);
                                    } else {
                                        navController().popBackStack();
                                        requireActivity().recreate();
                                    }
                                }
                            }, getString(R.string.common_language_hu)))));

                    navController().navigate(R.id.action_EMSettingsFragment_to_bottomSheetList);},
                () -> navController().navigate(R.id.action_EMSettingsFragment_to_legalDocsFragment),
                () -> navController().navigate(R.id.action_EMSettingsFragment_to_EMAppearanceFragment),
                firstTimeInstructions,
                                             openTextSizeSheet, openMvmNextApp,openVolteumApp);

        // Black status bar in dark mode and dark_gray_4 otherwise; the second flag is the inverse
        // of dark mode.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());

        // The view model is bound last, so every command above exists before the layout can invoke
        // one.
        binding.setVm(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after an activity started from this
        // screen closes.
        showMenu();
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending language request, if any, before the view is torn down. disposable
        // stays null until a language change is confirmed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, so the injected fields are set before
        // onCreateView passes them on or captures them in commands.
        ToltopontApplication.appComponent.inject(this);
    }
}
