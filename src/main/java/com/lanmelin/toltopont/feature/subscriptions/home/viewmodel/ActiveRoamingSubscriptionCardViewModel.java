/*
 * Holds the data for an active roaming subscription card: a dark flag, a navigation command, and
 * an observable period string set once at construction.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class ActiveRoamingSubscriptionCardViewModel extends ViewModel {

    Command navigateToSubscriptions;
    boolean isDark;
    /**
     * Observable, so a bound layout redraws if period is set again.
     */
    final ObservableField<String> period = new ObservableField<>();

    public ActiveRoamingSubscriptionCardViewModel(boolean isDark, Command command,  String period) {
        this.navigateToSubscriptions = command;
        this.isDark = isDark;
        this.period.set(period);
    }

    public Command getNavigateToSubscriptions() {
        return navigateToSubscriptions;
    }

    public boolean getIsDark() {
        return isDark;
    }

    public ObservableField<String> getPeriod() {
        return period;
    }
}
