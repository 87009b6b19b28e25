/*
 * Extends the shared location details view model with a back-navigation command and a title fixed
 * at construction. Every other argument goes unchanged to EMLocationDetailsViewModel.
 */
package com.lanmelin.toltopont.feature.locationdetail.detail;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.BrowserCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.DialogCommand;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import java.util.function.Consumer;

public class EMLocationDetailsPageViewModel extends EMLocationDetailsViewModel {

    /**
     * Exposed through getNavigateBack; the page fragment passes the activity's onBackPressed here.
     */
    final Command navigateBack;
    final String title;

    /**
     * Arguments match the superclass constructor in order, except navigateBack, which sits before
     * buyNowCommand and is kept here rather than passed on.
     */
    public EMLocationDetailsPageViewModel(ChargingSessionBundle sessionBundle, SubscriptionCache cache, ForceVersionUpdateMessageHolder versionUpdateMessageHolder, UserManager userManager, EmobilitiApi api, DialogManager dialogManager, LocationsManager locationsManager, FavouritesManager favouritesManager, TranslationManager translationManager, CurrentLocationHolder currentLocationHolder, Resources resources, Command shard, Command comments, Command report, BrowserCommand browser, Command rfidStart, Command startCharging, Command activeSession, NavigateToChargerCommand navigateToChargerCommand, Command parkingSensorInfo, Command navigateToCharger, Command navigateStreetView, Command addPhotoCommand, Command loginRequiredCommand, LinearLayout layout, Command unfavourited, Command forceUpdateRequiredCommand, DialogCommand dialogCommand, boolean isDarkmode, Command navigateBack, Consumer<String> buyNowCommand, Command greenElectricityCommand, Command emergencyShutdownCommand, Command ionityCommand) {
        super(sessionBundle, cache, versionUpdateMessageHolder, userManager, api, dialogManager, locationsManager, favouritesManager, translationManager, currentLocationHolder, resources, shard, comments, report, browser, rfidStart, startCharging, activeSession, navigateToChargerCommand, parkingSensorInfo, navigateToCharger, navigateStreetView, addPhotoCommand, loginRequiredCommand, layout, unfavourited, forceUpdateRequiredCommand, dialogCommand, isDarkmode, buyNowCommand, greenElectricityCommand, emergencyShutdownCommand, ionityCommand);
        this.navigateBack = navigateBack;
        // With no location held, a crash report line is logged and the title is empty instead of
        // failing. The name is read only once, so later location changes leave the title
        // unchanged.
        if (currentLocationHolder.getLocation() == null) {
            CrashReport.LogSimple("location is null!");
            this.title = "";
        } else {
            this.title = currentLocationHolder.getLocation().getName();
        }
    }

    public Command getNavigateBack() {
        return this.navigateBack;
    }

    public String getTitle() {
        return this.title;
    }
}
