/*
 * Signs in, opens the filter screen, turns on the detailed map icons switch and taps reset, then
 * waits until the switch is off again.
 */
package com.lanmelin.toltopont.feature.map.filter;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reset turns the detailed map icons switch off. */
@RunWith(RobolectricTestRunner.class)
public class MapFiltersResetTest {

    @Test
    public void resetTurnsTheDetailedIconsSwitchOff() {
        EMMainActivity main = signedIn("ann@example.com");
        main.findViewById(R.id.filters).performClick();
        TestHost.idleUntil("the filters", () -> main.findViewById(R.id.nextButton) != null);
        // The filter controls are direct children of the next button's parent, and child searches
        // that parent.
        ViewGroup filters = (ViewGroup) main.findViewById(R.id.nextButton).getParent();
        Switch detailed = child(filters, Switch.class, "Detailed map icons");
        detailed.performClick();
        // The click toggles the switch at once, so no wait is needed before this check.
        assertTrue(detailed.isChecked());

        child(filters, TextView.class, "Reset").performClick();
        TestHost.idleUntil("reset", () -> !detailed.isChecked());
    }

    /** The first child of the type with the text. */
    private static <T extends View> T child(ViewGroup parent, Class<T> type, String text) {
        // Only direct children are searched. Each match is cast to TextView to read its text, so
        // the type must be TextView or a subclass, and null is returned when nothing matches.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (type.isInstance(child) && text.contentEquals(((TextView) child).getText())) return type.cast(child);
        }
        return null;
    }
}
