/*
 * Holds which kind of previous purchase is selected, starting at EVIGNETTE, and exposes two
 * commands that switch it; anything observing selectedType sees each change.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.PreviousPurchaseType;

public class EMPreviousPurchaseTypeSwitchViewModel extends ViewModel {

    final ObservableField<PreviousPurchaseType> selectedType = new ObservableField<>(PreviousPurchaseType.EVIGNETTE);
    /**
     * Each command only sets the field, and ObservableField skips notifying when the same value is
     * set again, so picking the current type again triggers nothing.
     */
    final Command selectOffsiteParking = () -> selectedType.set(PreviousPurchaseType.OFFSITE_PARKING);
    final Command selectEvignette = () -> selectedType.set(PreviousPurchaseType.EVIGNETTE);

    public ObservableField<PreviousPurchaseType> getSelectedType() {
        return selectedType;
    }

    public Command getSelectOffsiteParking(){
        return selectOffsiteParking;
    }

    public Command getSelectEvignette(){
        return selectEvignette;
    }
}
