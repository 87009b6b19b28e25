/*
 * Holds the shop home screen's navigation actions as commands. It passes the back command to
 * BaseViewModel and exposes the rest through getters. The view model performs no navigation
 * itself; each command's effect is defined by whoever builds it.
 */
package com.lanmelin.toltopont.feature.shop.home.viewmodel;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class ShopHomeViewModel extends BaseViewModel {
    private final Command navigateToEvignette;
    private final Command navigateToOffsiteParking;
    private final Command navigateToPreviousPurchases;
    private final Command navigateToHomeChargerLink;
    private final Command navigateToOnsiteParkingMap;
    private final Command navigateToPrepraidGift;

    /**
     * Parameter order differs from field order, because the home charger link comes last, after
     * the prepaid gift command. Callers pass the commands by position, so swapping two of them
     * still compiles but runs the wrong action.
     */
    public ShopHomeViewModel(Command navigateBack, Command navigateToEvignette, Command navigateToOffsiteParking, Command navigateToPreviousPurchases, Command navigateToOnsiteParkingMap, Command navigateToPrepraidGift, Command navigateToHomeChargerLink) {
        super(navigateBack);
        this.navigateToEvignette = navigateToEvignette;
        this.navigateToOffsiteParking = navigateToOffsiteParking;
        this.navigateToPreviousPurchases = navigateToPreviousPurchases;
        this.navigateToHomeChargerLink = navigateToHomeChargerLink;
        this.navigateToOnsiteParkingMap = navigateToOnsiteParkingMap;
        this.navigateToPrepraidGift = navigateToPrepraidGift;


    }

    public Command getNavigateToEvignette() {
        return navigateToEvignette;
    }

    public Command getNavigateToOffsiteParking() {
        return navigateToOffsiteParking;
    }

    public Command getNavigateToPreviousPurchases() {
        return navigateToPreviousPurchases;
    }

    public Command getNavigateToHomeChargerLink() {
        return navigateToHomeChargerLink;
    }

    public Command getNavigateToOnsiteParkingMap()  {
        return navigateToOnsiteParkingMap;
    }

    public Command getNavigateToPrepraidGift() {
        return navigateToPrepraidGift;
    }
}
