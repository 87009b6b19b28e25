/*
 * Signs in a user with a car and opens the first car's details from the profile. Types a
 * consumption with a decimal comma into the edit dialog, then checks both the details label and
 * the backend. The label keeps the comma, while the stored record is checked for a dot, so the
 * entry is converted before it is saved.
 */
package com.lanmelin.toltopont.feature.car;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The car's consumption is typed with a decimal comma on its details and saved. */
@RunWith(RobolectricTestRunner.class)
public class CarConsumptionTest {

    @Test
    public void consumptionWithADecimalCommaIsSaved() {
        EMMainActivity main = signedIn("bori@example.com");
        car();
        main.findViewById(R.id.EMProfileFragment).performClick();
        openFirstCar(main);

        main.findViewById(R.id.carSetupCarAvgConsumption).performClick();
        AlertDialog consumption = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog may not be showing yet when it is fetched, so the test waits before typing
        // into it.
        TestHost.idleUntil("consumption dialog", consumption::isShowing);
        ((EditText) consumption.findViewById(R.id.etEdit)).setText("14,5");
        assertEquals("14,5", ((EditText) consumption.findViewById(R.id.etEdit)).getText().toString());
        consumption.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("consumption shown", () -> "14,5 kWh/100 km".contentEquals(((TextView) main.findViewById(R.id.carSetupCarAvgConsumption)).getText()));
        main.findViewById(R.id.back).performClick();
        // The backend is polled only after the details are left with back, and the check looks for
        // the dot form of the typed value.
        TestHost.idleUntil("consumption saved", () -> backend("GET", "car/api/v1/UserCar/" + ownerId() + "/myCars", null).contains("14.5"));
    }
}
