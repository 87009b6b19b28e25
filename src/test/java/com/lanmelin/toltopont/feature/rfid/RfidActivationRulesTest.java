/*
 * Types valid and invalid numbers on the activation screen of a card on its way, and checks which
 * numbers reach the backend and which messages come back. It then checks partner-card error texts,
 * the roaming period of a partner-card activation, and the decimal number built from a scanned
 * card's id bytes. Helpers open the screen, type and send a number, and read and close the failure
 * dialog. The name-ascending order makes the screen test run first.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.rfid.RfidUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.RfidUtil;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel;
import com.lanmelin.toltopont.feature.rfid.nfc.NfcReaderActivity;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateResponse;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Which typed key numbers are sent and what an activation that fails tells the user. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RfidActivationRulesTest {

    /** The activation screen of a paid card on its way (its number is 1234567890). */
    private static EMMainActivity activationScreen(String email) {
        EMMainActivity main = signedIn(email);
        cardOnItsWay();
        openKeysUntilTheOrderWaits(main);
        list(main).findViewById(R.id.btnAction).performClick();
        TestHost.idleUntil("activation screen", () -> main.findViewById(R.id.physicalTokenCodeEdittext) != null);
        return main;
    }

    private static void activate(EMMainActivity main, String number) {
        ((EditText) main.findViewById(R.id.physicalTokenCodeEdittext)).setText(number);
        main.findViewById(R.id.physicalTokenActivateButton).performClick();
    }

    /** The message of the failure shown, after which the user closes it. */
    private static String failure() {
        // The test waits for a showing dialog, so the text of an earlier dialog that is already
        // closed is never returned.
        TestHost.idleUntil("failure message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString();
        // Closing the dialog leaves none showing, so the next call waits for a fresh one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        return message;
    }

    /**
     * One test on the screen: the app's start keeps static state, so a JVM starts it once (it runs first by name),
     * and the failure count is kept for the life of the process.
     */
    @Test
    public void activationSendsOnlyOneToThirtyTwoDigitsAndAsksToContactUsAfterTwoFailures() {
        EMMainActivity main = activationScreen("lenke@example.com");
        // A letter, 33 digits and an empty field are each refused before sending, so no dialog may
        // show.
        activate(main, "12345a7890");
        activate(main, "1".repeat(33));
        activate(main, "");
        // Robolectric's looper only advances inside idleUntil, so waiting for a clock deadline
        // lets 1.5 seconds of work run. Any request these inputs wrongly sent would have answered
        // with a dialog by then.
        long waited = System.currentTimeMillis() + 1500;
        TestHost.idleUntil("an answer that should not come", () -> System.currentTimeMillis() > waited);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Thirty-two digits pass the app's own check and reach the backend, which answers with the
        // number-length message.
        activate(main, "1".repeat(32));
        assertEquals(main.getString(R.string.rfid_error_number_length), failure());
        activate(main, "9999999999");
        assertEquals(main.getString(R.string.rfid_error_mismatch_number), failure());
        // Sending the same wrong number a second time brings the contact-us message instead of the
        // mismatch one.
        activate(main, "9999999999");
        assertEquals(main.getString(R.string.rfid_error_contact_us), failure());
        // The failed attempts leave the order in its processed state.
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId(), null).contains("\"state\":\"PROCESSED\""));
    }

    @Test
    public void partnerCardErrorsNameTheirCodeAndOthersAreUnknown() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(context.getString(R.string.external_token_error_already_activated),
                RfidUtil.getErrorMessageString(context, EmobilitiError.buildWithMessageCode("externalToken.alreadyActivated")));
        // A code that the partner-card mapping does not name falls back to the unknown-error text.
        // So does an error built with no message code.
        assertEquals(context.getString(R.string.common_unknown_error),
                RfidUtil.getErrorMessageString(context, EmobilitiError.buildWithMessageCode("orders.validation.rfid.numberLength")));
        assertEquals(context.getString(R.string.common_unknown_error), RfidUtil.getErrorMessageString(context, new EmobilitiError("timeout")));
    }

    @Test
    public void partnerCardWithRoamingShowsTheRoamingPeriod() {
        ExternalProviderActivateTokenBundle bundle = new ExternalProviderActivateTokenBundle();
        bundle.setActivateToken(new Gson().fromJson("{\"roamingSubscription\":{\"currentPeriodStart\":\"2026-03-15T12:00:00Z\","
                + "\"currentPeriodEnd\":\"2026-04-15T12:00:00Z\"}}", ExternalProviderActivateResponse.class));

        ExternalTokenActivationSuccessViewModel card = new ExternalTokenActivationSuccessViewModel(() -> {}, false, bundle);
        // The ISO start and end instants each become year.month.day with a trailing dot, and the
        // two are joined by " - ".
        assertEquals("2026.03.15. - 2026.04.15.", card.getActiveRoamingSubscriptionCardViewModel().getPeriod().get());
    }

    @Test
    public void scannedCardNumberKeepsEveryByteOfItsId() {
        NfcReaderActivity reader = new NfcReaderActivity();
        // Eight 0xFF bytes read as one unsigned number give 2^64−1, a value a signed long cannot
        // hold.
        assertEquals("18446744073709551615", reader.bytes2Hex(new byte[]{-1, -1, -1, -1, -1, -1, -1, -1}).toString());
        // Ten 0xFF bytes give 2^80−1, so bytes past the eighth still count toward the number
        // instead of being dropped.
        assertEquals("1208925819614629174706175", reader.bytes2Hex(new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1}).toString());
    }
}
