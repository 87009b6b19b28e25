/*
 * Minimal screen view model that only exposes back navigation, keeping its own copy of the command
 * and returning it from the overridden getter.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class ShopEvignetteListViewModel extends BaseViewModel {

    private Command navigateBack;

    public ShopEvignetteListViewModel(Command navigateBack) {
        super(navigateBack);
        this.navigateBack = navigateBack;
    }

    @Override
    public Command getNavigateBack() {
        return navigateBack;
    }
}
