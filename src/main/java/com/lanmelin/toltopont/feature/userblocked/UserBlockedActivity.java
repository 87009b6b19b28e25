package com.lanmelin.toltopont.feature.userblocked;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.UserBlockedActivityBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Shown when the backend reports this device as blocked. The user is logged out as the screen
 * opens, and the VarData/UserBlocked message is shown in the app language. OK closes the screen.
 */
public class UserBlockedActivity extends EMBaseActivity {

    @Inject
    UserBlockedManager userBlockedManager;

    @Inject
    UserManager userManager;

    @Inject
    FavouritesManager favouritesManager;

    @Inject
    SubscriptionCache subscriptionCache;

    @Inject
    ActiveSessionManager activeSessionManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserBlockedActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.user_blocked_activity);

        ToltopontApplication.appComponent.inject(this);

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        logOut();

        // The manager starts with empty texts and emits again when the remote message arrives.
        disposables.add(userBlockedManager.userBlockedMessage.subscribe(message -> {
            boolean isHungarian = SettingsHelper.getCurrentLanguage().equals(getString(R.string.common_language_code_hu));
            binding.tvMessage.setText(isHungarian ? message.getHu() : message.getEn());
        }));

        binding.okButton.setOnClickListener(view -> finish());
    }

    /**
     * The same clean-up as a logout from the profile: the push token, the activity log, the plan
     * data and the session listener belong to the signed-in user.
     */
    private void logOut() {
        userManager.removeFcmToken();
        favouritesManager.stopLoggingCurrentUserActivity();
        subscriptionCache.clearCurrentPlanDatas();
        userManager.logOutUser();
        activeSessionManager.pauseListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
