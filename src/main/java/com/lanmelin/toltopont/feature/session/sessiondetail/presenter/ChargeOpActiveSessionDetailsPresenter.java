/*
 * Presents one tracked active charging session to a details screen. The caller sets the session
 * with setTrackedSession, and the stop, CDR poll, RFID lookup and charge-level methods then act on
 * it and report results through the screen callbacks. If no session has been set, each of these
 * methods reports an error to the screen instead of calling the api. attachScreen subscribes to
 * the shared active-session stream and tells the screen whether the tracked session is still
 * listed. detachScreen disposes that subscription, the registered objects and any running CDR
 * poll.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.presenter;

import android.util.Log;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ChargeOpActiveSessionDetailsPresenter extends RxPresenter<ChargeOpActiveSessionDetailsScreen> {
    public static final String TAG = "ActiveSessionPresenter";
    /**
     * Registered objects that are disposed and then cleared in detachScreen.
     */
    private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();

    private ActiveSession mTrackedSession;
    private Disposable activeSessionDisposable;
    /**
     * Handle of the running CDR poll. While it is non-null, pollTrackedSessionCdr starts nothing
     * new. It is reset to null when the poll ends or the screen detaches.
     */
    private Disposable mCdrPolling;
    /**
     * Counts emissions from the active-session stream so the first one can be skipped. It lives on
     * the presenter and is never reset, so only the first emission after construction is dropped,
     * even if the screen re-attaches.
     */
    private int dropFirst = 0;

    public ChargeOpActiveSessionDetailsPresenter() {

    }

    /**
     * Must be called before the action methods, which otherwise report an error. The change
     * subscription in attachScreen matches list entries against this session's id.
     */
    public void setTrackedSession(ActiveSession session) {
        mTrackedSession = session;
    }

    public void stopTrackedSession() {
        if (mTrackedSession == null) {
            screen.onChargingCouldNotBeStopped();
            return;
        }
        // Only a false result is reported, as onChargingCouldNotBeStopped; a true result triggers
        // no callback here. Errors go to onErrorOccurred.
        attachDisposable(api.stopActiveSession(mTrackedSession,
                isSuccess -> {
                    if (!isSuccess) {
                        screen.onChargingCouldNotBeStopped();
                    }
                },
                emobilitiError -> {
                    screen.onErrorOccurred(emobilitiError);
                }));
    }

    public void pollTrackedSessionCdr() {
        if (mTrackedSession == null) {
            screen.onCdrError(new EmobilitiError("No session"));
        } else {
            if (mCdrPolling == null) {
                // The handle is stored so both callbacks can end the poll. The first CDR or error
                // disposes it and clears the field, so a later call can start a fresh poll.
                mCdrPolling = api.getCdrOcpiWithPoll(mTrackedSession, cdr -> {
                    Log.d(TAG, cdr.toString());
                    stopCdrPolling();

                    screen.onCdrArrived(new ChargingSession(cdr));
                }, emobilitiError -> {
                    // Every error from the poll is logged as a timeout, whatever its kind, before
                    // being passed to onCdrError.
                    Log.e(TAG, "Timeout");
                    stopCdrPolling();
                    screen.onCdrError(emobilitiError);
                });
            }
        }

    }

    /**
     * Disposes the CDR poll if it is still running and clears the handle, also when the poll has
     * already ended.
     */
    private void stopCdrPolling() {
        if (mCdrPolling != null && !mCdrPolling.isDisposed()) {
            mCdrPolling.dispose();
        }
        mCdrPolling = null;
    }

    public void getRfidNameForTrackedSession() {
        if (mTrackedSession == null) {
            screen.onCdrError(new EmobilitiError("no session"));
        } else {
            // The tracked session's RFID value is looked up by its hex form. A null result leaves
            // the screen untouched.
            attachDisposable(api.tryGetRfidFromCacheByRfidHex(mTrackedSession.getRfid(), rfid -> {
                if (rfid != null) {
                    screen.onShowRFID(rfid.getName());
                }
            }));
        }
    }

    public void updateChargeLevelNotification(int chargeLevel) {
        if (mTrackedSession == null) {
            screen.onErrorOccurred(new EmobilitiError("no session"));
        } else {
            // On success the level is only logged; only failures reach the screen, through
            // onChargeLevelUpdateError.
            attachDisposable(api.updateChargeLevelNotification(mTrackedSession, chargeLevel, aBoolean -> {
                        Log.d(TAG, Integer.toString(chargeLevel));
                    },
                    error -> {
                        screen.onChargeLevelUpdateError(error);
                    }));
        }
    }

    //region lifecycle: active
    @Override
    public void attachScreen(ChargeOpActiveSessionDetailsScreen screen) {
        super.attachScreen(screen);

        activeSessionDisposable = ActiveSessionManager.subjectActiveSessionChanged
                .subscribe(activeSessions -> {
                    // Post-increment compares the old value. On the first emission 0 < 1 drops it
                    // and dropFirst becomes 1; on the second 1 < 1 is false, so that emission and
                    // all later ones are handled.
                    if (dropFirst++ < 1) {
                        BaseLogger.logState("active session change - first dropped! size:" + activeSessions.size());
                        return;
                    }
                    BaseLogger.logState("active session changed! size:" + activeSessions.size());
                    ActiveSession tracked = null;
                    boolean found = false;
                    // Linear search by session id. A match hands the fresh entry to
                    // onChargeResumed; no match, including an empty list, calls onChargeStopped.
                    for (ActiveSession as : activeSessions) {
                        if (as.getSessionId().equals(mTrackedSession.getSessionId())) {
                            tracked = as;
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        screen.onChargeResumed(tracked);
                    } else {
                        screen.onChargeStopped();
                    }
                });
    }

    @Override
    public void detachScreen() {

        super.detachScreen();

        if (activeSessionDisposable != null) {
            activeSessionDisposable.dispose();
        }

        for (RegisteredObject subscription : mSubs) {
            subscription.dispose();
        }

        // Also clears mCdrPolling, so a poll started on a later attach is not blocked by the old
        // handle.
        stopCdrPolling();

        if (mSubs != null) {
            mSubs.clear();
        }
    }
    //endregion lifecycle: active
}
