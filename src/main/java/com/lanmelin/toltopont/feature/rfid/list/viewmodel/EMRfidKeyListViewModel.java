/*
 * Holds two navigation commands, one for going back and one for opening the add-RFID screen, both
 * supplied by whoever builds it. It hands them out unchanged through getters and does no work of
 * its own.
 */
package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class EMRfidKeyListViewModel extends ViewModel {

    //region - - Private members - - - - - - - - - - -

    final Command navigateBack;
    final Command navigateToAddRfidScreen;
    //endregion

    //region - - Constructor - - - - - - - - - - -

    public EMRfidKeyListViewModel(Command navigateBack,
                                  Command navigateToAddRfidScreen) {
        // Both commands are stored exactly as passed, with no null check, so a getter returns null
        // if null was given.
        this.navigateBack = navigateBack;
        this.navigateToAddRfidScreen = navigateToAddRfidScreen;
    }
    //endregion

    //region - - Getters and setters - - - - - - - - - - -

    public Command getNavigateBack() {
        return navigateBack;
    }

    public Command getNavigateToAddRfidScreen() {
        return navigateToAddRfidScreen;
    }
    //endregion
}
