/*
 * Triggers the back action of a weakly held activity.
 */
package com.lanmelin.toltopont.model.command;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class NavigateBackCommand implements Command {
    private final WeakReference<AppCompatActivity> appCompatActivityWeakReference;

    public NavigateBackCommand(AppCompatActivity appCompatActivity) {
        appCompatActivityWeakReference = new WeakReference<>(appCompatActivity);
    }

    @Override
    public void execute() {
        // Goes through the activity's own onBackPressed, so any override there applies.
        appCompatActivityWeakReference.get().onBackPressed();
    }
}
