/*
 * Sets both the minimum and the latest Android version in the test database, then follows the
 * launch chain from the loading screen to the main screen to the update screen. On the update
 * screen the close icon is gone and a back press does not finish the activity. Instead it opens a
 * dialog, and that dialog's positive button finishes the activity.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.ForceUpdateActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A minimum version above the app's own opens the update screen, which the user can only quit. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    @Test
    public void aNewerMinimumVersionLeavesOnlyQuit() {
        FirebaseDatabase.getInstance().getReference("VarData/AppVersioning/minVersion/android").setValue("4.6.0");
        // The latest version is set together with the raised minimum. NewVersionTest sets only the
        // latest one and gets the closable variant instead.
        FirebaseDatabase.getInstance().getReference("VarData/AppVersioning/latestVersion/android").setValue("4.6.0");
        SharedPreferenceStore.setFirstOpen(false);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        EMMainActivity main = TestHost.next(loading, EMMainActivity.class);

        ForceUpdateActivity update = TestHost.next(main, ForceUpdateActivity.class);

        assertEquals("A new version of the app is available.",
                ((TextView) update.findViewById(R.id.tvSubTitle)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.close_icon).getVisibility());
        update.onBackPressed();
        // The back press must leave the screen open. The latest dialog is then the quit question,
        // cast to AlertDialog so its positive button can be reached.
        assertFalse(update.isFinishing());
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("quit", update::isFinishing);
    }
}
