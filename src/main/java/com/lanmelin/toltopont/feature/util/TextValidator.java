/*
 * Single-method contract that reports whether a given string is acceptable.
 */
package com.lanmelin.toltopont.feature.util;

public interface TextValidator {
    boolean isTextValid(String text);
}
