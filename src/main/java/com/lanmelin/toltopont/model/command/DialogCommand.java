/*
 * Shows a simple message dialog on a weakly held activity. Resource ids are resolved into strings
 * by set, and execute displays them.
 */
package com.lanmelin.toltopont.model.command;

import android.app.Activity;

import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;

import java.lang.ref.WeakReference;

public class DialogCommand implements Command {
    String title;
    String message;
    final WeakReference<Activity> owner;

    public DialogCommand(Activity owner) {
        this.owner = new WeakReference<>(owner);
    }

    /**
     * Resolves both ids at once and returns this, for chaining. If the activity is already gone,
     * the fields stay unchanged, so they may still be null at execute.
     */
    public DialogCommand set(int title, int message) {
        if (owner.get() == null) {
            return this;
        }
        this.title = owner.get().getString(title);
        this.message = owner.get().getString(message);

        return this;
    }

    @Override
    public void execute() {
        if (owner.get() != null) {
            DialogBuilderHelper.showMessage(owner.get(), title, message);
        }
    }
}
