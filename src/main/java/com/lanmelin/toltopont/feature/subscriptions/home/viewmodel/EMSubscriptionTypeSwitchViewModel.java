/*
 * Backs a three-way subscription type switch: one observable selected type that starts at ALL, and
 * three commands that overwrite it with ALL, MOBILITI or IONITY.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;

public class EMSubscriptionTypeSwitchViewModel extends ViewModel {

    final ObservableField<SubscriptionType> selectedType = new ObservableField<>(SubscriptionType.ALL);

    /**
     * Each command only sets the field; observers of selectedType react to the change, and setting
     * the type that is already selected sends no notification.
     */
    final Command selectAll = () -> selectedType.set(SubscriptionType.ALL);
    final Command selectMobiliti = () -> selectedType.set(SubscriptionType.MOBILITI);
    final Command selectIonity = () -> selectedType.set(SubscriptionType.IONITY);

    public ObservableField<SubscriptionType> getSelectedType() {
        return selectedType;
    }

    public Command getSelectAll() {
        return selectAll;
    }

    public Command getSelectMobiliti() {
        return selectMobiliti;
    }

    public Command getSelectIonity() {
        return selectIonity;
    }
}
