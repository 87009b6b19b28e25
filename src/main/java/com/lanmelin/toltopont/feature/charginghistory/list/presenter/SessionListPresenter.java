/*
 * Drives the charging-history list screen: it loads charging sessions for a date range, either for
 * the current user or for one RFID key, and it also loads RFID keys, debts, payment links, debit
 * cards and CDR details, and pays debts by card. Each call goes to `api` with a success and an
 * error callback that report to `screen`, and the subscription is registered through
 * `attachDisposable`. `attachScreen` must run first, because it injects the fields and takes the
 * user snapshot. `mLastRequest` is shared by both session filters to drop repeats, and
 * `mLastFetchedTransactions` is shared by `getDebts` and the debt poll.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.payment.Transaction;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SessionListPresenter extends RxPresenter<SessionListScreen> {

    @Inject
    UserManager userManager;

    @Inject
    DebitCardCache debitCardCache;

    @Inject
    RfidCache rfidCache;

    /**
     * Snapshot of the current user taken in `attachScreen`; methods that check it for null do
     * nothing while it is null.
     */
    private User user;

    /**
     * Baseline debt list from the latest `getDebts` or finished poll; the poll compares only its
     * size. It starts empty, so a poll before any fetch that returns 3 debts sees 3 versus 0 and
     * finishes at once.
     */
    private List<Transaction> mLastFetchedTransactions = new ArrayList<>();
    /**
     * Schedules the 5-second poll retries on the main thread; `detachScreen` clears its queue.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /**
     * The filter request still awaiting an answer, or null. Both callbacks reset it, so the same
     * range can be asked for again once the previous answer has arrived.
     */
    private RequestCache mLastRequest = null;

    @Override
    public void attachScreen(SessionListScreen screen) {
        super.attachScreen(screen);
        // Injection has to come before the next two lines, because `fetchUserDebitCards` uses
        // `api` and `userManager`.
        ToltopontApplication.appComponent.inject(this);
        fetchUserDebitCards();
        user=userManager.getCurrentUser();
    }

    @Override
    public void detachScreen() {
        // Removes queued poll retries so that no fetch starts for a detached screen.
        mainThread.removeCallbacksAndMessages(null);
        super.detachScreen();
    }


    /**
     * Loads the user's sessions between the two dates. A call matching the pending request (equal
     * dates, no RFID) returns without a request, so two quick taps with the same range send one
     * request.
     */
    public void getFilteredSessionListByDateForUser(Date startDate, Date endDate) {
        RequestCache tempRequest = new RequestCache(startDate, endDate);
        if (tempRequest.equals(mLastRequest)) {
            //  Ignore duplicate
            return;
        }

        mLastRequest = tempRequest;
        if (user != null) {
            attachDisposable(
                api.getChargingSessionsForUser(user, startDate, endDate,
                    chargingSessions -> {
                        screen.showData(chargingSessions);
                        mLastRequest = null;
                    },
                    error -> {
                        screen.showError(error);
                        mLastRequest = null;
                    }
                )
            );
        }
    }

    /**
     * Loads sessions for the RFID's hex key. A pending request counts as a duplicate only when it
     * has equal dates and an RFID with the same hex; a pending dates-only request does not match.
     */
    public void getFilteredSessionListByDateAndRfid(Date startDate, Date endDate, EmobilitiRFID rfid) {
        RequestCache tempRequest = new RequestCache(startDate, endDate, rfid);
        if (tempRequest.equals(mLastRequest)) {
            //  Ignore duplicate
            return;
        }

        mLastRequest = tempRequest;
        if (user != null) {
            attachDisposable(
                api.getChargingSessionsForRfid(rfid.getRfidhex(), startDate, endDate,
                    chargingSessions -> {
                        screen.showData(chargingSessions);
                        mLastRequest = null;
                    },
                    error -> {
                        screen.showError(error);
                        mLastRequest = null;
                    }
                )
            );
        }
    }

    /**
     * Takes RFID keys from the cache on the calling thread; only an empty cached list leads to a
     * network fetch.
     */
    public void getRfidKeys() {
        if (user != null) {
            List<EmobilitiRFID> rfids = rfidCache.getBlockingCachedValueList();
            if (rfids.isEmpty()) {
                attachDisposable(
                    api.getRfidsForUser(user,
                        rfidKeys -> screen.showRfidList(rfidKeys),
                        error -> screen.showError(error)
                    )
                );
            } else {
                screen.showRfidList(rfids);
            }
        }
    }

    public void fetchPaymentUrl(Transaction transaction) {
        attachDisposable(
            api.getSimplePayLink(transaction, simPayUrl -> screen.onSimplePayUrl(simPayUrl), error ->
                screen.showError(error)
            )
        );
    }

    /**
     * Stores the fetched debts as the poll baseline and shows the first debt, or null when there
     * are none.
     */
    public void getDebts() {
        if (user != null) {
            attachDisposable(
                api.getDebtedTransactions(user, transactions -> {
                        mLastFetchedTransactions = transactions;
                        if (transactions.size() > 0) {
                            screen.onDebtTransaction(transactions.get(0));
                        } else {
                            screen.onDebtTransaction(null);
                        }
                    },
                    error -> screen.showError(error)
                )
            );
        }
    }

    /**
     * Polls debts until their count changes. A non-empty result with the baseline's size schedules
     * another try in 5000 ms. Anything else becomes the new baseline, shows its first debt or
     * null, and runs `postAction`. Example: baseline 2 and fetch 2 retry; fetch 1 finishes. An
     * error shows the error and runs `postAction` without retrying.
     */
    public void fetchInvoicesUntilInvoiceChange(Runnable postAction) {
        attachDisposable(
                api.getDebtedTransactions(user, transactions -> {
                            // Debts unchanged so far: poll again after 5 seconds
                            if (transactions.size() > 0 && mLastFetchedTransactions.size() == transactions.size()) {
                                mainThread.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchInvoicesUntilInvoiceChange(postAction);
                                    }
                                }, 5000);
                            } else {
                                mLastFetchedTransactions = transactions;
                                if (transactions.size() == 0) {
                                    screen.onDebtTransaction(null);
                                } else {
                                    screen.onDebtTransaction(transactions.get(0));
                                }
                                postAction.run();
                            }
                        },
                        error -> {
                            screen.showError(error);
                            postAction.run();
                        })
        );
    }

    public void fetchUserDebitCards() {
        // Reads the current user itself, since `attachScreen` sets the `user` field only after
        // calling this. Errors are only logged, and the screen is not told.
        User user = userManager.getCurrentUser();
        attachDisposable(
            api.getDebitCardsOfUser(user,
                debitCards -> screen.showDebitCards(debitCards),
                error ->
                    CrashReport.LogSimple(error.getMessage())
            )
        );
    }

    public void fetchCDRSessionInfo(Transaction transaction) {
        attachDisposable(
            api.getCdrSession(transaction,
                cdrSession -> screen.onAccountingSession(cdrSession),
                error -> screen.showError(error)
            )
        );
    }

    /**
     * A failure calls `showDebitCardPaymentError` without passing on the error.
     */
    public void payWithBankCard(Transaction transaction, DebitCard card) {
        attachDisposable(
            api.payDebtWithCard(transaction, card,
                cardPaymentResponse -> screen.showDebitCardPaymentSuccess(cardPaymentResponse),
                error -> screen.showDebitCardPaymentError()
            )
        );
    }

    /**
     * Key of a filter request, used only to recognize a repeat of the pending one.
     */
    private class RequestCache {
        public final Date startDate;
        public final Date endDate;
        public final EmobilitiRFID RFID;

        RequestCache(Date startDate, Date endDate, EmobilitiRFID rfid) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.RFID = rfid;
        }

        RequestCache(Date startDate, Date endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.RFID = null;
        }

        @Override
        public boolean equals(Object other) {
            if(other == null) {
                return false;
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof RequestCache)) {
                return false;
            }
            RequestCache otherRequest = (RequestCache) other;
            // Dates match by `Date.equals`, which means the same millisecond instant. RFIDs match
            // when both are null or both have equal hex strings, so separate objects for the same
            // key are equal.
            return this.startDate.equals(otherRequest.startDate) &&
                    this.endDate.equals(otherRequest.endDate) &&
                    ((this.RFID == null && otherRequest.RFID == null)
                    || (this.RFID != null && otherRequest.RFID != null
                    && this.RFID.getRfidhex().equals(otherRequest.RFID.getRfidhex())));
        }
    }
}
