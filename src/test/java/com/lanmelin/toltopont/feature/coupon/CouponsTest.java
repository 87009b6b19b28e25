/*
 * Walks from the profile tab to the coupon list and enters one unknown code and one valid code. It
 * checks the refusal dialog, then the added coupon's title, and finally that tapping the coupon's
 * button leaves it checked. The refusal dialog is kept so the wait for the next dialog can tell
 * the two apart. The helper lays out the list by hand so its rows exist to be found.
 */
package com.lanmelin.toltopont.feature.coupon;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.coupon.activity.CouponListActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A wrong coupon code is refused, a right one is added to the list, and tapping it preselects it. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Returns the first row's button, or null while the list is empty. The null lets idleUntil
     * keep polling until a coupon arrives.
     */
    private static MaterialButton couponButton(CouponListActivity coupons) {
        RecyclerView list = coupons.findViewById(R.id.rvCoupons);
        // A RecyclerView creates no child rows until it is measured and laid out. Without these
        // two calls getChildCount stays 0 even with data, and the helper would never find a
        // button.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.ivBtnSetup);
    }

    @Test
    public void wrongCodeIsRefusedRightCodeIsAddedAndPreselected() {
        EMMainActivity main = signedIn("cili@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        // The coupons entry exists only once the profile fragment is showing, so the wait comes
        // before the click.
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.coupons) != null);
        main.findViewById(R.id.coupons).performClick();
        CouponListActivity coupons = TestHost.next(main, CouponListActivity.class);
        EditText code = coupons.findViewById(R.id.etCouponCode);

        code.setText("NOPE-123");
        coupons.findViewById(R.id.btnAddCoupon).performClick();
        // Waits for a dialog whose message equals the not-found text. Any other dialog keeps the
        // wait going.
        TestHost.idleUntil("refusal", () -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && coupons.getString(R.string.coupons_coupon_not_found).equals(dialogMessage()));
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        code.setText("WELCOME2000");
        coupons.findViewById(R.id.btnAddCoupon).performClick();
        // The latest dialog must be a new one carrying btnOk; the refusal, still the latest right
        // after the click, does not count.
        TestHost.idleUntil("added", () -> ShadowDialog.getLatestDialog() != refusal
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestHost.idleUntil("listed", () -> couponButton(coupons) != null);
        // The activity-wide lookup returns the first tvTitle in the hierarchy, which here is the
        // single listed coupon.
        assertEquals("Üdvözlő kredit", ((TextView) coupons.findViewById(R.id.tvTitle)).getText().toString());

        couponButton(coupons).performClick();
        // isChecked is polled, since the preselection may be applied after the click returns.
        TestHost.idleUntil("preselected", () -> couponButton(coupons).isChecked());
    }
}
