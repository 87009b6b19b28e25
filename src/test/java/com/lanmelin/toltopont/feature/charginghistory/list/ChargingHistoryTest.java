/*
 * Creates two charges of today for a driver with payment means: one with the driver's own key, and
 * one with a partner key that is left unpaid. Opens the profile's charging history and checks the
 * list, and the debt banner with its amount taken from the backend. It then uses the filter sheet
 * twice: choosing the partner key narrows the list to one charge, and an end date of yesterday
 * leaves none. The openHistory helper is shared with the details test.
 */
package com.lanmelin.toltopont.feature.charginghistory.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryBottomSheetPicker;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The profile's charging history lists the user's charges of the last 30 days with the unpaid one on top, and
 * narrows them to one key or to a date range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChargingHistoryTest {

    @Test
    public void historyShowsTheChargesAndTheDebtAndFiltersByKeyAndDate() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        String partnerCard = driver.addPartnerKey();
        // Two charges of today; the one with a start fee is left unpaid (the stand-in's bank declines).
        String kossuth = driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        // The partner-key charge is started and stopped before the first charge is stopped.
        driver.stopCharge(driver.startCharge(partnerCard, "L0002", "E0002-1", "HU*TTP*E0002*1"));
        driver.stopCharge(kossuth);
        EMMainActivity main = ChargingUser.startApp();

        openHistory(main);
        RecyclerView charges = main.findViewById(R.id.rvChargings);
        TestHost.idleUntil("charges", () -> charges.getAdapter().getItemCount() == 2);
        View debt = main.findViewById(R.id.invoiceItemView);
        // The banner must be visible and name the unpaid charge's site. Its price must equal the
        // amount of the owner's first debted transaction, after the currency.
        TestHost.idleUntil("debt", () -> debt.getVisibility() == View.VISIBLE
                && ((TextView) debt.findViewById(R.id.tvName)).getText().toString().equals("Budapest, Infopark"));
        long owed = driver.call("GET", "payment/api/v1/transactions?status=DEBTED&userId=" + driver.ownerId, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsLong();
        assertEquals("HUF " + owed, ((TextView) debt.findViewById(R.id.tvPrice)).getText().toString());

        ChargingHistoryBottomSheetPicker filters = openFilters(main);
        ((AutoCompleteTextView) filters.getView().findViewById(R.id.rfid_selector)).setText("Partnerkártya", false);
        filters.dismiss();
        // Waits for the adapter count and the bound child to agree, so the text check reads the
        // row of the narrowed list.
        TestHost.idleUntil("one key's charges", () -> charges.getAdapter().getItemCount() == 1
                && charges.getChildCount() == 1 && ChargingUser.hasText(charges.getChildAt(0), "Budapest, Infopark"));

        filters = openFilters(main);
        filters.getView().findViewById(R.id.toDate).performClick();
        DatePickerDialog until = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Both charges are from today, so an end date of yesterday leaves the range empty.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        until.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        until.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        filters.dismiss();
        TestHost.idleUntil("no charges until yesterday", () -> main.findViewById(R.id.tvEmptyList).getVisibility() == View.VISIBLE);
        // The empty-list view showing is confirmed by a zero item count.
        assertEquals(0, charges.getAdapter().getItemCount());
    }

    /** The profile tab, then its charging history. */
    public static void openHistory(EMMainActivity main) {
        main.findViewById(R.id.EMProfileFragment).performClick();
        // Waits for a click listener on the history entry, not just the view, so the tap is not
        // made before the entry can react.
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.chargingHistory) != null && main.findViewById(R.id.chargingHistory).hasOnClickListeners());
        main.findViewById(R.id.chargingHistory).performClick();
        TestHost.idleUntil("history", () -> ChargingUser.destination(main) == R.id.chargingHistoryListFragment);
    }

    private static ChargingHistoryBottomSheetPicker openFilters(EMMainActivity main) {
        main.findViewById(R.id.filtersContainer).performClick();
        // Idles so the sheet is attached, then searches the nav host's child fragments, where the
        // sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (shown instanceof ChargingHistoryBottomSheetPicker) return (ChargingHistoryBottomSheetPicker) shown;
        }
        // Fails the test when no filter sheet was found after the tap.
        throw new AssertionError("no filters sheet");
    }
}
