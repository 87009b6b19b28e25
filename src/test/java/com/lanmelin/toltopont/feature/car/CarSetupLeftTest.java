package com.lanmelin.toltopont.feature.car;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user saves a new car on its setup and goes back before the save answers; the car form keeps the chosen car. */
@RunWith(RobolectricTestRunner.class)
public class CarSetupLeftTest {

    /** Taps the row of a list whose label reads the given text. */
    private static void pick(EMMainActivity main, int list, String label) {
        TestHost.idleUntil(label, () -> main.findViewById(list) != null && ((RecyclerView) main.findViewById(list)).getAdapter() != null);
        RecyclerView rows = main.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.rowEvignetteTypeName)).getText().toString())) {
                row.findViewById(R.id.rowCarTypeButton).performClick();
            }
        }
    }

    @Test
    public void leavingTheSetupWhileSavingKeepsTheChosenCarOnTheForm() {
        EMMainActivity main = signedIn("otto@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.addCarButton) != null);
        main.findViewById(R.id.addCarButton).performClick();
        TestHost.idleUntil("car form", () -> main.findViewById(R.id.carBrandSelector) != null);
        main.findViewById(R.id.carBrandSelector).performClick();
        pick(main, R.id.car_brand_list_recyclerview, "Tesla");
        TestHost.idleUntil("car form again", () -> main.findViewById(R.id.carTypeSelector) != null);
        main.findViewById(R.id.carTypeSelector).performClick();
        pick(main, R.id.car_type_list_recyclerview, "Model 3");
        TestHost.idleUntil("car form with type", () -> main.findViewById(R.id.carPlatenumberEdittext) != null);
        ((EditText) main.findViewById(R.id.carPlatenumberEdittext)).setText("ABC123");
        TestHost.idleUntil("next enabled", () -> main.findViewById(R.id.carSetupSaveButton).isEnabled());
        main.findViewById(R.id.carSetupSaveButton).performClick();
        TestHost.idleUntil("car setup", () -> main.findViewById(R.id.carSetupCarAvgConsumption) != null
                && main.findViewById(R.id.carSetupSaveButton).isEnabled());

        main.findViewById(R.id.carSetupSaveButton).performClick();
        main.onBackPressed();
        long waited = System.currentTimeMillis() + 1500;
        TestHost.idleUntil("the save's answer", () -> System.currentTimeMillis() > waited);

        main.findViewById(R.id.carSetupSaveButton).performClick();
        TestHost.idleUntil("car setup again", () -> main.findViewById(R.id.carSetupCarAvgConsumption) != null);
        assertTrue(main.findViewById(R.id.carSetupSaveButton).isEnabled());
    }
}
