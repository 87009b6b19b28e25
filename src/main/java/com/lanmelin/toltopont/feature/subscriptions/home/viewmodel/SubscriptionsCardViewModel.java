/*
 * Holds a dark-mode flag and a command for navigating to subscriptions, both fixed at construction
 * and exposed through getters, with no other logic.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class SubscriptionsCardViewModel extends ViewModel {
    Command navigateToSubscriptions;
    boolean isDark;

    public SubscriptionsCardViewModel(boolean isDark, Command navigateToSubscriptions) {
        this.navigateToSubscriptions = navigateToSubscriptions;
        this.isDark = isDark;
    }

    public Command getNavigateToSubscriptions() {
        return navigateToSubscriptions;
    }

    public boolean getIsDark() {
        return isDark;
    }
}
