/*
 * Drives the app's screens from sign-in to a running parking, so that tests needing an active
 * session share one setup. It leaves payments switched on in BackendStub, and callers switch them
 * off again.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import stub.backend.BackendStub;

/** The parking tests' user: signed in, with address, card and car, and parking. */
public final class ParkingUser {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ParkingUser() {}

    /** From the shop's on-site parking map to a running parking in zone 1001, paid, with its reminders and the car's place saved. */
    public static EMMainActivity parkingStarted(String email) throws Exception {
        // The account gets a billing address, a saved card and a car before the shop is opened.
        EMMainActivity main = signedIn(email, "Teszt");
        addressAndCard();
        car();
        // Sets the device position before the parking map is opened.
        locatedAt(main, 47.5000, 19.0500);
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);
        click(main, R.id.shopOnsiteParkingButton);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.onsite_parking_mapview));
        // Waits for exactly three zone polygons, so the loop below sees every zone before one is
        // picked.
        TestHost.idleUntil("zones", () -> StubMaps.polygons(map).size() == 3);
        for (Polygon zone : StubMaps.polygons(map)) {
            // Each polygon's tag holds its ParkingZone; the polygon coded 1001 is the one clicked.
            if ("1001".equals(((ParkingZone) zone.getTag()).getZoneCode())) StubMaps.clickPolygon(map, zone);
        }
        click(main, R.id.parkingZoneDetailsPayButton);
        click(main, R.id.onsiteParkingPaymentLicensePlateButton);
        tap(main, "ABC123");
        click(main, R.id.onsiteParkingReminderSwitch);
        click(main, R.id.onsiteParkingReminderLocationSwitch);
        click(main, R.id.onsiteParkingLocationSaveSwitch);
        // Payments are switched on only now, so the parking start is what gets paid.
        BackendStub.setPaymentsSucceed(true);
        click(main, R.id.onsiteParkingStartParkingButton);
        // Returns only after navigation has reached the active session screen.
        TestHost.idleUntil("active parking", () -> main.getNavController().getCurrentDestination().getId() == R.id.onsiteParkingActiveSessionFragment);
        return main;
    }
}
