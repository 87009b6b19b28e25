/*
 * Holds the map screen's state as observables: two button-active flags and a dark-mode flag. It
 * also keeps three caller-supplied commands, which it exposes to bound views through getters.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class OnsiteParkingWhereIsMyCarMapViewModel extends BaseViewModel {

    /**
     * Both button flags start false and change only through their setters; ObservableBoolean
     * notifies bound views only when the value actually changes.
     */
    private ObservableBoolean isActiveMyCarButton = new ObservableBoolean(false);
    private ObservableBoolean isActiveMyPositionButton = new ObservableBoolean(false);
    /**
     * Fixed at construction and has no setter, so a different mode needs a new view model.
     */
    private ObservableBoolean isDarkMode = new ObservableBoolean();
    private Command navigateToNavigation;
    private Command navigateToMyPosition;
    private Command navigateToMyCar;


    /**
     * Only navigateBack goes to the base class; the other three commands are kept and returned
     * unchanged by their getters, with no null check.
     */
    public OnsiteParkingWhereIsMyCarMapViewModel(boolean darkMode, Command navigateBack, Command navigateToNavigation,
                                                 Command navigateToMyPosition, Command navigateToMyCar) {
        super(navigateBack);
        isDarkMode.set(darkMode);
        this.navigateToNavigation = navigateToNavigation;
        this.navigateToMyPosition = navigateToMyPosition;
        this.navigateToMyCar = navigateToMyCar;
    }
    public Command getNavigateToNavigation() {
        return navigateToNavigation;
    }
    public Command getNavigateToMyPosition() {
        return navigateToMyPosition;
    }
    public Command getNavigateToMyCar() {
        return navigateToMyCar;
    }
    public ObservableBoolean getIsActiveMyCarButton() {
        return isActiveMyCarButton;
    }
    public void setIsActiveMyCarButton(boolean isActiveMyCarButton) {
        this.isActiveMyCarButton.set(isActiveMyCarButton);
    }
    public ObservableBoolean getIsActiveMyPositionButton() {
        return isActiveMyPositionButton;
    }
    public void setIsActiveMyPositionButton(boolean isActiveMyPositionButton) {
        this.isActiveMyPositionButton.set(isActiveMyPositionButton);
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }
}
