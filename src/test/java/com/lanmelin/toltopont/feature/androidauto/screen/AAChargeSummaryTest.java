/*
 * Checks the car app's last-charge summary through a simulated car host. The first test signs in
 * and gives the user a key, address and card. It starts and stops a charge from the phone side,
 * then opens the active charging tile, whose idle pane offers a Last charge action. That action
 * leads to a two-row summary. The second test takes the same path for a user with no charges and
 * expects the no-charge message once loading ends.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.car.app.model.Action;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.testing.TestCarContext;

import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** With no charge running, the active charging pane offers the user's last charge and shows its summary. */
@RunWith(RobolectricTestRunner.class)
public class AAChargeSummaryTest {

    @Test
    public void lastChargeShowsTheSummaryOfTheUsersLastCharge() {
        TestCarContext car = CarHost.connect();
        AAMenuScreen menu = (AAMenuScreen) CarHost.top(car);
        // The returned owner id is what the key-and-card and charging helpers take.
        String owner = CarHost.signIn(menu.userManager, "anna@example.com");
        CarHost.giveKeyAddressAndCard(owner);
        CarHost.startChargingOnPhone(owner, "HU*TTP*E0002*1");
        CarHost.stopChargingOnPhone();
        // The wait lets the car pane open in its idle state instead of showing the session that
        // was just stopped.
        TestHost.idleUntil("the phone sees the charge ended", () -> ActiveSessionManager.subjectActiveSessionChanged.getValue().isEmpty());

        // Index 3 is the Active charging tile in the menu's tile order.
        CarHost.click(CarHost.tile(car, 3));
        CarHost.waitFor(car, AAActiveChargingScreen.class);
        PaneTemplate idle = (PaneTemplate) CarHost.template(car);
        assertEquals("You have no charging in progress", idle.getPane().getRows().get(0).getTitle().toString());
        Action lastCharge = idle.getPane().getActions().get(0);
        assertEquals("Last charge", lastCharge.getTitle().toString());
        CarHost.click(lastCharge.getOnClickDelegate());

        CarHost.waitFor(car, AAChargeSummaryScreen.class);
        // The summary arrives after the screen is shown; two rows mean the charge record has
        // loaded.
        TestHost.idleUntil("the last charge", () -> ((PaneTemplate) CarHost.template(car)).getPane().getRows().size() == 2);
        List<Row> summary = ((PaneTemplate) CarHost.template(car)).getPane().getRows();
        String fee = summary.get(0).getTitle().toString();
        // The fee amount varies, so only its label and currency are checked, with the full text as
        // the failure message.
        assertTrue(fee, fee.startsWith("Service fee : ") && fee.endsWith(" HUF"));
        // The second row's second text ends with the name of the station whose charge point was
        // used above.
        assertTrue(summary.get(1).getTexts().get(1).toString().endsWith(" : Budapest, Infopark"));
    }

    @Test
    public void lastChargeWithNoRecentChargeSaysSo() {
        TestCarContext car = CarHost.connect();
        CarHost.signIn(((AAMenuScreen) CarHost.top(car)).userManager, "anna@example.com");
        CarHost.click(CarHost.tile(car, 3));
        CarHost.waitFor(car, AAActiveChargingScreen.class);
        // Action 0 of the idle pane is Last charge, as the first test asserts by its title.
        CarHost.click(((PaneTemplate) CarHost.template(car)).getPane().getActions().get(0).getOnClickDelegate());

        CarHost.waitFor(car, AAChargeSummaryScreen.class);
        // With no charge to find, the pane stops loading with one message row instead of reaching
        // two rows.
        TestHost.idleUntil("the answer", () -> !((PaneTemplate) CarHost.template(car)).getPane().isLoading());
        Row none = ((PaneTemplate) CarHost.template(car)).getPane().getRows().get(0);
        assertEquals("You have no charge in the last 30 days", none.getTitle().toString());
    }
}
