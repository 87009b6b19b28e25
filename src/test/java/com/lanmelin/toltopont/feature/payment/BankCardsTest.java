/*
 * Signs a user in, stores billing details through the stub backend and opens the payment screen
 * from the profile. A card is added by following the payment page's back link, then renamed and
 * deleted through its popup menu. Each step is confirmed in a dialog and awaited in the card list.
 */
package com.lanmelin.toltopont.feature.payment;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.payment.activity.EMPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** The user adds a bank card on the SimplePay page, renames it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    private static RecyclerView cards(EMPaymentActivity payment) {
        RecyclerView list = payment.findViewById(R.id.rvDebitCards);
        // Measuring the list and laying it out in a fixed frame makes RecyclerView create its row
        // views; without this, the child checks could see no rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String firstCardName(EMPaymentActivity payment) {
        RecyclerView list = cards(payment);
        // null stands for an empty list, which the last wait relies on.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.debitcard_name)).getText().toString();
    }

    /** Opens the card's menu and picks the item at a position (rename, delete). */
    private static void cardMenu(EMPaymentActivity payment, int position) {
        cards(payment).getChildAt(0).findViewById(R.id.ivEdit).performClick();
        TestHost.idleUntil("menu", () -> shadowOf(payment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(payment.getApplication()).getLatestPopupWindow().isShowing());
        View content = shadowOf(payment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the ListView itself or a group whose first child is that
        // ListView.
        ListView items = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        // The item is clicked with no view and with an id equal to its position.
        items.performItemClick(null, position, position);
    }

    /** Taps the positive button of the app's own dialog. */
    private static void positive() {
        // Waits for a showing dialog that has an R.id.positive button, so a dialog without one is
        // not tapped.
        TestHost.idleUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    /**
     * Reads the result message for a moment, as a user does, then closes it with its OK button: the list behind it
     * is redrawn from a cache that the app refreshes in the background meanwhile.
     */
    private static void ok(String what) {
        TestHost.idleUntil(what, () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        // The pause is measured in wall-clock time, so idling the looper alone cannot end it; the
        // wait ends once the system time passes now plus 1500 ms.
        long read = System.currentTimeMillis() + 1500;
        TestHost.idleUntil("reading", () -> System.currentTimeMillis() > read);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void cardIsAddedOnThePaymentPageRenamedAndDeleted() {
        EMMainActivity main = signedIn("gabor@example.com");
        // The owner's billing details are posted to the stub backend before the payment screen is
        // opened.
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId()
                + "\",\"firstName\":\"Gábor\",\"lastName\":\"Szabó\",\"postCode\":\"4024\",\"city\":\"Debrecen\",\"address\":\"Piac utca 9.\"}");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.payment) != null);
        main.findViewById(R.id.payment).performClick();
        EMPaymentActivity payment = TestHost.next(main, EMPaymentActivity.class);
        TestHost.idleUntil("card list", () -> payment.findViewById(R.id.debit_cards_list_addBtn) != null);

        payment.findViewById(R.id.debit_cards_list_addBtn).performClick();
        positive();
        TestHost.idleUntil("payment page", () -> payment.findViewById(R.id.wv_web_view) != null
                && shadowOf((WebView) payment.findViewById(R.id.wv_web_view)).getLastLoadedUrl() != null);
        WebView page = payment.findViewById(R.id.wv_web_view);
        // The user pays on the page, whose link leads back to the app.
        BackendStub.setPaymentsSucceed(true);
        // The loaded URL minus the configured base URL is the path passed to backend; for a URL of
        // base plus "pay/1", "pay/1" is fetched.
        String html = backend("GET", shadowOf(page).getLastLoadedUrl().substring(Configuration.getBaseUrl().length()), null);
        // Takes the href of the first anchor: it starts 9 characters after the index of <a href=",
        // the length of that marker, and ends at the next ">.
        String backref = html.substring(html.indexOf("<a href=\"") + 9, html.indexOf("\">", html.indexOf("<a href=\"")));
        // Calling the page's WebViewClient directly acts as the page following the link, so the
        // app's client handles the back link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, backref);
        positive();
        TestHost.idleUntil("card listed", () -> "Bankkártya 1".equals(firstCardName(payment)));

        cardMenu(payment, 0);
        // The rename dialog is an AlertDialog, so its positive button is reached through getButton
        // rather than through R.id.positive.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        TestHost.idleUntil("rename dialog", rename::isShowing);
        ((EditText) rename.findViewById(R.id.etEdit)).setText("Céges kártya");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ok("renamed");
        TestHost.idleUntil("new name", () -> "Céges kártya".equals(firstCardName(payment)));

        cardMenu(payment, 1);
        positive();
        ok("deleted");
        TestHost.idleUntil("no cards", () -> firstCardName(payment) == null);
        // The backend's own card list for the owner is empty, so the deletion reached the backend
        // and not only the screen.
        assertEquals("[]", backend("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + ownerId(), null));
    }
}
