package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The RFID tests' user: their keys at the backend, the key list and the app's questions and messages. */
final class RfidUser {

    private RfidUser() {}

    static String keys() {
        return backend("GET", "token/api/v2/rfid?deleted=false&owner_id=" + ownerId(), null);
    }

    static RecyclerView list(EMMainActivity main) {
        RecyclerView keys = main.findViewById(R.id.rvRfidKeys);
        keys.measure(0, 0);
        keys.layout(0, 0, 1080, 1920);
        return keys;
    }

    /** Answers yes to the question on screen. */
    static void confirm() {
        TestHost.idleUntil("question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Closes the result message with its OK button. */
    static void ok() {
        TestHost.idleUntil("result message", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }
}
