/*
 * Drives the phone's car screens end to end. The new-car form is filled by picking rows from the
 * brand and type lists, and the car is saved through a following setup step. It is then renamed
 * and deleted through dialogs on its details, and each change is confirmed by polling the
 * backend's list of the owner's cars. The form-filling helper is shared with the other car tests,
 * which continue from the form it leaves open.
 */
package com.lanmelin.toltopont.feature.car;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user adds a car picked from the brand and type lists, renames it on its details and deletes it; back then works as usual. */
@RunWith(RobolectricTestRunner.class)
public class UserCarTest {

    /** Taps the row of a list whose label reads the given text. */
    private static void pick(EMMainActivity main, int list, String label) {
        // Waits until the list exists and has an adapter; before that the lookup may return null.
        TestHost.idleUntil(label, () -> main.findViewById(list) != null && ((RecyclerView) main.findViewById(list)).getAdapter() != null);
        RecyclerView rows = main.findViewById(list);
        // Measures and lays out the list by hand at 1080 by 1920 so its rows are bound as
        // children. A row outside that area would not be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Matches on the row's name label and taps the row's button rather than the row
            // itself. Every matching row is tapped, and a label with no match taps nothing and
            // does not fail here.
            if (label.equals(((TextView) row.findViewById(R.id.rowEvignetteTypeName)).getText().toString())) {
                row.findViewById(R.id.rowCarTypeButton).performClick();
            }
        }
    }

    /** From the profile, the user picks a Tesla Model 3 on the new car's form and types the plate ABC123. */
    static void newCarForm(EMMainActivity main) {
        // Each tap is followed by a wait for a view of the next screen, because navigation settles
        // on later looper passes.
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.addCarButton) != null);
        main.findViewById(R.id.addCarButton).performClick();
        TestHost.idleUntil("car form", () -> main.findViewById(R.id.carBrandSelector) != null);

        main.findViewById(R.id.carBrandSelector).performClick();
        pick(main, R.id.car_brand_list_recyclerview, "Tesla");
        // Picking a brand returns to the form, where the type selector is then looked up and
        // tapped.
        TestHost.idleUntil("car form again", () -> main.findViewById(R.id.carTypeSelector) != null);
        main.findViewById(R.id.carTypeSelector).performClick();
        pick(main, R.id.car_type_list_recyclerview, "Model 3");
        TestHost.idleUntil("car form with type", () -> main.findViewById(R.id.carPlatenumberEdittext) != null);
        ((EditText) main.findViewById(R.id.carPlatenumberEdittext)).setText("ABC123");
    }

    private static String cars() {
        return backend("GET", "car/api/v1/UserCar/" + ownerId() + "/myCars", null);
    }

    @Test
    public void carIsAddedFromTheListsRenamedAndDeleted() {
        EMMainActivity main = signedIn("imre@example.com");
        newCarForm(main);
        ((EditText) main.findViewById(R.id.carNicknameEdittext)).setText("Fehér");
        // The first save leads to the setup step. That step's own save button is tapped once it is
        // enabled, and only then is the car expected on the backend.
        TestHost.idleUntil("next enabled", () -> main.findViewById(R.id.carSetupSaveButton).isEnabled());
        main.findViewById(R.id.carSetupSaveButton).performClick();
        TestHost.idleUntil("car setup", () -> main.findViewById(R.id.carSetupCarAvgConsumption) != null
                && main.findViewById(R.id.carSetupSaveButton).isEnabled());
        main.findViewById(R.id.carSetupSaveButton).performClick();
        TestHost.idleUntil("car saved", () -> cars().contains("ABC123"));

        // The rename is checked on the backend only after going back from the details.
        openFirstCar(main);
        main.findViewById(R.id.carSetupCarNickname).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        TestHost.idleUntil("nickname dialog", rename::isShowing);
        ((EditText) rename.findViewById(R.id.etEdit)).setText("Piros");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main.findViewById(R.id.back).performClick();
        TestHost.idleUntil("car renamed", () -> cars().contains("Piros"));

        openFirstCar(main);
        main.findViewById(R.id.carDetailsDeleteButton).performClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty JSON array means the owner has no cars left; the details must also close before
        // back is pressed.
        TestHost.idleUntil("car deleted", () -> cars().equals("[]"));
        TestHost.idleUntil("back on the profile", () -> main.findViewById(R.id.carDetailsDeleteButton) == null);

        // Back from the profile must leave it, which the vanished add-car button shows.
        main.onBackPressed();
        TestHost.idleUntil("back from the profile as usual", () -> main.findViewById(R.id.addCarButton) == null);
    }
}
