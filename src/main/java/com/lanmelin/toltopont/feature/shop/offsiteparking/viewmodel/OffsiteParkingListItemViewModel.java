/*
 * Holds the display text for one parking zone row as observable fields for data binding; all three
 * values are set once in the constructor from the ParkingZone.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

public class OffsiteParkingListItemViewModel {

    private final ObservableField<String> zoneName = new ObservableField<>();

    private final ObservableField<String> zoneCode = new ObservableField<>();

    private final ObservableField<String> city = new ObservableField<>();

    public OffsiteParkingListItemViewModel(Context context, ParkingZone parkingZone) {
        zoneName.set(parkingZone.getZoneName());
        // The code is prefixed with the localized label and a colon; for example, zone code 17
        // becomes "<label>: 17".
        zoneCode.set(context.getString(R.string.offsite_parking_zone_code) + ": " + parkingZone.getZoneCode());
        city.set(parkingZone.getCity());
    }

    public ObservableField<String> getZoneName() {
        return zoneName;
    }

    public ObservableField<String> getZoneCode() {
        return zoneCode;
    }
    public ObservableField<String> getCity() {
        return city;
    }

}
