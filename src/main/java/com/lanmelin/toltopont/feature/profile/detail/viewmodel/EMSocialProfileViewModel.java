/*
 * Backs the profile screen. It holds the navigation and action commands supplied by its creator,
 * and observable fields for the current user, a greeting string and the login provider. The
 * watchers and the newsletter listener forward each edit straight to UserManager. When a write
 * succeeds, the callback refreshes an observable field so bound views redraw. The first-name
 * callback rebuilds the greeting, while the last-name, postal-code and username callbacks replace
 * the user object with UserManager's current user.
 */
package com.lanmelin.toltopont.feature.profile.detail.viewmodel;

import android.text.Editable;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.LoginProvider;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;
import com.lanmelin.toltopont.storage.firebase.SimpleResultHandler;

public class EMSocialProfileViewModel extends ViewModel {
    final boolean isDark;
    final Command backPressed;
    final Command logout;
    final Command changePicture;
    final Command deleteProfile;

    final Command changePassword;
    final UserManager userManager;

    /**
     * Holds the user as it was at the last refresh: set once in the constructor and replaced only
     * by the last-name, postal-code and username success callbacks.
     */
    final ObservableField<User> user = new ObservableField<>();
    /**
     * Starts with the string handed to the constructor; after a successful first-name write it
     * holds a localized greeting instead.
     */
    final ObservableField<String> name=new ObservableField<>();
    /**
     * Stays empty until setLoginProvider is called, so views bound to it must cope with a null
     * value.
     */
    final ObservableField<LoginProvider> loginProvider = new ObservableField<>();

    public EMSocialProfileViewModel(Command backPressed, boolean isDarkTheme,
                                    String name, UserManager userManager,
                                    Command changePicture,
                                    Command logout,
                                    Command changeUserPassword,
                                    Command deleteProfile) {

        this.isDark = isDarkTheme;
        this.userManager=userManager;
        this.name.set(name);
        this.backPressed = backPressed;
        // Captures the current user once at construction; later changes made elsewhere appear here
        // only when one of the success callbacks below runs again.
        this.user.set(userManager.getCurrentUser());
        this.changePicture=changePicture;
        this.logout = logout;
        this.changePassword = changeUserPassword;
        this.deleteProfile = deleteProfile;
    }
    public Command getChangePassword(){
        return changePassword;
    }

    public Command getBackPressed() {
        return backPressed;
    }

    public Command getChangePicture(){
        return changePicture;
    }
    public boolean isDark() {return isDark; }
    public ObservableField<String> getName(){return name;}
    public ObservableField<User> getUser(){return user;}
    public Command getDeleteProfile() {return deleteProfile;}

    public void setLoginProvider(LoginProvider provider) { loginProvider.set(provider);}
    public AfterTextChangedWatcher getFirstNameTextWatcher() {return firstNameTextWatcher;}
    public ObservableField<LoginProvider> getLoginProvider(){ return loginProvider; }
    /**
     * The anonymous watchers read userManager only when text changes, not when they are created,
     * so it is assigned by then even though these field initializers run before the constructor
     * body.
     */
    final AfterTextChangedWatcher firstNameTextWatcher =new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Each afterTextChanged call starts its own setUserFirstName request with the full
            // current text, so typing produces one write per change.
            userManager.setUserFirstName(s.toString(), new SimpleResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                    // Falls back to the plain greeting when there is no current user or the stored
                    // first name is empty; otherwise it formats the greeting with the name, for
                    // example "Anna" gives profile_hello_with_name filled with "Anna". The user
                    // field is not refreshed here.
                    if (userManager.getCurrentUser() == null || userManager.getCurrentUser().getFirstName().isEmpty())
                        EMSocialProfileViewModel.this.name.set(ToltopontApplication.getAppContext().getResources().getString(R.string.profile_hello));
                    else
                        EMSocialProfileViewModel.this.name.set(ToltopontApplication.getAppContext().getResources()
                                .getString(R.string.profile_hello_with_name,userManager.getCurrentUser().getFirstName()));
                }
            });
        }
    };

    public Command getLogout() {
        return logout;
    }

    public AfterTextChangedWatcher getLastNameTextWatcher() {return lastNameTextWatcher;}

    final AfterTextChangedWatcher lastNameTextWatcher =new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            userManager.setUserLastName(s.toString(), new SimpleResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                    // Replaces the user reference so bindings on the user field are notified of
                    // the new last name.
                    EMSocialProfileViewModel.this.user.set(userManager.getCurrentUser());
                }
            });
        }
    };

    public CompoundButton.OnCheckedChangeListener getNewsLetterListener(){
        return newsLetterListener;
    }

    final CompoundButton.OnCheckedChangeListener newsLetterListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The success callback is empty, so the checkbox state is the only visible result of
            // the change.
            userManager.setNewsletter(isChecked, new SimpleResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                }
            });
        }
    };

    public AfterTextChangedWatcher getPostalCodeTextWatcher() {return postalCodeTextWatcher;}
    final AfterTextChangedWatcher postalCodeTextWatcher =new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            userManager.setUserPostalCode(s.toString(), new SimpleResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                    EMSocialProfileViewModel.this.user.set(userManager.getCurrentUser());
                }
            });
        }
    };

    public AfterTextChangedWatcher getUsernameTextWatcher() {return usernameTextWatcher;}
    final AfterTextChangedWatcher usernameTextWatcher =new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            userManager.setUserNickName(s.toString(), new SimpleResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                    EMSocialProfileViewModel.this.user.set(userManager.getCurrentUser());
                }
            });
        }
    };
}
