/*
 * Walks the registration guide page by page. For each screen the guide requests, the test reads
 * the recorded request, runs or skips that screen, and hands a result back with a shadow call,
 * because Robolectric records launches but does not deliver results. After each result the pager
 * index is checked: the address form moves it to 1, the card page's OK to 2 and the order form's
 * OK to 3. After that the same button closes the guide.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.registration;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.accounting.form.activity.AddressFormActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * After registration the guide leads through a billing address (the address form), a bank card (the SimplePay
 * card page) and the RFID card order; each screen's result moves it to the next page, and the last page closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationGuideTest {

    /** The view that follows a field in the address form (the name inputs carry no id of their own). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T after(Activity screen, int field) {
        // Relies on the label and its field being siblings in one ViewGroup, with the field
        // directly after the label. If that layout changes, the index or the cast goes wrong.
        View label = screen.findViewById(field);
        ViewGroup form = (ViewGroup) label.getParent();
        return (T) form.getChildAt(form.indexOfChild(label) + 1);
    }

    /** Returns a screen's result to the guide, as Android does when that screen finishes. */
    private static void answer(Activity guide, Intent screen, int resultCode) {
        shadowOf(guide).receiveResult(screen, resultCode, new Intent());
        TestHost.idleUntil("result", () -> true);
    }

    @Test
    public void guideAddsAnAddressACardAndOrdersAnRfidCard() {
        EMMainActivity main = signedIn("vera@example.com");

        InstructionsRegistrationActivity guide = TestHost.started(main, InstructionsRegistrationActivity.class);
        ViewPager pages = guide.findViewById(R.id.pager);
        View button = guide.findViewById(R.id.button2);
        assertEquals(guide.getString(R.string.registration_guide_add_billing_info), ((TextView) button).getText().toString());
        assertFalse(((TextView) guide.findViewById(R.id.tvNext)).getText().toString().isEmpty());

        button.performClick();
        TestHost.idleUntil("address kinds", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView) != null);
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView);
        // The dialog's list is measured and laid out by hand so that its first row exists as a
        // child view. The size only needs to be large enough to hold a row.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 1920);
        kinds.getChildAt(0).performClick();
        // The guide asks for the form with a request for a result. The form is built from that
        // recorded request, so it sees the same extras.
        Intent formIntent = TestHost.requested(guide, AddressFormActivity.class);
        AddressFormActivity form = Robolectric.buildActivity(AddressFormActivity.class, formIntent).setup().get();
        ((EditText) form.findViewById(R.id.zip_code_input)).setText("4025");
        ((EditText) after(form, R.id.lastName)).setText("Varga");
        ((EditText) after(form, R.id.firstName)).setText("Vera");
        ((EditText) form.findViewById(R.id.city_input)).setText("Debrecen");
        ((EditText) form.findViewById(R.id.address_input)).setText("Piac utca 2.");
        View save = after(form, R.id.paperInvoice);
        // The wait shows that the fields filled above are enough for the form to allow saving.
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();
        TestHost.idleUntil("saved", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestHost.idleUntil("form closed", form::isFinishing);
        // The form's own result code is passed on, so the page advance depends on what the form
        // set before finishing.
        answer(guide, formIntent, shadowOf(form).getResultCode());
        assertEquals(1, pages.getCurrentItem());

        assertEquals(guide.getString(R.string.registration_guide_add_bank_card), ((TextView) button).getText().toString());
        button.performClick();
        // The bank card step first raises a question dialog, and its positive button leads to the
        // card page request.
        TestHost.idleUntil("card question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent cardPage = TestHost.requested(guide, OtpSimplePayActivity.class);
        // The card page is never run: only its URL extra is checked, and RESULT_OK is returned for
        // it.
        assertTrue(cardPage.getStringExtra(OtpSimplePayActivity.URL_KEY).contains("simplepay"));
        answer(guide, cardPage, Activity.RESULT_OK);
        assertEquals(2, pages.getCurrentItem());

        // The third page's button has no listener at first, so the click waits until one is set.
        TestHost.idleUntil("order status", button::hasOnClickListeners);
        button.performClick();
        Intent order = TestHost.requested(guide, AddressFormActivity.class);
        // The card order reuses the address form, told apart by its type extra.
        assertEquals(AddressFormActivity.TYPE_ORDER, order.getStringExtra(AddressFormActivity.TYPE_KEY));
        answer(guide, order, Activity.RESULT_OK);
        assertEquals(3, pages.getCurrentItem());

        button.performClick();
        assertTrue(guide.isFinishing());
    }
}
