/*
 * Holds the main screen's shared state: observables for binding (bottom bar hiding, filter, map
 * loading progress and percent, current navigation destination), plain navigation and profile-tab
 * flags, and an incoming link Uri. The map loading observables come from the constructor, so
 * whoever created them shares every change with this view model. init does nothing, so all state
 * is ready once the constructor returns.
 */
package com.lanmelin.toltopont.feature.main.viewmodel;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.model.managers.user.UserManager;

public class MainViewModel extends InitializableViewModel {

    final UserManager userManager;
    final boolean darkMode;
    final ObservableBoolean shouldHideBottomMenuBar = new ObservableBoolean(false);

    ObservableBoolean mobilitiFilter = new ObservableBoolean(false);

    final ObservableInt loadingPercent;
    final ObservableBoolean isMapLoading;
    /**
     * Starts at the charger map destination id; views holding this observable see each later
     * destination change.
     */
    final ObservableInt navigationState = new ObservableInt(R.id.EMChargerMapFragment);


    private boolean navigateToCharging;
    private boolean navigateToParking;
    private boolean profileTabSelected;

    private Uri appLinkData;

    /**
     * isLoading and loadingPercent are kept as the same instances the caller passed, not new
     * observables.
     */
    public MainViewModel(UserManager userManager, boolean isDark, ObservableBoolean isLoading, ObservableInt loadingPercent, Uri appLinkData) {
        this.loadingPercent = loadingPercent;
        this.isMapLoading = isLoading;
        this.userManager = userManager;
        this.darkMode = isDark;
        this.appLinkData = appLinkData;
    }

    @Override
    public void init() {

    }

    public Uri getAppLinkData() {
        return appLinkData;
    }

    public void setAppLinkData(Uri appLinkData) {
        this.appLinkData = appLinkData;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public ObservableBoolean getShouldHideBottomMenuBar() {
        return shouldHideBottomMenuBar;
    }

    public ObservableBoolean getMobilitiFilter() {
        return mobilitiFilter;
    }

    /**
     * Replaces the instance instead of setting its value, so anything still holding the observable
     * returned earlier by getMobilitiFilter no longer sees the filter held here.
     */
    public void setMobilitiFilter(ObservableBoolean mobilitiFilter) {
        this.mobilitiFilter = mobilitiFilter;
    }

    public void setProfileTabSelected(boolean profileTabSelected) {
        this.profileTabSelected = profileTabSelected;
    }

    public boolean isNavigateToCharging() {
        return navigateToCharging;
    }

    public void setNavigateToCharging(boolean navigateToCharging) {
        this.navigateToCharging = navigateToCharging;
    }

    public void setNavigateToParking(boolean navigateToParking) {
        this.navigateToParking = navigateToParking;
    }

    public boolean isNavigateToParking() {
        return navigateToParking;
    }

    public boolean getProfileTabSelected() {
        return profileTabSelected;
    }

    public ObservableBoolean getIsMapLoading() {
        return isMapLoading;
    }

    public ObservableInt getLoadingPercent() {
        return loadingPercent;
    }

    public ObservableInt getNavigationState() {
        return navigationState;
    }
}
