package com.lanmelin.toltopont.feature.rfid;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R5: the user types the code of a partner card on the reading screen's manual entry and sees what came with the card. */
@RunWith(RobolectricTestRunner.class)
public class PartnerCardActivationTest {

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

    @Test
    public void typedPartnerCodeActivatesTheCardWithItsBalance() {
        EMMainActivity main = signedIn("pal@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("key list", () -> main.findViewById(R.id.rfidKeysListCameraButton) != null);

        main.findViewById(R.id.rfidKeysListCameraButton).performClick();
        TestHost.idleUntil("card reader", () -> main.findViewById(R.id.preview_view) != null);
        main.findViewById(R.id.shopEvignettePurchaseButton).performClick();
        TestHost.idleUntil("manual entry", () -> main.findViewById(R.id.cardCodeEdittext) != null);
        ((EditText) main.findViewById(R.id.cardCodeEdittext)).setText("HU-PRT-1A2B3C4D");
        main.findViewById(R.id.shopEvignetteAddNewCarSaveButton).performClick();

        TestHost.idleUntil("activation result", () -> main.findViewById(R.id.rfidTokenReadingSuccessPrice) != null
                && ((TextView) main.findViewById(R.id.rfidTokenReadingSuccessPrice)).getText().length() > 0);
        assertEquals("3.000 HUF", ((TextView) main.findViewById(R.id.rfidTokenReadingSuccessPrice)).getText().toString());
    }
}
