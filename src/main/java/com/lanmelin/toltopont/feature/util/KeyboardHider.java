/*
 * Single-method callback that implementers fulfil to dismiss the keyboard.
 */
package com.lanmelin.toltopont.feature.util;

public interface KeyboardHider {
    void hideKeyboard();
}
