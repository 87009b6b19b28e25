package com.lanmelin.toltopont.feature.rfid;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** R1: the key list shows the user's virtual key, and choosing it as the default key stores and shows it. */
@RunWith(RobolectricTestRunner.class)
public class RfidKeyListTest {

    private static EMMainActivity signedIn(String email) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        // Terms accepted at sign-up: the app then registers the user with the backend.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        return main;
    }

    /** The text of a row's view, after the list has laid out its rows. */
    private static String text(EMMainActivity main, int id) {
        RecyclerView keys = main.findViewById(R.id.rvRfidKeys);
        keys.measure(0, 0);
        keys.layout(0, 0, 1080, 1920);
        return ((TextView) keys.findViewById(id)).getText().toString();
    }

    @Test
    public void keyListShowsTheVirtualKeyAndSetsItAsDefault() {
        EMMainActivity main = signedIn("rita@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();

        TestHost.idleUntil("keys", () -> main.findViewById(R.id.rvRfidKeys) != null
                && ((RecyclerView) main.findViewById(R.id.rvRfidKeys)).getAdapter().getItemCount() >= 3);
        assertEquals(main.getString(R.string.rfid_not_selected), text(main, R.id.rfid_key_name));
        main.findViewById(R.id.rfid_card_spinner).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("default key", () -> SettingsHelper.getAppDefaultRfidKey() != null);

        assertEquals("Virtuális kulcs", text(main, R.id.rfid_key_name));
        assertEquals("Virtuális kulcs", text(main, R.id.rfidkey_name));
    }
}
