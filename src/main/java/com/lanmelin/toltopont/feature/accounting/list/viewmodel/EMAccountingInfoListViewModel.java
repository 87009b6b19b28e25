/*
 * View model for the accounting list screen that holds a title, an empty flag and two navigation
 * commands, exposed through getters for binding.
 */
package com.lanmelin.toltopont.feature.accounting.list.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;

public class EMAccountingInfoListViewModel extends ViewModel {

    String title;
    /**
     * Starts true, so the list counts as empty until a caller sets it to false. Because it is
     * observable, bound views update when it changes.
     */
    final ObservableBoolean empty = new ObservableBoolean(true);

    final Command navigateToAddAccountingScreen;
    final Command navigateBack;

    public EMAccountingInfoListViewModel(Command navigateToAddAccountingScreen, Command navigateBack) {
        this.navigateToAddAccountingScreen = navigateToAddAccountingScreen;
        this.navigateBack = navigateBack;
    }

    public Command getNavigateToAddAccountingScreen() {
        return navigateToAddAccountingScreen;
    }

    public String getTitle() {
        return title;
    }

    public ObservableBoolean getEmpty() {
        return empty;
    }

    public Command getNavigateBack() {
        return navigateBack;
    }
}
