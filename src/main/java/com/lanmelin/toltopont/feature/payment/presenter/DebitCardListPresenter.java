/*
 * Loads the user's debit cards, using the cache when it holds any and the network otherwise, and
 * passes them to the attached screen. Rename and delete refresh the cache and then reload the list
 * the same way. mLastFetchedDebitCards keeps the last list shown. fetchDebitCardsUntilCountChanges
 * compares against it and polls every two seconds until the server reports a different card count.
 * Poll rounds are posted on a main-looper Handler, and detachScreen clears that Handler's queue.
 */
package com.lanmelin.toltopont.feature.payment.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import java.util.ArrayList;
import java.util.List;

public class DebitCardListPresenter extends RxPresenter<DebitCardListScreen> {

    final UserManager userManager;
    final DebitCardCache debitCardCache;

    /**
     * Last list passed to handleDebitCards. It starts empty, so a poll before any fetch compares
     * against zero cards.
     */
    private List<DebitCard> mLastFetchedDebitCards = new ArrayList<>();
    /**
     * Handler on the main looper that runs the delayed poll rounds, so each round restarts on the
     * main thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public DebitCardListPresenter(UserManager userManager, DebitCardCache debitCardCache) {
        this.userManager = userManager;
        this.debitCardCache = debitCardCache;
    }

    /**
     * Only an empty cache triggers a network request. A non-empty cache is shown without
     * contacting the server, and a request failure shows just the throwable's message.
     */
    public void fetchDebitCards() {
        List<DebitCard> cachedDebitCards = debitCardCache.getBlockingCachedValueList();
        if (cachedDebitCards.isEmpty()) {
            attachDisposable(api.getDebitCardsOfUser(userManager.getCurrentUser(),
                v -> handleDebitCards(v),
                throwable -> screen.showError(throwable.getMessage())
            ));
        } else {
            handleDebitCards(cachedDebitCards);
        }
    }

    /**
     * handleDebitCards is the only place a list reaches showData. The list is shown only while a
     * screen is attached, but it is remembered either way.
     */
    private void handleDebitCards(final List<DebitCard> aDebitCards) {
        if (screen != null) {
            screen.showData(aDebitCards);
        }
        mLastFetchedDebitCards = aDebitCards;
        // Only a size mismatch resets the cache, e.g. 3 cached cards against a list of 2 calls
        // clear then init. Same count with different contents leaves the cache untouched.
        if (debitCardCache.getBlockingCachedValueList().size() != aDebitCards.size()) {
            debitCardCache.clear();
            debitCardCache.init();
        }

    }

    /**
     * Every failure reaches the screen as an OTHER error; the throwable's own details are not
     * passed on.
     */
    public void getRfidForDebitCard(final DebitCard aDebitCard) {
        attachDisposable(api.getRfidOfDebitCard(aDebitCard,
            v -> screen.showRfidForDebitcard(aDebitCard, v),
            throwable -> screen.rfidForDebitcardError(new EmobilitiError(EmobilitiErrorReason.OTHER))
        ));
    }

    public void renameDebitCard(final DebitCard aDebitCard) {
        attachDisposable(api.editDebitCard(aDebitCard,
            v -> {
                // The cache is refreshed before fetchDebitCards reads it. The screen is then told
                // the edit result v.
                debitCardCache.refresh();
                fetchDebitCards();
                screen.debitCardRenamed(v);
            },
            throwable -> screen.showError(throwable.getMessage())
        ));
    }

    public void deleteDebitCard(final DebitCard aDebitCard) {
        attachDisposable(api.deleteDebitCard(aDebitCard,
            v -> {
                debitCardCache.refresh();
                fetchDebitCards();
                screen.debitCardDeleted(v);
            },
            throwable -> {
                // The throwable is passed as a whole here, while the rename path passes only its
                // message.
                screen.debitCardDeleteError(throwable);
            }
        ));
    }

    /**
     * Always asks the network, never the cache. An equal count schedules this same call again
     * after 2000 ms; a different count shows the list and runs postAction. E.g. last list of 2
     * cards with responses of 2, 2, then 3 cards gives two 2-second waits before the 3 cards are
     * shown. An error ends the loop after showing its message and still runs postAction.
     */
    public void fetchDebitCardsUntilCountChanges(final Runnable postAction) {
        attachDisposable(api.getDebitCardsOfUser(userManager.getCurrentUser(),
            v -> {
                if (mLastFetchedDebitCards.size() == v.size()) {
                    mainThread.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchDebitCardsUntilCountChanges(postAction);
                        }
                    }, 2000);
                } else {
                    handleDebitCards(v);
                    postAction.run();
                }
            },
            throwable -> {
                screen.showError(throwable.getMessage());
                postAction.run();
            }
        ));
    }

    /**
     * A poll still waiting for its next round is dropped with the screen.
     */
    @Override
    public void detachScreen() {
        super.detachScreen();
        // A null token matches every pending runnable and message on this Handler.
        mainThread.removeCallbacksAndMessages(null);
    }

}
