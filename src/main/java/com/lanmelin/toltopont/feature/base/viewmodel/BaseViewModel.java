/*
 * View model base carrying a navigate-back command, set once in the constructor and exposed
 * unchanged through getNavigateBack.
 */
package com.lanmelin.toltopont.feature.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class BaseViewModel extends ViewModel {

    protected final Command navigateBack;

    public BaseViewModel(Command navigateBack) {
        this.navigateBack = navigateBack;
    }

    public Command getNavigateBack() {
        return navigateBack;
    }
}
