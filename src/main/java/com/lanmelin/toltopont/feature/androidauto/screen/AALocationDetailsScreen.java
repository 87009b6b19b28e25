/*
 * Builds the Android Auto detail pane for one charging location. onGetTemplate reads the
 * LocationInfo passed to the constructor and reduces it to display text: distinct plug types, a
 * formatted maximum power with AC/DC, an overall occupancy state, costs and parking. It then adds
 * two actions. The green one pushes AALocationPlugsScreen for the same LocationInfo, and the blue
 * one hands the coordinates to a car navigation app. The screen keeps no state besides the
 * LocationInfo, so every template rebuild recomputes everything from it.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.androidauto.model.LocationInfo;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

@SuppressLint("RestrictedApi")
public class AALocationDetailsScreen extends Screen implements DefaultLifecycleObserver {

    private final LocationInfo locationInfo;

    /**
     * The app component is called on this screen during construction, so the component must be
     * ready before the car app creates any screen.
     */
    public AALocationDetailsScreen(@NonNull CarContext carContext, LocationInfo locationInfo) {
        super(carContext);
        getLifecycle().addObserver(this);
        this.locationInfo = locationInfo;
        ToltopontApplication.appComponent.inject(this);
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        Pane.Builder builder = new Pane.Builder();

        StringBuilder plugTypeBuilder = new StringBuilder();
        boolean execute = false;

        // Used only as a seen-set of type names, so duplicate types are listed once in first-seen
        // order. For plug types A, B, A the text becomes "A, B".
        ArrayList plugTypeArrayList = new ArrayList();

        // Distinct plug types, comma separated
        for (Plug plug : locationInfo.getLocation().getPlugs()) {
            if (!plugTypeArrayList.contains(plug.getPlugType().getAsNiceString())) {
                plugTypeArrayList.add(plug.getPlugType().getAsNiceString());
                // execute records whether a name was already written, so the separator goes only
                // between names and never before the first one.
                if (!execute) {
                    plugTypeBuilder.append(plug.getPlugType().getAsNiceString());
                    execute = true;
                } else {
                    plugTypeBuilder.append(", ");
                    plugTypeBuilder.append(plug.getPlugType().getAsNiceString());
                }
            }
        }

        StringBuilder maxPowerBuilder = new StringBuilder();
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // Power is divided by 1000 and formatted with one decimal in the default locale, so the
        // separator can be a dot or a comma.
        String maxPower = decimalFormat.format(locationInfo.getLocation().getMaxPower() / 1000.0);

        String [] spaces = maxPower.split("\\.");

        // A comma means a locale with a comma separator; splitting on it gives the same two parts
        // as the dot case.
        if (maxPower.contains(",")) {
            spaces = maxPower.split(",");
        }

        // Drop a trailing ".0" / ",0"
        if (spaces.length == 2 && spaces[1].equals("0")) {
            maxPowerBuilder.append(spaces[0]).append(" kW");
        } else {
            maxPowerBuilder.append(maxPower).append(" kW");
        }

        maxPowerBuilder.append(" ").append(locationInfo.getLocation().pHasDCPlug ? "DC" : "AC");

        // Stays Unknown when the map is null or empty.
        PlugState availability = PlugState.Unknown;

        if (locationInfo.getPlugDynamicPlugInfoMap() != null) {

            for (Map.Entry<Plug, DynamicPlugInfo> entry : locationInfo.getPlugDynamicPlugInfoMap().entrySet()) {
                PlugState state = entry.getValue().plugStatus.status;

                // Available wins for the whole location: once one plug is Available, later states
                // cannot replace it. Without an Available plug, the last state in the map's
                // iteration order is shown. For example, Occupied then Faulted shows Faulted.
                if (state.equals(PlugState.Available)) {
                    availability = PlugState.Available;
                    continue;
                }

                if (!availability.equals(PlugState.Available)) {
                    availability = state;
                }
            }
        }

        Row position = new Row.Builder()
                .setTitle(
                        getCarContext().getResources().getString(R.string.android_auto_address_label) + " : " +
                                locationInfo.getLocation().getStreetAddress())
                .addText(getCarContext().getResources().getString(R.string.android_auto_plugs_label) + " : " + plugTypeBuilder.toString())
                .addText(getCarContext().getResources().getString(R.string.android_auto_max_power_label) + " : " + maxPowerBuilder.toString())
                .build();

        builder.addRow(position);

        Row costAndParking = new Row.Builder()
                .setTitle(getCarContext().getResources().getString(R.string.android_auto_occupancy_label) + " : " +
                                availability.getLocalizedName(getCarContext().getResources()))
                .addText(getCarContext().getResources().getString(R.string.android_auto_usage_label) + " : " + locationInfo.getLocation().getUsageCost().getLocalizedName(getCarContext().getResources()))
                .addText(getCarContext().getResources().getString(R.string.android_auto_parking_label) + " : " + locationInfo.getLocation().getParkingCost().getLocalizedName(getCarContext().getResources())
                        + ", " +  locationInfo.getLocation().getParkingSpaces() + " " + getCarContext().getResources().getString(R.string.location_details_parking_place))
                .build();
        builder.addRow(costAndParking);

        Action startingButton = new Action.Builder()
                .setTitle(getCarContext().getResources().getString(R.string.android_auto_starting_charging_button))
                .setBackgroundColor(CarColor.GREEN)
                .setOnClickListener(() -> {
                    getScreenManager().push(new AALocationPlugsScreen(getCarContext(), locationInfo));
                })
                .build();

        builder.addAction(startingButton);

        Action navigationButton = new Action.Builder()
                .setTitle(getCarContext().getResources().getString(R.string.android_auto_navigation_button))
                .setBackgroundColor(CarColor.BLUE)
                .setOnClickListener(this::onClickNavigate)
                .build();

        builder.addAction(navigationButton);

        Analytics.LogEvent("ANDROID_AUTO_Charger_Details_screen_shown");
        @SuppressLint("RestrictedApi")
        PaneTemplate.Builder paneTemplateBuilder =
                new PaneTemplate.Builder(builder.build()).setHeaderAction(Action.BACK).setTitle(locationInfo.getLocation().getWrapped().name);

        return paneTemplateBuilder.build();
    }

    /**
     * Builds a geo URI as "geo:lat,lng" from the location coordinates and asks the car host to
     * start a navigation app with it.
     */
    private void onClickNavigate() {
        Uri locationUri = Uri.parse("geo:" +locationInfo.getLocation().getCoordinates().latitude + "," + locationInfo.getLocation().getCoordinates().longitude);
        Intent intent = new Intent(CarContext.ACTION_NAVIGATE, locationUri);
        getCarContext().startCarApp(intent);
    }
}
