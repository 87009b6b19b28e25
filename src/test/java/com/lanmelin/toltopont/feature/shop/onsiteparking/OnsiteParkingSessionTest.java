/*
 * Three tests cover a running on-site parking. The end-to-end test starts a parking through the
 * shared helper and waits for the cost. It turns on daytime renewal and checks the flag reaches
 * the session record in Firebase, then opens where-is-my-car and checks its single marker. It goes
 * back, stops the parking, and expects the result screen and the session record gone. The other
 * two drive a view model on a bare activity: one checks that a reminder set earlier survives a
 * refresh with no new timer work, the other checks the binding's button icons.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingWheresIsMyCarMapBinding;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingWhereIsMyCarMapViewModel;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.pojo.ParkingTimerReminder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

import java.util.List;

/** The running parking: time and cost, the renewal switch, where the car is, and stopping it to its result. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingSessionTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void runningParkingRenewsShowsTheCarAndStops() throws Exception {
        EMMainActivity main = parkingStarted("nora@example.com");
        String sessions = "Users/" + users().getCurrentUser().pUID + "/ActiveParkingSessions";
        TestHost.idleUntil("cost", () -> shown(main, "~200 HUF ") != null);
        // Only checks that the timer shows some text, since its value depends on the clock.
        assertTrue(((TextView) main.findViewById(R.id.onsiteParkingActiveSessionTimer)).getText().toString().trim().length() > 0);

        click(main, R.id.onsiteParkingDaytimeRenewalSwitch);
        // The session record is read as its string form, so the check looks for dailyReNew=true in
        // that text.
        TestHost.idleUntil("daily renewal", () -> String.valueOf(FirebaseDatabase.valueAt(sessions)).contains("dailyReNew=true"));

        click(main, R.id.onsiteParkingWhereIsMyCarContainer);
        GoogleMap carMap = StubMaps.ready(main.findViewById(R.id.onsite_parking_where_is_my_car_mapview));
        List<Marker> car = StubMaps.markers(carMap);
        assertEquals(1, car.size());
        // The car must be the only marker on this map, at this fixed point.
        assertEquals(new LatLng(47.5000, 19.0500), car.get(0).getPosition());
        // Going back returns to the session screen, whose start button stops the running parking
        // next.
        main.getOnBackPressedDispatcher().onBackPressed();

        // On a running session this button stops the parking, and the result screen follows.
        click(main, R.id.onsiteParkingStartParkingButton);
        TestHost.idleUntil("result", () -> main.getNavController().getCurrentDestination().getId() == R.id.offsiteParkingPurchaseSuccessFragment);
        // A null value means the ActiveParkingSessions node was removed.
        assertEquals(null, FirebaseDatabase.valueAt(sessions));
        assertNotNull(shown(main, "Successful payment"));
        assertNotNull(shown(main, "Budapest V. kerület"));
    }

    @Test
    public void aReminderSetBeforeKeepsItsCountdownWhenTheScreenShowsTheParking() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Stored before the view model sees the session, with slider index 2 and the same id ps-1
        // as the session below.
        SettingsHelper.setParkingTimerReminder(new ParkingTimerReminder("ps-1", 2));
        // The session is STARTED, with id ps-1 to match the stored reminder and a zone with
        // operating hours around its start and end times.
        ActiveParkingSession session = new Gson().fromJson("{\"payload\":{\"parkingSessionId\":\"ps-1\",\"sessionStatus\":\"STARTED\","
                + "\"startTime\":\"2026-01-01T10:00:00Z\",\"endTime\":\"2026-01-01T12:00:00Z\",\"parkingZone\":{\"zoneCode\":\"1001\",\"maxParkingLength\":180,"
                + "\"operationStartTimeActualCar\":\"2026-01-01T08:00:00Z\",\"operationEndTimeActualCar\":\"2026-01-01T18:00:00Z\"}}}", ActiveParkingSession.class);

        // The four callbacks are empty because only the reminder handling is under test.
        new OnsiteParkingActiveSessionViewModel(activity, () -> {}, () -> {}, () -> {}, () -> {}).refreshUI(session);

        // Refreshing must not schedule any REMINDER_TIME work when a reminder is already stored
        // for this session.
        assertEquals(0, WorkManager.getInstance(activity).getWorkInfosByTag("REMINDER_TIME").get().size());
        // The stored slider index must survive the refresh unchanged.
        assertEquals(2, SettingsHelper.getParkingTimerReminder().getTimerSliderIndex());
    }

    @Test
    public void whereIsMyCarShowsTheCarOnTheCarButtonAndMeOnTheMyPositionButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentOnsiteParkingWheresIsMyCarMapBinding binding = FragmentOnsiteParkingWheresIsMyCarMapBinding.inflate(activity.getLayoutInflater());
        // Built with false as its first argument, and the car button is made active before
        // binding.
        OnsiteParkingWhereIsMyCarMapViewModel vm = new OnsiteParkingWhereIsMyCarMapViewModel(false, () -> {}, () -> {}, () -> {}, () -> {});
        vm.setIsActiveMyCarButton(true);

        binding.setVm(vm);
        // Data binding applies the view model only when pending bindings run, so this must come
        // before the drawables are read.
        binding.executePendingBindings();

        // Robolectric's shadow reports which drawable resource each image was created from.
        assertEquals(R.drawable.ic_car_position_active, shadowOf(binding.imageView45.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_my_position_inactive, shadowOf(binding.onsiteParkingCurrentMyPositionButton.getDrawable()).getCreatedFromResId());
    }
}
