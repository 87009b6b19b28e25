/*
 * Holds the state the report-feedback screen binds to: the signed-in user's email, fixed at
 * construction, an editable feedback text, and two commands the screen runs for going back and for
 * sending. The email and the commands do not change after construction. Only the feedback text
 * changes as the user types.
 */
package com.lanmelin.toltopont.feature.locationdetail.report;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;

public class EMFeedbackViewModel extends ViewModel {

    /**
     * Set to an empty string when no user is signed in at construction, so readers test it for
     * emptiness rather than null.
     */
    final String email;

    /**
     * Starts as an empty string rather than null, so a caller reading it before any typing can
     * trim the result directly.
     */
    final ObservableField<String> feedback = new ObservableField<>("");

    final Command navigateBack;
    final Command sendFeedback;

    public EMFeedbackViewModel(UserManager userManager, Command navigateBack, Command sendFeedback) {
        this.navigateBack = navigateBack;
        this.sendFeedback = sendFeedback;
        User user = userManager.getCurrentUser();
        if(user != null) {
            email = user.pEmail.emailAddress;
        }
        else {
            email = "";
        }
    }

    public String getEmail() {
        return email;
    }

    public Command getNavigateBack() {
        return navigateBack;
    }

    public Command getSendFeedback() {
        return sendFeedback;
    }

    public ObservableField<String> getFeedback() {
        return feedback;
    }
}
