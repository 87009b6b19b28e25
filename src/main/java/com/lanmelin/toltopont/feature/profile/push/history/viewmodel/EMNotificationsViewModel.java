/*
 * View model for the notifications screen. It passes the back-navigation command to BaseViewModel
 * and exposes a second command, supplied by the creator, for opening the notification settings.
 */
package com.lanmelin.toltopont.feature.profile.push.history.viewmodel;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMNotificationsViewModel extends BaseViewModel {
    final Command navigateToNotificationSettings;

    public EMNotificationsViewModel(Command navigateBack, Command navigateToNotificationSettings) {
        super(navigateBack);
        this.navigateToNotificationSettings = navigateToNotificationSettings;
    }

    public Command getNavigateToNotificationSettings() {
        return navigateToNotificationSettings;
    }
}
