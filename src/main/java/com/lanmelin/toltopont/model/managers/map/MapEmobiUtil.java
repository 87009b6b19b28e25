/*
 * Static map helpers: they open the navigation target carried by a push notification's launch
 * intent, convert dp to pixels and apply a MapMode to a GoogleMap's map type.
 */
package com.lanmelin.toltopont.model.managers.map;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.PushParameters;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;

public class MapEmobiUtil {

    public static final String TAG = "MapEmobiUtil";

    public static void openPushNavigationTargetIfNeeded(Activity activity, EmobilitiApi api,
            RfidCache rfidCache, CurrentLocationHolder currentLocationHolder, LocationsManager locationsManager,
            ChargingSessionBundle chargingSessionBundle, UserManager userManager) {

        if (activity != null) {
            final Bundle extras = activity.getIntent().getExtras();

            // Only intents flagged isMobility are handled, and the flag is removed from the intent
            // so a later call on the same intent does nothing.
            if (extras != null && extras.getBoolean("isMobility", false)) {
                Gson gson = new Gson();
                activity.getIntent().removeExtra("isMobility");
                // The parameters extra holds PushParameters as JSON; the parsed result and the
                // navigationTarget string go to NavigationUtil together with the services it
                // needs.
                PushParameters pushParams = gson.fromJson(extras.getString("parameters"), PushParameters.class);
                NavigationUtil
                        .openPushNavigationTarget(activity, extras.getString("navigationTarget"),
                                api, rfidCache, currentLocationHolder, locationsManager,
                                chargingSessionBundle, userManager, pushParams);
            }
        }
    }

    public static float dpToPx(Resources resources, float dp)
    {
        // E.g. 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }


    public static void setMapMode(MapMode mapMode, GoogleMap googleMap)
    {
        // Each MapMode maps to exactly one Google map type, and Simple uses the normal map.
        switch (mapMode)
        {
            case Simple:
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case Satellite:
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case Hybrid:
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
        }
    }
}
