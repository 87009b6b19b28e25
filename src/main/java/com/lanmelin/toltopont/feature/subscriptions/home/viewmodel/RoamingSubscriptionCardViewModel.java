/*
 * Holds the data for a roaming subscription card: a dark flag, a command that opens subscriptions,
 * and an observable flag for whether a roaming subscription is active.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class RoamingSubscriptionCardViewModel extends ViewModel {

    Command navigateToSubscriptions;
    boolean isDark;
    /**
     * Starts false; the constructor then overwrites it with the given value.
     */
    final ObservableBoolean isActiveSubscription = new ObservableBoolean(false);

    public RoamingSubscriptionCardViewModel(boolean isDark, Command command, boolean isActiveSubscription) {
        this.navigateToSubscriptions = command;
        this.isDark = isDark;
        this.isActiveSubscription.set(isActiveSubscription);
    }

    public Command getNavigateToSubscriptions() {
        return navigateToSubscriptions;
    }

    public boolean isDark() {
        return isDark;
    }

    public ObservableBoolean isActiveRoamingSubscription() {
        return isActiveSubscription;
    }
}
