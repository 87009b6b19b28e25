/*
 * Handles a Firebase read of a user's subscription plans to confirm a payment for the plan
 * `nextPlanId`. Each child whose plan id matches is checked against the subscription ids held in
 * `SubscriptionCache`. A status whose id equals either the regular or the roaming id shows the
 * success or the error dialog and closes the progress dialog. Unless a success was confirmed, the
 * plan and the selected payment details are cleared from the cache. The dialogs and the cache are
 * shared with whoever built the listener, and the cache is read through `blockingFirst`.
 */
package com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptionPlan;
import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptonStatus;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

public class OnPaymentStatusChangedListener implements ValueEventListener {
    private final String nextPlanId;
    private final AlertDialog.Builder successDialog;
    /**
     * Not final because it is set to null after the first dismissal, so a later callback never
     * dismisses it twice.
     */
    private Dialog progressDialog;
    private final AlertDialog.Builder errorDialog;
    private final SubscriptionCache cache;

    public OnPaymentStatusChangedListener(
            AlertDialog.Builder successDialog,
            Dialog progressDialog,
            AlertDialog.Builder errorDialog,
            SubscriptionCache subscriptionCache,
            String nextPlanId
    ) {
        this.cache = subscriptionCache;
        this.successDialog = successDialog;
        this.progressDialog = progressDialog;
        this.errorDialog = errorDialog;
        this.nextPlanId = nextPlanId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // the plan is dropped from the cache unless a successful payment is confirmed
        boolean shouldRemoveCurrentPlan = true;

        try {
            // Every child is visited, but only entries whose plan id equals `nextPlanId` are acted
            // on.
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                FirebaseUserSubscriptionPlan plan = data.getValue(FirebaseUserSubscriptionPlan.class);

                // A child that maps to null, or has no details, throws here and is handled by the
                // catch block as a failed payment.
                if (plan.getDetails().getSubscriptionPlanId().equals(nextPlanId)) {
                    FirebaseUserSubscriptonStatus status = plan != null ? plan.getPaymentStatus() : null;

                    // `blockingFirst` takes the value the cache currently holds, and both ids are
                    // read again for each matching child.
                    String currentSubscriptionId = this.cache.getSubscriptionId().blockingFirst();
                    String currentRoamingSubscriptionId = this.cache.getRoamingSubscriptionId().blockingFirst();

                    // For example, with cached ids "A" (regular) and "" (roaming), a status id of
                    // "A" is handled. A status id of "B" is only logged, so the flag stays true
                    // and the plan is removed.
                    if (status != null && !TextUtils.isEmpty(status.getSubscriptionId())
                            && (status.getSubscriptionId().equals(currentSubscriptionId) || status.getSubscriptionId().equals(currentRoamingSubscriptionId))) {
                        if (status.isSuccessful()) {
                            String paymentDate = status.getPaymentDate();
                            successDialog.setMessage(
                                    successDialog.getContext().getString(R.string.subscriptions_payment_success_message, status.getSimplePayId(), paymentDate)
                            );

                            successDialog.show();
                            Analytics.LogEvent("SUBSCRIPTIONS_PURCHASE_SUCCESS");
                            // This is the only path that keeps the plan. With several matching
                            // children, one success keeps it even if another one failed.
                            shouldRemoveCurrentPlan = false;
                        } else {
                            errorDialog.setMessage(R.string.subscriptions_payment_not_confirmed);
                            errorDialog.show();
                            Analytics.LogEvent("SUBSCRIPTIONS_PURCHASE_ERROR");
                        }

                        // Either outcome ends the wait, so the progress dialog closes whichever
                        // dialog was shown.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    } else {
                        BaseLogger.logState("status : " + status);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the loop is reported to the user as an unconfirmed payment.
            BaseLogger.logState("ERROR: " + e.getMessage());
            Analytics.LogEvent("SUBSCRIPTIONS_PURCHASE_ERROR");
            errorDialog.setMessage(R.string.subscriptions_payment_not_confirmed);
            errorDialog.show();

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        // Runs after both the normal and the exception path.
        if (shouldRemoveCurrentPlan) {
            removePlan(nextPlanId);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Analytics.LogEvent("SUBSCRIPTIONS_PURCHASE_ERROR");
        errorDialog.setMessage(R.string.subscriptions_payment_not_confirmed);
        errorDialog.show();

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        removePlan(nextPlanId);
    }

    /**
     * removes the plan from the cache and resets the selected payment details
     */
    private void removePlan(String planId) {
        // The roaming plan and the regular plan are compared independently, so both are reset if
        // both carry this uuid.
        if (this.cache.getCurrentRoamingPlan().blockingFirst().getUuid().equals(planId)) {
            this.cache.getCurrentRoamingPlan().onNext(SubscriptionPlan.UNSET);
            this.cache.getRoamingSubscriptionId().onNext("");
        }
        if (this.cache.getCurrentPlan().blockingFirst().getUuid().equals(planId)) {
            this.cache.getCurrentPlan().onNext(SubscriptionPlan.UNSET);
            this.cache.getSubscriptionId().onNext("");
        }
        // The selected card, accounting info and renew flag are reset every time, even when
        // neither cached plan matched.
        this.cache.getSelectedCard().onNext(new DebitCard("", "", "", ""));
        this.cache.getSelectedAccountingInfo().onNext(new AccountingInfo());
        this.cache.getSelectedRenewState().onNext(false);
    }
}
