/*
 * Holds one map coordinate for the selected city, which stays null until setSelectedCity is
 * called.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.google.android.gms.maps.model.LatLng;

public class SelectedCityBundle {

    /**
     * Only the LatLng position is kept, with no name or bounds alongside it.
     */
    private LatLng selectedCity;

    public LatLng getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(LatLng selectedCity) {
        this.selectedCity = selectedCity;
    }
}
