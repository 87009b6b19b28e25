package com.lanmelin.toltopont.model.command;

import android.app.Activity;
import android.content.Intent;

/**
 * Navigate to another activity.
 */
public class NavigationCommand implements Command {
    /**
     * Held strongly, unlike the weak references in the other commands.
     */
    final Activity parentActivity;
    Intent intent;

    /**
     * Instantiates a navigation command.
     * @param parentActivity The originating activity of the navigation.
     */
    public NavigationCommand(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * Sets the target activity for the navigation action.
     * @param destination The target activity class of the navigation.
     */
    public void setDestination(Class<?> destination) {
        intent = new Intent(parentActivity, destination);
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public void execute() {
        // intent must be set first, either by setDestination or directly by a subclass, as
        // NavigateToChargerCommand does.
        parentActivity.startActivity(intent);
    }
}
