/*
 * Holds the dark-mode flag and the command that switches the token reader screen to manual entry;
 * both are set in the constructor, never changed afterwards, and the command is returned unchanged
 * to the layout.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class ExternalTokenReaderViewModel extends BaseViewModel {

    private ObservableBoolean isDarkMode = new ObservableBoolean();

    private Command navigateToManualTokenActivation;

    public ExternalTokenReaderViewModel(Command onRefresh, Command navigateToManualTokenActivation, boolean darkMode) {
        super(onRefresh);
        this.navigateToManualTokenActivation = navigateToManualTokenActivation;
        isDarkMode.set(darkMode);
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }


    public Command getNavigateToManualTokenActivation() {
        return navigateToManualTokenActivation;
    }
}
