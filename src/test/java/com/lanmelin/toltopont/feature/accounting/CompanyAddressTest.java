package com.lanmelin.toltopont.feature.accounting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

/** R8 rule: a company address needs a tax number of the Hungarian form; a wrong one is marked, a right one is saved. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAddressTest {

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
    public void taxNumberIsCheckedOnACompanyAddress() {
        EMMainActivity main = signedIn("ceg@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.accounting) != null);
        main.findViewById(R.id.accounting).performClick();
        EMAccountingActivity accounting = TestHost.next(main, EMAccountingActivity.class);
        accounting.findViewById(R.id.btnAddAddress).performClick();
        TestHost.idleUntil("address kinds", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView) != null);
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(1).performClick();
        TestHost.idleUntil("company form", () -> accounting.findViewById(R.id.tax_input) != null);

        EditText tax = accounting.findViewById(R.id.tax_input);
        tax.requestFocus();
        tax.setText("1234567");
        tax.clearFocus();
        assertEquals(accounting.getString(R.string.accounting_invalid_tax_number), tax.getError().toString());
        tax.setText("12345678-1-42");
        ((EditText) after(accounting, R.id.companyName)).setText("Villám Kft.");
        ((EditText) accounting.findViewById(R.id.zip_code_input)).setText("1051");
        ((EditText) accounting.findViewById(R.id.city_input)).setText("Budapest");
        ((EditText) accounting.findViewById(R.id.address_input)).setText("Nádor utca 7.");
        View save = after(accounting, R.id.paperInvoice);
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();

        ok("saved");
        TestHost.idleUntil("listed", () -> accounting.findViewById(R.id.rvAddress) != null
                && laidOut(accounting.findViewById(R.id.rvAddress)).getChildCount() == 1);
        assertEquals("Villám Kft.", ((TextView) ((RecyclerView) accounting.findViewById(R.id.rvAddress)).getChildAt(0)
                .findViewById(R.id.tvName)).getText().toString());
    }
}
