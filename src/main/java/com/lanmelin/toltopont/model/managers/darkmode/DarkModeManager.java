/*
 * Decides whether the app should draw dark. A stored appearance of LIGHT or DARK decides it
 * directly, and any other value, SYSTEM included, defers to the device's night mode and battery
 * saver.
 */
package com.lanmelin.toltopont.model.managers.darkmode;

import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

public class DarkModeManager
{
    public static boolean isDark(Context appContext)
    {
        DarkMode selectedAppearance = SettingsHelper.getDarkAppearance();
        if (DarkMode.LIGHT.equals(selectedAppearance))
        {
            return false;
        }
        else if (DarkMode.DARK.equals(selectedAppearance))
        {
            return true;
        }
        else
        {
            // Without a context the system state can't be read, so the fallback is light.
            if(appContext!=null)
                return isOsDark(appContext);
            else
                return false;
        }
    }

    // Dark when the system night mode is on or battery saver is active
    private static boolean isOsDark(Context appContext)
    {
        try {
            // Masking uiMode keeps only the night bits, so the result can be compared with
            // UI_MODE_NIGHT_YES.
            int nightModeFlags =
                    appContext.getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            boolean batteriSaveOn = powerManager.isPowerSaveMode();
            return batteriSaveOn || nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            // Any failure, for example a missing power service, is reported and treated as light.
            CrashReport.ReportException(e);
        }
        return false;
    }

}
