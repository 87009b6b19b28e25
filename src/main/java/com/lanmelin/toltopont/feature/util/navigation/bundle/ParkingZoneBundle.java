/*
 * Holds the chosen ParkingZone. It stays null until setSelectedParkingZone is called, and each
 * call overwrites the previous choice without notifying anyone.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.network.model.shop.ParkingZone;

public class ParkingZoneBundle {
    private ParkingZone selectedParkingZone;

    public ParkingZone getSelectedParkingZone() {
        return selectedParkingZone;
    }

    public void setSelectedParkingZone(ParkingZone selectedParkingZone) {
        this.selectedParkingZone = selectedParkingZone;
    }
}
