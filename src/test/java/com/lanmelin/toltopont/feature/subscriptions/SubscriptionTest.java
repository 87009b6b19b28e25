/*
 * Sets up a billing address and a card on the backend, then opens the plans from the profile card.
 * It buys one plan and afterwards changes to another, answering each question and result dialog
 * through its positive button. choosePlan lays out the plan list so its cards exist, and answer
 * waits for a dialog it has not yet answered. In the end the user's database record must name the
 * basic plan as the next one.
 */
package com.lanmelin.toltopont.feature.subscriptions;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.subscriptions.home.activity.SubscriptionActivity;
import com.lanmelin.toltopont.feature.subscriptions.payment.activity.SubscriptionPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** The user sees the plans, buys one (the test's bank pays) and then changes to another. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** Taps the purchase button on the card of a plan. */
    private static void choosePlan(SubscriptionActivity plans, String name) {
        // Measuring and laying out the list makes it create its card views; without this it has no
        // children.
        RecyclerView cards = plans.findViewById(R.id.subscriptionsRecyclerView);
        cards.measure(0, 0);
        // The wide layout is meant to create every card at once.
        cards.layout(0, 0, 10800, 1920);
        // Clicks the purchase button of each card whose name matches.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.subscription_name)).getText().toString())) {
                card.findViewById(R.id.subscriptionPurchase).performClick();
            }
        }
    }

    /**
     * The last dialog answered; getLatestDialog keeps returning it until a new dialog appears, so
     * answer() skips it.
     */
    private static AlertDialog answered;

    /** Waits for a new question or result to show and answers with its positive button; answers its title and message. */
    private static String[] answer(String what) {
        // A one-slot array lets the wait condition below record the dialog it sees.
        AlertDialog[] shown = new AlertDialog[1];
        // Waits for an AlertDialog that is new, showing and has a visible positive button.
        TestHost.idleUntil(what, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != answered
                && (shown[0] = (AlertDialog) ShadowDialog.getLatestDialog()).isShowing()
                && shown[0].getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        // Reads the title and message before the click closes the dialog.
        String[] texts = {((TextView) shown[0].findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString(),
                ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString()};
        shown[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Marks the dialog so the next answer() call waits for a different one.
        answered = shown[0];
        return texts;
    }

    @Test
    public void planIsBoughtThenChanged() {
        EMMainActivity main = signedIn("hedi@example.com");
        // A billing address is created on the backend with a plain POST.
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId()
                + "\",\"firstName\":\"Hedvig\",\"lastName\":\"Fekete\",\"postCode\":\"7621\",\"city\":\"Pécs\",\"address\":\"Király utca 4.\"}");
        BackendStub.setPaymentsSucceed(true);
        // Card registration answers with a page; the part from id= onward is sent to the backref
        // endpoint while payments succeed.
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId() + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        main.findViewById(R.id.EMProfileFragment).performClick();
        // Waits for the profile's card view before tapping it.
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.cardBackground) != null);
        main.findViewById(R.id.cardBackground).performClick();
        SubscriptionActivity plans = TestHost.next(main, SubscriptionActivity.class);
        // Waits until the plan list has an adapter with items, so choosePlan finds cards.
        TestHost.idleUntil("plans", () -> ((RecyclerView) plans.findViewById(R.id.subscriptionsRecyclerView)).getAdapter() != null
                && ((RecyclerView) plans.findViewById(R.id.subscriptionsRecyclerView)).getAdapter().getItemCount() > 0);

        choosePlan(plans, "Plusz");
        SubscriptionPaymentActivity payment = TestHost.next(plans, SubscriptionPaymentActivity.class);
        // The payment screen fills in the first card and the address by itself; the purchase waits
        // for both.
        TestHost.idleUntil("card and address chosen", () -> "Bankkártya 1".equals(((TextView) payment.findViewById(R.id.chosenItemBankCard)).getText().toString())
                && "Király utca 4.".equals(((TextView) payment.findViewById(R.id.chosenItemNameAddress)).getText().toString()));
        payment.findViewById(R.id.purchase).performClick();
        // The first dialog asks to confirm the purchase; the second shows the result.
        answer("purchase question");
        assertEquals(main.getString(R.string.subscriptions_payment_success), answer("payment result")[0]);
        // The payment screen closes itself after the result, back to the plans.
        TestHost.idleUntil("back on the plans", payment::isFinishing);

        choosePlan(plans, "Alap");
        SubscriptionPaymentActivity change = TestHost.next(plans, SubscriptionPaymentActivity.class);
        TestHost.idleUntil("card and address chosen", () -> "Bankkártya 1".equals(((TextView) change.findViewById(R.id.chosenItemBankCard)).getText().toString())
                && "Király utca 4.".equals(((TextView) change.findViewById(R.id.chosenItemNameAddress)).getText().toString()));
        change.findViewById(R.id.purchase).performClick();
        // Changing plans asks its own question first, then shows the change result.
        assertEquals(main.getString(R.string.subscriptions_sub_changed_title), answer("change question")[0]);
        assertEquals(main.getString(R.string.subscriptions_sub_changed_success_title), answer("change result")[0]);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The user's subscription record must hold plan-basic as the next plan.
        assertTrue(String.valueOf(FirebaseDatabase.valueAt("Users/" + uid + "/SubscriptionPlans")).contains("nextPlanId=plan-basic"));
    }
}
