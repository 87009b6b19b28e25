package com.lanmelin.toltopont.feature.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** R8: a billing address is added through the form and its checks, shown in the list, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class BillingAddressTest {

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

    /** The view that follows a field in the form (the name inputs and the save button carry no id of their own). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T after(Activity screen, int field) {
        View label = screen.findViewById(field);
        ViewGroup form = (ViewGroup) label.getParent();
        return (T) form.getChildAt(form.indexOfChild(label) + 1);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads the result message for a moment, as a user does, then closes it with its OK button: the list behind it
     * is redrawn from a cache that the app refreshes in the background meanwhile.
     */
    private static void ok(String what) {
        TestHost.idleUntil(what, () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        long read = System.currentTimeMillis() + 1500;
        TestHost.idleUntil("reading", () -> System.currentTimeMillis() > read);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void addressIsCheckedAddedListedAndDeleted() {
        EMMainActivity main = signedIn("bea@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.accounting) != null);
        main.findViewById(R.id.accounting).performClick();
        EMAccountingActivity accounting = TestHost.next(main, EMAccountingActivity.class);

        accounting.findViewById(R.id.btnAddAddress).performClick();
        TestHost.idleUntil("address kinds", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView) != null);
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(0).performClick();
        TestHost.idleUntil("form", () -> accounting.findViewById(R.id.zip_code_input) != null);

        View save = after(accounting, R.id.paperInvoice);
        assertFalse(save.isEnabled());
        EditText zipCode = accounting.findViewById(R.id.zip_code_input);
        zipCode.requestFocus();
        zipCode.setText("111");
        zipCode.clearFocus();
        assertEquals(accounting.getString(R.string.accounting_invalid_post_code), zipCode.getError().toString());
        zipCode.setText("1111");
        ((EditText) after(accounting, R.id.lastName)).setText("Kovács");
        ((EditText) after(accounting, R.id.firstName)).setText("Beáta");
        ((EditText) accounting.findViewById(R.id.city_input)).setText("Budapest");
        ((EditText) accounting.findViewById(R.id.address_input)).setText("Fő utca 1.");
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();

        ok("saved");
        TestHost.idleUntil("listed", () -> accounting.findViewById(R.id.rvAddress) != null
                && laidOut(accounting.findViewById(R.id.rvAddress)).getChildCount() == 1);
        View row = ((RecyclerView) accounting.findViewById(R.id.rvAddress)).getChildAt(0);
        assertEquals("Kovács Beáta", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        Dialog saved = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.ivDelete).performClick();
        TestHost.idleUntil("confirmation", () -> ShadowDialog.getLatestDialog() != saved);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ok("deleted");
        TestHost.idleUntil("empty list", () -> accounting.findViewById(R.id.rvAddress).getVisibility() == View.GONE);
    }
}
