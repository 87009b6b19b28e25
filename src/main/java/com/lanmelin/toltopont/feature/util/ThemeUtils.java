/*
 * Keeps one theme id in a static field shared across the process. It reads as zero until it is
 * set.
 */
package com.lanmelin.toltopont.feature.util;

public class ThemeUtils {
    static int themeId;

    public static int getThemeId() {
        return themeId;
    }

    public static void setThemeId(int themeId) {
        ThemeUtils.themeId = themeId;
    }

}
