/*
 * Fetches the signed-in user's push history in the current app language and hands either the list
 * or an error to the attached screen. Without a current user it reports a NON_EMOBILITI_USER error
 * instead of calling getPushHistory, and the request's disposable goes to attachDisposable.
 */
package com.lanmelin.toltopont.feature.profile.push.history.presenter;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

public class PushHistoryListPresenter extends RxPresenter<PushHistoryListScreen> {

    final UserManager userManager;

    public PushHistoryListPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    public void fetchHistory() {
        User user = userManager.getCurrentUser();
        String lang = SettingsHelper.getCurrentLanguage();
        if(user != null) {
            attachDisposable(api.getPushHistory(user, lang, push-> screen.showData(push), err->screen.showError(err)));
        } else {
            screen.showError(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
        }
        // This runs on both branches and does not wait for the request's callbacks, so the
        // notification-arrived flag is cleared whatever the fetch outcome.
        SharedPreferenceStore.saveNotiArrivedFlag(false);
    }
}
