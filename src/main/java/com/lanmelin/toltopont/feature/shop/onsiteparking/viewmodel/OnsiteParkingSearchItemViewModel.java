/*
 * Holds the three display strings for one city row in the on-site parking search list, each
 * formatted once from a CityWithZone in the constructor.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.network.model.shop.CityWithZone;

public class OnsiteParkingSearchItemViewModel {
    private ObservableField<String> city = new ObservableField<>();
    private ObservableField<String> zoneCount = new ObservableField<>();
    private ObservableField<String> distance = new ObservableField<>();

    public OnsiteParkingSearchItemViewModel(Context context, CityWithZone cityWithZone) {
        city.set(cityWithZone.getCity());
        // The zone count is followed by a space and a localized label; for example, a zone sum of
        // 3 gives "3 " and then the resource text.
        zoneCount.set(cityWithZone.getZoneSum() + " " + context.getString(R.string.onsite_parking_zone));
        // The distance is shown as an upper bound, so 12 becomes "< 12 km"; the value is not
        // rounded or formatted here.
        distance.set("< " + cityWithZone.getDistance() + " km");
    }

    public ObservableField<String> getCity() {
        return city;
    }
    public ObservableField<String> getZoneCount() {
        return zoneCount;
    }
    public ObservableField<String> getDistance() {
        return distance;
    }
}
