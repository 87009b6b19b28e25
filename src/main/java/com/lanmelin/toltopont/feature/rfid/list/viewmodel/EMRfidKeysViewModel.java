/*
 * Extends BaseViewModel with two more commands, ordering a new RFID key and opening the camera,
 * both fixed at construction. The back command is handed to the base class. The two local ones are
 * only returned through getters and are never run here.
 */
package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMRfidKeysViewModel extends BaseViewModel {

    //region - - Private members - - - - - - - - - - -
    final Command navigateToCamera;
    final Command orderNewRfidKey;
    //endregion

    //region - - Constructor - - - - - - - - - - -

    public EMRfidKeysViewModel(Command navigateBack,
                               Command orderNewRfidKey,
                               Command navigateToCamera) {
        // The back command goes to BaseViewModel instead of a field here, so whatever the base
        // class does with it applies to this screen too.
        super(navigateBack);

        // Stored as given with no null check, so null in means null out of the getter.
        this.orderNewRfidKey = orderNewRfidKey;
        this.navigateToCamera = navigateToCamera;
    }
    //endregion

    //region - - Getters and setters - - - - - - - - - - -


    public Command getOrderNewRfidKey() {
        return orderNewRfidKey;
    }

    public Command getNavigateToCamera() {
        return navigateToCamera;
    }
    //endregion
}
