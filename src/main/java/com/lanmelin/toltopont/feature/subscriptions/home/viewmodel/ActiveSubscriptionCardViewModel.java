/*
 * Holds the data for an active subscription card: a dark flag, a command that opens subscriptions,
 * and observable name and period strings filled once in the constructor. The getters expose these
 * to data binding.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class ActiveSubscriptionCardViewModel extends ViewModel {

    Command navigateToSubscriptions;
    boolean isDark;
    /**
     * ObservableField lets a bound layout refresh if set is called on these later.
     */
    final ObservableField<String> name = new ObservableField<>();
    final ObservableField<String> period = new ObservableField<>();

    public ActiveSubscriptionCardViewModel(boolean isDark, Command command,  String name, String period) {
        this.navigateToSubscriptions = command;
        this.isDark = isDark;
        this.name.set(name);
        this.period.set(period);
    }

    public Command getNavigateToSubscriptions() {
        return navigateToSubscriptions;
    }

    public boolean getIsDark() {
        return isDark;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getPeriod() {
        return period;
    }
}
