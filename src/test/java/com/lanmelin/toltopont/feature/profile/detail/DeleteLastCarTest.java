/*
 * Gives the user exactly one car, opens it from the profile and deletes it through the
 * confirmation dialog. It then waits until the car details are gone and the profile offers the
 * add-car button.
 */
package com.lanmelin.toltopont.feature.profile.detail;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the user's only car from the profile offers to add one again. */
@RunWith(RobolectricTestRunner.class)
public class DeleteLastCarTest {

    @Test
    public void deletingTheLastCarOffersToAddOneAgain() {
        EMMainActivity main = signedIn("bori@example.com");
        car();
        main.findViewById(R.id.EMProfileFragment).performClick();
        openFirstCar(main);

        main.findViewById(R.id.carDetailsDeleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first wait only shows that the profile is back, meaning the details button is gone
        // and the add button exists. Existing is not the same as being shown, so visibility is
        // awaited separately.
        TestHost.idleUntil("back on the profile", () -> main.findViewById(R.id.carDetailsDeleteButton) == null
                && main.findViewById(R.id.addCarButton) != null);
        TestHost.idleUntil("add car offered", () -> main.findViewById(R.id.addCarButton).getVisibility() == View.VISIBLE);
    }
}
