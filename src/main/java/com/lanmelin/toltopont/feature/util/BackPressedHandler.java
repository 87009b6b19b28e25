package com.lanmelin.toltopont.feature.util;

/**
 * Lets a screen take the back press before the activity does. Returns true when it was handled.
 */
public interface BackPressedHandler {
    boolean onBackPressed();
}
