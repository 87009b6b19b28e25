package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.testing.TestScreenManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.androidauto.model.LocationInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A plug of a station starts charging with the user's virtual key; without a bank card the start is refused.
 * Once the session runs, the menu opens the active charging screen, however long the car has been connected.
 */
@RunWith(RobolectricTestRunner.class)
public class AAStartChargingTest {

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void plugStartsChargingOnceTheKeyHasACard() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TestCarContext car = CarHost.connect();
        AAMenuScreen menu = (AAMenuScreen) CarHost.top(car);
        String owner = CarHost.signIn(menu.userManager, "anna@example.com");
        CarHost.position(menu.locationsManager, 47.4979, 19.0402);
        clock.advanceTimeBy(2, TimeUnit.MINUTES);
        TestHost.idleUntil("two minutes in the car", () -> true);
        assertNull(CarHost.lastToast(car));

        CarHost.click(CarHost.tile(car, 1));
        CarHost.click(((Row) ((ListTemplate) CarHost.template(car)).getSingleList().getItems().get(0)).getOnClickDelegate());
        TestHost.idleUntil("occupancy", () -> ((PaneTemplate) CarHost.top(car).onGetTemplate()).getPane().getRows().get(1)
                .getTitle().toString().equals("Occupancy : Available"));
        CarHost.click(((PaneTemplate) CarHost.top(car).onGetTemplate()).getPane().getActions().get(0).getOnClickDelegate());
        AALocationPlugsScreen plugs = CarHost.waitFor(car, AALocationPlugsScreen.class);
        TestHost.idleUntil("the user's keys", () -> CarHost.field(plugs, "virtualRFID") != null);

        // The rows show the prices that the station list downloaded; the host asks again on redraws.
        TestHost.idleUntil("prices", () -> ((Row) ((ListTemplate) plugs.onGetTemplate()).getSingleList().getItems().get(0))
                .getTexts().get(0).toString().endsWith("HUF/kWh"));
        Row plugA = (Row) ((ListTemplate) plugs.onGetTemplate()).getSingleList().getItems().get(0);
        assertEquals("A - Type2 - AC", plugA.getTitle().toString());
        assertEquals("Available - 120 HUF/kWh", plugA.getTexts().get(0).toString());
        // A plug the live status leaves out (as it leaves out removed ones) does not take plug A's state.
        ((LocationInfo) CarHost.field(plugs, "locationInfo")).getPlugDynamicPlugInfoMap().keySet().removeIf(plug -> plug.getEvseId().equals("HU*TTP*E0001*2"));
        assertEquals(" - 120 HUF/kWh", ((Row) ((ListTemplate) plugs.onGetTemplate()).getSingleList().getItems().get(1)).getTexts().get(0).toString());
        CarHost.click(plugA.getOnClickDelegate());
        TestHost.idleUntil("refusal", () -> CarHost.lastToast(car) != null);
        assertEquals("Please add a bank card before you start charging.", CarHost.lastToast(car));

        CarHost.giveKeyAddressAndCard(owner);
        // While the key charges elsewhere, a second start with it is refused with the car's own message.
        CarHost.startChargingOnPhone(owner, "HU*TTP*E0001*2");
        CarHost.click(plugA.getOnClickDelegate());
        TestHost.idleUntil("second refusal", () -> !CarHost.lastToast(car).startsWith("Please add"));
        assertEquals("You already have a charge in progress", CarHost.lastToast(car));
        CarHost.stopChargingOnPhone();
        CarHost.click(plugA.getOnClickDelegate());
        CarHost.waitFor(car, AAActiveChargingScreen.class);
        Map<?, ?> sessions = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/ActiveSessions");
        assertEquals("HU*TTP*E0001*1", ((Map<?, ?>) sessions.values().iterator().next()).get("evseId"));

        // Three meter updates, written to the session as the backend writes them: the menu pushed only the one screen.
        for (double kwh = 1; kwh <= 3; kwh++) {
            FirebaseDatabase.getInstance().getReference("Users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/ActiveSessions/"
                    + sessions.keySet().iterator().next() + "/meterValues/kwh").setValue(kwh);
        }
        TestHost.idleUntil("the meter updates", () -> true);
        assertEquals(2, car.getCarService(TestScreenManager.class).getStackSize());
    }
}
