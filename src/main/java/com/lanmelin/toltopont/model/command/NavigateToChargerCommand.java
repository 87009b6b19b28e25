/*
 * Opens an external navigation app at the coordinates of the Location kept in the injected
 * CurrentLocationHolder. The constructor injects that holder, so it is in place before execute
 * reads it. execute then builds a geo: URI intent and hands it to NavigationCommand.execute, which
 * starts it from the parent activity. When no app can handle the intent, an alert is shown through
 * the DialogManager instead.
 */
package com.lanmelin.toltopont.model.command;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.pojo.Location;

import javax.inject.Inject;

public class NavigateToChargerCommand extends NavigationCommand {
    /**
     * Filled by ToltopontApplication.appComponent.inject in the constructor, not passed in.
     */
    @Inject
    protected CurrentLocationHolder currentLocationHolder;
    final DialogManager dialogManager;

    public NavigateToChargerCommand(Activity parentActivity, DialogManager dialogManager) {
        super(parentActivity);
        ToltopontApplication.appComponent.inject(this);
        this.dialogManager = dialogManager;
    }

    @Override
    public void execute() {
        Location location = currentLocationHolder.getLocation();

        // Without a location, nothing is logged to analytics and no intent is built.
        if (location == null) {
            CrashReport.LogVerbose("Location object was destroyed, could not create Navigation intent.");
            return;
        }

        Analytics.LogEvent("NAVIGATION_Android");
        // The event name carries the location ID, so an ID of "123" gives "ROUTE_TO_123".
        Analytics.LogEvent("ROUTE_TO_".concat(location.getID()));
        try {
            // The coordinates appear twice, once as the point and once as the query. For example,
            // 47.5 and 19.04 give "geo:47.5,19.04?q=47.5,19.04".
            String geoUriString = "geo:" + location.getCoordinates().latitude + ","
                    + location.getCoordinates().longitude + "?q=" + location.getCoordinates().latitude + ","
                    + location.getCoordinates().longitude;

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUriString));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The parent startActivity call throws ActivityNotFoundException when no app handles
            // the geo URI, and the catch below turns it into the alert.
            super.execute();
        } catch (ActivityNotFoundException anfe) {
            dialogManager.showAlertMessage(
                R.string.common_no_navigation_app_title,
                R.string.common_no_navigation_app_message
            );
        }
    }
}
