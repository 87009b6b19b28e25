/*
 * Reuses the report screen to send free-text feedback together with the user's email. A valid
 * email and non-blank text are needed to start sending. While the request runs, a loading dialog
 * is shown. Each result is then shown by storing a DialogViewModel in the shared dialog view model
 * provider and navigating to the same dialog destination. The dialog shows whichever model was
 * stored last, so the model is always set before the navigate call.
 */
package com.lanmelin.toltopont.feature.settings.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.locationdetail.report.ReportFragment;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.ValidEmail;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.lang.ref.WeakReference;

public class FeedbackFragment extends ReportFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inherited menu is hidden on every resume, not only on the first display.
        hideMenu();
    }

    @Override
    protected void sendButtonClicked() {

        // A null result counts as an invalid address and goes to the else branch, which shows the
        // email-missing dialog.
        ValidEmail userEmail = ValidEmail.createFromEmailString(getEmail());

        if (userEmail != null) {

            String feedback = viewModel.getFeedback().get();

            // Feedback that is only whitespace is dropped quietly, with no dialog and no analytics
            // event.
            if (feedback.trim().isEmpty()) {
                return;
            }

            hideKeyboard();

            showLoadingDialog();

            Analytics.LogEvent("SendFeedback");

            // The activity is held weakly so the pending network callback does not keep it alive.
            // Both handlers hide the loading dialog first, then show a result only if the activity
            // still exists and is not finishing.
            final WeakReference<Activity> weakParentRef = new WeakReference<>(getActivity());

            userManager.sendFeedback(userEmail, feedback, new FirebaseUserServer.ResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                    hideLoadingDialog();
                    if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
                        dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), R.string.report_thank_you_feedback, R.string.common_empty,
                                () -> {
                                    requireActivity().onBackPressed();
                                    requireActivity().onBackPressed();
                                }));
                        navController().navigate(R.id.action_feedbackFragment_to_EMDialog);
                    }
                }

                @Override
                public void OnFailure(FirebaseUserServer.UserServerError userServerError) {
                    hideLoadingDialog();
                    if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
                        // Network failures get a no-connection message. Any other server error
                        // gets a generic error message.
                        if (userServerError.isNetworkError) {
                            dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), R.string.report_no_internet_connection, R.string.report_connection_restored));
                            navController().navigate(R.id.action_feedbackFragment_to_EMDialog);
                        } else {
                            dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), R.string.common_error, R.string.common_network_or_server_error));
                            navController().navigate(R.id.action_feedbackFragment_to_EMDialog);
                        }
                    }
                }
            });
        } else {
            dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), R.string.report_email_missing, R.string.report_valid_email_required));
            navController().navigate(R.id.action_feedbackFragment_to_EMDialog);
        }
    }
}
