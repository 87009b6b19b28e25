/*
 * Either opens SubscriptionPaymentActivity for a chosen plan or, for roaming plans that are not
 * currently enabled, shows an explanatory dialog instead. The plan id, name and roaming flag are
 * set through the setters or by with, which builds a fresh command on the same activity. execute
 * reads the shared IonityManager.status to choose the path.
 */
package com.lanmelin.toltopont.model.command;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.payment.activity.SubscriptionPaymentActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.managers.vardata.IonityManager;
import com.lanmelin.toltopont.model.managers.vardata.IonityStatus;

import java.lang.ref.WeakReference;

public class NavigateToPaymentWithIdCommand implements Command {
    private final WeakReference<AppCompatActivity> activityWeakReference;
    /**
     * Stays null until setNextId or with supplies it, and is passed on as is.
     */
    private String nextId;
    private String name;
    private boolean isRoaming;

    public NavigateToPaymentWithIdCommand(AppCompatActivity appCompatActivity) {
        activityWeakReference = new WeakReference<>(appCompatActivity);
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoaming(boolean roaming) {
        isRoaming = roaming;
    }

    @Override
    public void execute() {
        // Only roaming plans are gated by the status. A non-roaming plan always goes on to
        // payment, whatever the status is.
        if (isRoaming && IonityManager.status != IonityStatus.ENABLED) {
            String title = activityWeakReference.get().getResources().getString(R.string.notifications_popup_title);
            // DISABLED picks the disabled text. Any other status that is not ENABLED falls to the
            // suspended text.
            String message = IonityManager.status == IonityStatus.DISABLED ? activityWeakReference.get().getResources().getString(R.string.subscriptions_ionity_disabled) : activityWeakReference.get().getResources().getString(R.string.subscriptions_ionity_suspended);
            DialogBuilderHelper.showMessage(
                    activityWeakReference.get(),
                    title,
                    message
            );
        } else {

            Intent intent = new Intent(activityWeakReference.get(), SubscriptionPaymentActivity.class);
            // The keys "next_plan", "plan_name" and "plan_isroaming" are the contract with the
            // receiving activity, so renaming them here alone would break it.
            intent.putExtra("next_plan", nextId);
            intent.putExtra("plan_name", name);
            intent.putExtra("plan_isroaming", isRoaming);
            activityWeakReference.get().startActivity(intent);
        }
    }

    /**
     * Returns a new command rather than changing this one, so a single prototype can serve several
     * plans. For example, with("p1", "Basic", false) yields a command that opens payment with
     * those three extras.
     */
    public NavigateToPaymentWithIdCommand with(String id, String name, boolean isRoaming) {
        NavigateToPaymentWithIdCommand navigateToPaymentWithIdCommand = new NavigateToPaymentWithIdCommand(
                activityWeakReference.get()
        );
        navigateToPaymentWithIdCommand.setName(name);
        navigateToPaymentWithIdCommand.setNextId(id);
        navigateToPaymentWithIdCommand.setRoaming(isRoaming);
        return navigateToPaymentWithIdCommand;
    }
}
