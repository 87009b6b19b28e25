/*
 * Groups and sorts charging locations by distance from the last known position and fills each list
 * row with name, address, plug icons, maximum power and distance. getGroupValue puts each location
 * into a 10 km band, getSectionName turns a band into a header, and compareGroupValues with
 * compareLocations order bands and rows by ascending distance. Locations are held through
 * WeakLocationRef, so every method checks that the referent still exists. The inherited
 * mLastKnownCoordinates decides whether distances can be computed; when it is null, every location
 * lands in band 0.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

import ix.Ix;

import java.text.DecimalFormat;

public class LocationRecyclerViewAdapterByDistance extends LocationRecyclerViewAdapter<Integer> {
    /**
     * Hosting fragment, used for string resources and for the dark-mode flag passed when building
     * plug icons.
     */
    private final EMBaseFragment mOwner;

    public LocationRecyclerViewAdapterByDistance(LocationListFragment.OnListFragmentInteractionListener listener, EMBaseFragment owner, LocationsManager locationsManager) {
        super(owner, listener, locationsManager);
        this.mOwner = owner;
    }

    /***************************************
     * GROUP OVERRIDES - BEGIN
     ***************************************/


    @Override
    protected Integer getGroupValue(WeakLocationRef location) {
        // Without a known position there is no distance, so the location goes to group 0, which
        // getSectionName shows as the unknown-distance header; a collected location goes there
        // too.
        if(mLastKnownCoordinates == null)
            return 0;
        Location l = location.get();
        if (l == null)
            return 0;

        // Groups locations into 10 km wide bands, keyed by the upper bound
        Double distanceInMetres = mLastKnownCoordinates.distanceTo(l.getCoordinates());
        Double distanceInKm = distanceInMetres/1000.0;
        // Integer division truncates: 0 to 9.99 km gives key 10, exactly 10.0 km gives 20, and
        // 23.4 km gives (2 + 1) * 10 = 30. A located key is therefore never 0, which leaves 0 free
        // for the unknown case.
        int key = ((distanceInKm.intValue() / 10) + 1) * 10;
        return key;
    }

    @Override
    protected String getSectionName(int sectionNumber, Integer groupValue) {
        if (groupValue == 0) {
            return mOwner.getString(R.string.common_unknown_distance);
        }

        // A key of 30 reads "< 30 KM", the band's exclusive upper bound.
        return "< " + groupValue + " KM";
    }

    @Override
    protected int compareGroupValues(Integer o1, Integer o2) {
        // Ascending keys put the nearest band first; band 0 (unknown distance) sorts before every
        // real band because real keys start at 10.
        return o1.compareTo(o2);
    }

    @Override
    protected int compareLocations(WeakLocationRef impl1, WeakLocationRef impl2) {
        Location l1 = impl1.get();
        Location l2 = impl2.get();
        // If either referent was collected, the pair counts as equal instead of failing on null.
        if(l1 == null || l2 == null)
            return 0;

        if(mLastKnownCoordinates != null) {
            Double d1 = l1.getCoordinates().distanceTo(mLastKnownCoordinates);
            Double d2 = l2.getCoordinates().distanceTo(mLastKnownCoordinates);

            int diff = Double.compare(d1, d2);
            if (diff != 0)
                return diff;
        }

        // Equal distances, or no known position at all, fall back to the base adapter's
        // comparison.
        return super.compareLocations(impl1, impl2);
    }

    /***************************************
     * GROUP OVERRIDES - END
     ***************************************/

    @Override
    protected void bindViewLocation(@NonNull final View itemView, final WeakLocationRef mItemWeak) {
        Location location = mItemWeak.get();
        if(location == null)
            return;
        // The decimal separator follows the default locale, which is why both '.' and ',' are
        // tried when splitting below.
        DecimalFormat formatter = new DecimalFormat("0.0");
        // For example, 22000 formats to "22.0" and 7400 to "7.4".
        String workingMax = formatter.format(location.getMaxPower() / 1000.0);
        String[] splittedMaxDecimal = workingMax.split("\\.");
        if(workingMax.contains(","))
            splittedMaxDecimal = workingMax.split(",");
        // Text that does not split into exactly two parts is logged, and the full formatted text
        // is shown unchanged.
        if(splittedMaxDecimal.length != 2)
            CrashReport.LogVerbose(workingMax);


        // A zero decimal is dropped: "22.0" shows as 22kW, while "7.4" stays 7.4kW.
        boolean integerNumber = splittedMaxDecimal.length == 2 && splittedMaxDecimal[1].equals("0");
        String workingMaxFinish = integerNumber ? splittedMaxDecimal[0] : workingMax;
        workingMaxFinish += "kW";


        TextView nameView = itemView.findViewById(R.id.row_location_name);
        TextView addressView = itemView.findViewById(R.id.row_location_address);
        ImageView chargerType = itemView.findViewById(R.id.chargerTypeIcon);
        chargerType.setImageResource(MarkerUtils.getChargerDrawable(mItemWeak.get()));
        FlexboxLayout plugTypesView = itemView.findViewById(R.id.row_location_plugtypes);
        TextView distanceView = itemView.findViewById(R.id.row_location_distance);
        TextView powerView = itemView.findViewById(R.id.row_location_power);

        nameView.setText(location.getName());
        addressView.setText(location.getZipCodeString() + " " + location.getCity() + ", " + location.getStreetAddress());
        // The container is cleared before icons are added, so a rebound row does not collect
        // duplicates or keep another location's icons. Favourite rows get no plug icons.
        plugTypesView.removeAllViews();
        if (!isFavourite) {
            // Ix walks the views from getPlugViews synchronously and adds each one to the flexbox
            // in order.
            Ix.from(getPlugViews(location.getPlugTypes(), mOwner.isDarkMode())).subscribe(plugTypesView::addView);
        }
        powerView.setText(workingMaxFinish);
        if(mLastKnownCoordinates != null) {
            // Same trimming as the power value: 12345 m formats to "12.3" and shows as 12.3 km,
            // while 5000 m formats to "5.0" and shows as 5 km.
            String locationDistance = formatter.format(location.getCoordinates().distanceFrom(mLastKnownCoordinates) / 1000.0);
            String[] splittedLocation = locationDistance.split("\\.");
            if(locationDistance.contains(","))
                splittedLocation = locationDistance.split(",");
            if(splittedLocation.length != 2)
                CrashReport.LogVerbose(locationDistance);
            boolean isIntegerDistance = splittedLocation.length == 2 && splittedLocation[1].equals("0");
            String locationDistanceFinish = isIntegerDistance ? splittedLocation[0] : locationDistance;
            locationDistanceFinish += " km";
            distanceView.setText(locationDistanceFinish);

            // Only favourite rows make the distance clickable; the listener casts the view's
            // context to EMMainActivity, so such rows must be hosted in that activity.
            if(isFavourite)
                distanceView.setOnClickListener(view -> new NavigateToChargerCommand((EMMainActivity) view.getContext(), (EMMainActivity) view.getContext()).execute());
        } else {
            // Clearing the text keeps a recycled row from showing another location's distance.
            distanceView.setText("");
        }
    }
}
