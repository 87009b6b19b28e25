/*
 * Reaches the car setup through the shared new-car form and taps save, then goes back at once. It
 * idles for a fixed time so the pending save can answer, then saves again from the form. The setup
 * reached the second time must show an enabled save button.
 */
package com.lanmelin.toltopont.feature.car;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertTrue;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user saves a new car on its setup and goes back before the save answers; the car form keeps the chosen car. */
@RunWith(RobolectricTestRunner.class)
public class CarSetupLeftTest {

    @Test
    public void leavingTheSetupWhileSavingKeepsTheChosenCarOnTheForm() {
        EMMainActivity main = signedIn("otto@example.com");
        UserCarTest.newCarForm(main);
        TestHost.idleUntil("next enabled", () -> main.findViewById(R.id.carSetupSaveButton).isEnabled());
        main.findViewById(R.id.carSetupSaveButton).performClick();
        TestHost.idleUntil("car setup", () -> main.findViewById(R.id.carSetupCarAvgConsumption) != null
                && main.findViewById(R.id.carSetupSaveButton).isEnabled());

        main.findViewById(R.id.carSetupSaveButton).performClick();
        main.onBackPressed();
        // Uses a wall-clock deadline rather than a condition, because nothing on screen marks the
        // late answer. The looper is idled until 1500 ms have passed.
        long waited = System.currentTimeMillis() + 1500;
        TestHost.idleUntil("the save's answer", () -> System.currentTimeMillis() > waited);

        main.findViewById(R.id.carSetupSaveButton).performClick();
        TestHost.idleUntil("car setup again", () -> main.findViewById(R.id.carSetupCarAvgConsumption) != null);
        assertTrue(main.findViewById(R.id.carSetupSaveButton).isEnabled());
    }
}
