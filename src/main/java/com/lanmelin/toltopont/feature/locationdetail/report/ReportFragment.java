/*
 * Shows a form where the user reports a problem with the current location. The view model supplies
 * the signed-in user's email and the feedback text, and its send command calls sendButtonClicked.
 * Sending validates an email taken from the view model, or from the email box when that is empty,
 * then requires non-blank feedback and a current location before passing all three to the user
 * manager. The result handler closes the loading dialog and, if the activity and view still exist,
 * stores a DialogViewModel in the shared provider and navigates to the dialog destination.
 * Injection in onAttach must come before onCreateView, which hands userManager to the view model.
 */
package com.lanmelin.toltopont.feature.locationdetail.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentReportFeedbackBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.ValidEmail;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ReportFragment extends EMBaseFragment {

    /**
     * Replaced on every onCreateView, so it reflects the user signed in when the view was last
     * built.
     */
    public EMFeedbackViewModel viewModel;

    @Inject
    public UserManager userManager;

    @Inject
    public CurrentLocationHolder locationProvider;

    @Inject
    public DialogViewModelProvider dialogViewModelProvider;

    /**
     * Captured from the activity window on the first onCreateView and written back in onDestroy.
     */
    protected int softInputMode;

    /**
     * Keeps a later onCreateView, after the view is recreated, from recording the adjust-resize
     * mode this fragment set itself and restoring that instead of the activity's own mode.
     */
    private boolean softInputModeSaved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReportFeedbackBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_feedback, container, false);
        // navigateBack comes from the base fragment, and the send command is bound to
        // sendButtonClicked, so the layout's send action runs in this fragment.
        viewModel = new EMFeedbackViewModel(
                userManager,
                navigateBack,
                this::sendButtonClicked);

        binding.setVm(viewModel);

        View view = binding.getRoot();

        // The status bar colour follows the theme: black in dark mode and white otherwise.
        setStatusbarColor(isDarkMode()? R.color.black : R.color.white, !isDarkMode());

        // Remember the activity's soft input mode so it can be restored in onDestroy
        if (!softInputModeSaved) {
            softInputMode = getActivity().getWindow().getAttributes().softInputMode;
            softInputModeSaved = true;
        }
        // Adjust-resize makes the window resize when the keyboard opens instead of leaving the
        // keyboard over the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(softInputMode);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills userManager, locationProvider and dialogViewModelProvider, and has to run here,
        // before onCreateView reads userManager.
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * The view model's email, or the address typed into the email box when the view model has none.
     */
    protected String getEmail() {
        if(TextUtils.isEmpty(viewModel.getEmail())) {
            return ((EditText) requireView().findViewById(R.id.reportFeedbackEmailtextview)).getText().toString();
        }
        return viewModel.getEmail();
    }

    protected void sendButtonClicked() {
        // A null result is treated as a missing or invalid address and is the only case that shows
        // a dialog before sending.
        ValidEmail email = ValidEmail.createFromEmailString(getEmail());
        // Read up front but checked only after the email and message checks pass.
        Location location = locationProvider.getLocation();
        String message;

        if(email == null) {
            dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(),
                    R.string.report_email_missing,
                    R.string.report_valid_email_required
            ));
            // The provider is filled before navigating, so the dialog destination opens with this
            // view model.
            navController().navigate(R.id.action_reportFragment_to_EMDialog);
            return;
        } else {
            message = viewModel.getFeedback().get();
            // Blank or whitespace-only feedback, for example "   ", returns silently with no
            // dialog.
            if(message.trim().isEmpty()) {
                return;
            }
            // Without a current location the method also returns silently, so no report is sent
            // without one.
            if(location == null) {
                return;
            }
            Analytics.LogEvent("ReportLocation");

            // The result callback can arrive after the activity or this screen's view is gone. A
            // weak reference lets it check for that without keeping the activity alive.
            final WeakReference<Activity> weakParentRef = new WeakReference<>(getActivity());
            if (weakParentRef.get() == null || weakParentRef.get().isFinishing()) {
                return;
            }

            // The keyboard is hidden and the loading dialog shown only after every check has
            // passed, so early returns leave the form untouched.
            hideKeyboard();

            showLoadingDialog();
            // Both callbacks hide the loading dialog first, so it closes even when the screen is
            // no longer there to show a result.
            userManager.reportLocation(email, location, message, new FirebaseUserServer.ResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData result) {
                    hideLoadingDialog();

                    // Stops if the activity was collected, is finishing, or this fragment's view
                    // is gone, since building dialogs and navigating would then act on a screen
                    // that no longer exists.
                    if (weakParentRef.get() == null || weakParentRef.get().isFinishing() || getView() == null) {
                        return;
                    }

                    // The thank-you dialog's action leaves the report screen by sending a back
                    // press to the activity and then popping the navigation back stack.
                    dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(),
                            R.string.report_thank_you_report,
                            R.string.report_report_after,
                        ()->{
                            requireActivity().onBackPressed();
                            navController().popBackStack();
                        }
                    ));
                    navController().navigate(R.id.action_reportFragment_to_EMDialog);

                }

                @Override
                public void OnFailure(FirebaseUserServer.UserServerError e) {
                    hideLoadingDialog();

                    if (weakParentRef.get() == null || weakParentRef.get().isFinishing() || getView() == null) {
                        return;
                    }
                    // Network errors get the no-connection dialog, and every other failure gets
                    // the generic error dialog.
                    if(e.isNetworkError) {
                        dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(),
                                R.string.report_no_internet_connection,
                                R.string.report_connection_restored
                        ));
                        navController().navigate(R.id.action_reportFragment_to_EMDialog);

                    } else {
                        dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(),
                                R.string.common_error,
                                R.string.common_network_or_server_error
                        ));
                        navController().navigate(R.id.action_reportFragment_to_EMDialog);

                    }
                }
            });
        }
    }




}
