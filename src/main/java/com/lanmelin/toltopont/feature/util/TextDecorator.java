/*
 * Single-method contract that returns a decorated form of a string.
 */
package com.lanmelin.toltopont.feature.util;

public interface TextDecorator {
    String decorateText(String text);
}
