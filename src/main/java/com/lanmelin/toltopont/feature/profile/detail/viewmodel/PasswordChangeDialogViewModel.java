/*
 * Drives a password-change dialog through two-way bound fields for the old and new password and
 * two error fields. The changePassword command checks the new password locally first and calls
 * UserManager only if it passes. The server result then either runs the success command and closes
 * the dialog, or places one error message under whichever field the failure concerns.
 */
package com.lanmelin.toltopont.feature.profile.detail.viewmodel;

import android.app.Dialog;
import android.content.res.Resources;

import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.ValidPassword;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

public class PasswordChangeDialogViewModel extends BaseViewModel {

    private final ObservableField<String> oldPassword = new ObservableField<>("");
    private final ObservableField<String> newPassword = new ObservableField<>("");
    private final ObservableField<String> oldPasswordError = new ObservableField<>("");
    private final ObservableField<String> newPasswordError= new ObservableField<>("");
    private final Command changePassword;
    private final Command cancel;

    public PasswordChangeDialogViewModel(Command back, UserManager userManager, Command passwordChangedSuccess, Resources res,Dialog dialog) {
        super(back);
        // Cancel closes the dialog only; it does not run the back command passed to the
        // superclass.
        cancel = dialog::dismiss;
        changePassword = ()->{
            Analytics.LogEvent("USER_PasswordChange");

            // Both errors are cleared before each attempt, so a message from an earlier try never
            // remains next to a new result.
            oldPasswordError.set("");
            newPasswordError.set("");
            // A candidate counts as acceptable only when createPasswordFromString returns a
            // ValidPassword. Otherwise the error appears under the new password and no server
            // request is made.
            if (!(ValidPassword.createPasswordFromString(newPassword.get()) instanceof ValidPassword)) {
                newPasswordError.set(res.getString(R.string.login_pass8));
                return;
            }
            userManager.setUserPassword(oldPassword.get(), newPassword.get(), new FirebaseUserServer.ResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                    // The success command runs before the dialog is dismissed, so it still sees
                    // the dialog open.
                    passwordChangedSuccess.execute();
                    BaseLogger.logState("PASSWORD CHANGED");
                    dialog.dismiss();
                }

                @Override
                public void OnFailure(FirebaseUserServer.UserServerError reason) {
                    BaseLogger.logState("error");
                    // Simple errors carry no detail beyond the network flag, so they are shown
                    // under the old password as either a network or an unknown error.
                    if (!reason.isComplexError) {
                        if (reason.isNetworkError)
                            oldPasswordError.set(res.getString(R.string.profile_network_issue));
                        else oldPasswordError.set( res.getString(R.string.profile_unknown_error));
                    } else {
                        if (reason instanceof FirebaseUserServer.UserServerErrorAuth) {
                            FirebaseUserServer.UserServerErrorAuth error = (FirebaseUserServer.UserServerErrorAuth) reason;
                            // A failed reauthentication is checked first and wins over the wrong
                            // and weak flags. Wrong-password messages go under the old field;
                            // weak-password and unknown auth messages go under the new field.
                            if (error.isReauthUnsuccessful) {
                                oldPasswordError.set(res.getString(R.string.profile_logout_in));
                            } else {
                                if(error.isPasswordWrong) oldPasswordError.set(res.getString(R.string.profile_wrong_password));
                                else if(error.isPasswordWeak) newPasswordError.set(res.getString(R.string.profile_pass6));
                                else newPasswordError.set(res.getString(R.string.profile_unknown_error));
                            }
                        } else newPasswordError.set(res.getString(R.string.profile_unknown_error));
                    }
                }
            });
        };
    }

    public ObservableField<String> getOldPassword(){return oldPassword;}

    public ObservableField<String> getNewPassword(){return newPassword;}

    public ObservableField<String> getOldPasswordError(){return oldPasswordError;}

    public ObservableField<String> getNewPasswordError(){return newPasswordError; }

    public Command getChangePassword(){return changePassword;}

    public Command getCancel() {
        return cancel;
    }
}
