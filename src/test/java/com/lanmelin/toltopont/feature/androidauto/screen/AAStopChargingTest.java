/*
 * Tests the car app's active charging pane. Both tests sign in, give the user a key, address and
 * card, and start a charge from the phone side. Each then opens the fourth menu tile and waits for
 * the pane to stop loading. One stops the charge from the car and expects the summary screen, a
 * removed ActiveSessions node and a two-row charge record. The other stops it from the phone and
 * expects the pane to fall back to its no-charge message.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.car.app.model.Action;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.testing.TestCarContext;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The active charging pane shows the running session; stopping it opens its charge summary. */
@RunWith(RobolectricTestRunner.class)
public class AAStopChargingTest {

    @Test
    public void stopEndsTheSessionAndShowsItsSummary() {
        TestCarContext car = CarHost.connect();
        AAMenuScreen menu = (AAMenuScreen) CarHost.top(car);
        // The owner id is what the key-and-card and charging helpers take.
        String owner = CarHost.signIn(menu.userManager, "anna@example.com");
        CarHost.giveKeyAddressAndCard(owner);
        CarHost.startChargingOnPhone(owner, "HU*TTP*E0001*1");

        // Tile 3 opens the active charging screen.
        CarHost.click(CarHost.tile(car, 3));
        CarHost.waitFor(car, AAActiveChargingScreen.class);
        // The session is loaded after the screen opens; the pane's loading flag clears once it is
        // there.
        TestHost.idleUntil("the session", () -> !((PaneTemplate) CarHost.template(car)).getPane().isLoading());
        PaneTemplate charging = (PaneTemplate) CarHost.template(car);
        Row session = charging.getPane().getRows().get(0);
        // The title names the station of the charge point started above.
        assertEquals("Location Budapest, Kossuth tér", session.getTitle().toString());
        // Only the start of the text is checked; the full text is the failure message.
        assertTrue(session.getTexts().get(0).toString(), session.getTexts().get(0).toString().startsWith("Charging started "));
        Action stop = charging.getPane().getActions().get(0);
        assertEquals("Stop charging", stop.getTitle().toString());
        CarHost.click(stop.getOnClickDelegate());

        CarHost.waitFor(car, AAChargeSummaryScreen.class);
        // By the time the summary screen is on top, the user's ActiveSessions node is already gone
        // from the database.
        assertNull(FirebaseDatabase.valueAt("Users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/ActiveSessions"));
        // The charge record arrives later than the screen; two rows mean it has loaded.
        TestHost.idleUntil("the charge record", () -> ((PaneTemplate) CarHost.template(car)).getPane().getRows().size() == 2);
        List<Row> summary = ((PaneTemplate) CarHost.template(car)).getPane().getRows();
        String fee = summary.get(0).getTitle().toString();
        // The fee amount varies, so only its label and currency are checked.
        assertTrue(fee, fee.startsWith("Service fee : ") && fee.endsWith(" HUF"));
        // The first row's second text gives the charged energy.
        assertTrue(summary.get(0).getTexts().get(1).toString().startsWith("Charged energy : "));
        // The second row ends with the station name of the charge.
        assertTrue(summary.get(1).getTexts().get(1).toString().endsWith(" : Budapest, Kossuth tér"));
    }

    @Test
    public void aChargeStoppedOnThePhoneLeavesThePane() {
        TestCarContext car = CarHost.connect();
        String owner = CarHost.signIn(((AAMenuScreen) CarHost.top(car)).userManager, "anna@example.com");
        CarHost.giveKeyAddressAndCard(owner);
        CarHost.startChargingOnPhone(owner, "HU*TTP*E0001*1");
        CarHost.click(CarHost.tile(car, 3));
        CarHost.waitFor(car, AAActiveChargingScreen.class);
        TestHost.idleUntil("the session", () -> !((PaneTemplate) CarHost.template(car)).getPane().isLoading());

        // The stop comes from the phone side while the pane is still open in the car.
        CarHost.stopChargingOnPhone();
        // The wait ends once the pane shows its idle message, so the car must notice a stop it did
        // not make itself.
        TestHost.idleUntil("no charge", () -> "You have no charging in progress".contentEquals(
                ((PaneTemplate) CarHost.template(car)).getPane().getRows().get(0).getTitle().toString()));
    }
}
