/*
 * Loads and saves the current user's notification preferences for a PushFiltersScreen. Each method
 * reads the current user from the UserManager at call time, then calls the notification-email API
 * with a success and an error callback. It registers the returned subscription through the
 * inherited attachDisposable. Fetching sends the email preference list and then the language to
 * the inherited screen. Saving a language shows the language the server returns, and saving an
 * email preference reports only failures.
 */
package com.lanmelin.toltopont.feature.profile.push.filter.presenter;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.model.userpreference.EmailPreference;
import com.lanmelin.toltopont.network.model.userpreference.LanguagePreference;

public class PushFiltersPresenter extends RxPresenter<PushFiltersScreen> {

    final UserManager userManager;

    public PushFiltersPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * Any fetch failure reaches the screen as a new generic OTHER error, so the error the API
     * passed in is not forwarded.
     */
    public void fetchUserPreferences() {

        final User user = this.userManager.getCurrentUser();
        this.attachDisposable(this.api.getNotiEmailApi().getUserPreferences(user,
                userPreference -> {
                    // The preference list is shown before the language, so the screen gets its
                    // list first.
                    this.screen.showData(userPreference.emailPreferences);
                    this.screen.showNotiLanguage(userPreference.languagePreference);
                },
                emobilitiError -> this.screen.showError(new EmobilitiError(EmobilitiErrorReason.OTHER))));

    }

    public void putEmailPreferences(String emailPreferenceId, boolean value) {
        final User user = this.userManager.getCurrentUser();

        // Each call sends a single preference, identified by its id, with the new on or off value.
        EmailPreference emailPreference = new EmailPreference(emailPreferenceId, value);

        // A successful save leaves the screen as it is; only a failure calls showError, again with
        // a generic OTHER error.
        this.attachDisposable(this.api.getNotiEmailApi().putEmailPreference(user, emailPreference,
                prefence -> {

                },
                emobilitiError -> this.screen.showError(new EmobilitiError(EmobilitiErrorReason.OTHER))));

    }

    public void putLanguagePreferences(String language) {
        final User user = this.userManager.getCurrentUser();

        LanguagePreference languagePreferences = new LanguagePreference(language);

        // The success path shows the language from the server's response, not the value sent. A
        // failure uses the dedicated showNotiLanguageError callback instead of showError.
        this.attachDisposable(this.api.getNotiEmailApi().putLanguagePreference(user, languagePreferences,
                putPreferenceResponse -> this.screen.showNotiLanguage(putPreferenceResponse.language),
                emobilitiError -> this.screen.showNotiLanguageError()));

    }

}
