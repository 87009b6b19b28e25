package com.lanmelin.toltopont.feature.accounting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The accounting tests' address form, its lists and its result message. */
final class AddressForm {

    private AddressForm() {}

    /** The view that follows a field in the form (the name inputs and the save button carry no id of their own). */
    @SuppressWarnings("unchecked")
    static <T extends View> T after(Activity screen, int field) {
        View label = screen.findViewById(field);
        ViewGroup form = (ViewGroup) label.getParent();
        return (T) form.getChildAt(form.indexOfChild(label) + 1);
    }

    /** The list measured and laid out on a phone's screen, so that its rows are there. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads the result message for a moment, as a user does, then closes it with its OK button: the list behind it
     * is redrawn from a cache that the app refreshes in the background meanwhile.
     */
    static void ok(String what) {
        TestHost.idleUntil(what, () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        long read = System.currentTimeMillis() + 1500;
        TestHost.idleUntil("reading", () -> System.currentTimeMillis() > read);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    /** Opens the accounting page from the profile and the new address form of the kind at that place in the kind list. */
    static EMAccountingActivity newAddress(EMMainActivity main, int kind) {
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.accounting) != null);
        main.findViewById(R.id.accounting).performClick();
        EMAccountingActivity accounting = TestHost.next(main, EMAccountingActivity.class);
        accounting.findViewById(R.id.btnAddAddress).performClick();
        TestHost.idleUntil("address kinds", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView) != null);
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(kind).performClick();
        return accounting;
    }
}
