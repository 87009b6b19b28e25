/*
 * Shows a dialog telling the user that the action needs a login, with an OK button labelled for
 * login that opens LoginActivity. The activity is held through a WeakReference, so the command
 * does not keep it reachable. Once the activity has been collected, execute shows nothing.
 */
package com.lanmelin.toltopont.model.command;

import android.app.Activity;
import android.content.Intent;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;

import java.lang.ref.WeakReference;

public class BaseAuthentitcatedCommand implements Command {
    final int title;
    /**
     * -1 marks "no custom message". execute then falls back to R.string.common_login_or_register.
     * Any other value is used as a string resource id.
     */
    private int customMessage = -1;
    final WeakReference<Activity> activity;

    public BaseAuthentitcatedCommand(Activity activity, int title) {
        this.activity = new WeakReference<>(activity);
        this.title = title;
    }

    public BaseAuthentitcatedCommand(Activity activity, int title, int customMessage) {
        this.activity = new WeakReference<>(activity);
        this.title = title;
        this.customMessage = customMessage;
    }

    public void setCustomMessage(int customMessage) {
        this.customMessage = customMessage;
    }

    @Override
    public void execute() {
        // If the activity is gone, no dialog is built, because every text is resolved through the
        // activity.
        if (activity.get() == null) {
            return;
        }
        final Activity parentActivity = activity.get();
        DialogBuilderHelper.showMessageWithCustomOk(
                parentActivity,
                parentActivity.getString(title),
                parentActivity.getString(customMessage == -1 ? R.string.common_login_or_register : customMessage),
                parentActivity.getString(R.string.login_login),
                (dialogInterface, i) -> parentActivity.startActivity(new Intent(activity.get(), LoginActivity.class))
        );
    }
}
