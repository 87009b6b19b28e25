/*
 * Three appearance choices, each holding its own name as the string that getValue returns.
 */
package com.lanmelin.toltopont.model.managers.darkmode;

public enum DarkMode
{
    DARK("DARK"), LIGHT("LIGHT"), SYSTEM("SYSTEM");

    final String value;

    DarkMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
