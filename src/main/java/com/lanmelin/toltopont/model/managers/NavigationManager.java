/*
 * Listens to NavController destination changes, logs each labelled destination to Crashlytics, and
 * remembers the screen the user last opened from the settings screen. When settings is later
 * reached from the charger map, it navigates on to that remembered screen, unless the screen is a
 * dialog or a bottom sheet. setNavController must run first, since it registers this object as the
 * listener. onBackPressed clears the remembered screen when the user backs out of it.
 */
package com.lanmelin.toltopont.model.managers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.command.Command;

/**
 * Manages navigation in the application.
 */
public class NavigationManager implements NavController.OnDestinationChangedListener {
    /**
     * Set only through setNavController; onDestinationChanged navigates through this field, while
     * onBackPressed checks it for null first.
     */
    private NavController navController;

    Command closeLocationDetails;

    /**
     * Destination id of the screen opened directly from EMSettingsFragment; 0 means none is
     * remembered.
     */
    int lastSettingsDestination;

    public void setNavController(NavController navController) {
        this.navController = navController;
        navController.addOnDestinationChangedListener(this);
    }

    public NavController getNavController() {
        return navController;
    }

    public void setCloseLocationDetails(Command closeLocationDetails) {
        this.closeLocationDetails = closeLocationDetails;
    }

    /**
     * Forgets the remembered settings destination when leaving it with back.
     *
     * @return always false, the back press is never consumed.
     */
    public boolean onBackPressed() {
        // Backing out of the remembered screen resets it to 0, so the next visit to settings from
        // the map stays on settings instead of reopening that screen.
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == lastSettingsDestination) {
            lastSettingsDestination = 0;
        }

        return false;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle bundle) {
        if (!TextUtils.isEmpty(destination.getLabel())) {
            FirebaseCrashlytics.getInstance().log(destination.getLabel().toString());
        }

        // Any destination reached while settings is the previous back-stack entry becomes the
        // remembered one. For example, settings followed by a screen with id X sets
        // lastSettingsDestination to X.
        if (controller.getPreviousBackStackEntry() != null && controller.getPreviousBackStackEntry().getDestination().getId() == R.id.EMSettingsFragment) {
            lastSettingsDestination = destination.getId();
        }

        // Replaying X when settings is reached from EMChargerMapFragment changes the destination
        // again with settings as the previous entry, so lastSettingsDestination stays X. Dialogs
        // and the bottom sheet are excluded and never replayed.
        if (destination.getId() == R.id.EMSettingsFragment && controller.getPreviousBackStackEntry() != null && controller.getPreviousBackStackEntry().getDestination().getId() == R.id.EMChargerMapFragment) {
            if (lastSettingsDestination != 0 && lastSettingsDestination != R.id.EMRateMeDialog3 && lastSettingsDestination != R.id.bottomSheetList && lastSettingsDestination != R.id.EMDialog) {
                navController.navigate(lastSettingsDestination);
            }
        }
    }
}
