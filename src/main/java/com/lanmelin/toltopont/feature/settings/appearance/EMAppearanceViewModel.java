/*
 * Holds the appearance screen's bindable state and commands. Each mode command wraps the one
 * passed in: it first records the chosen DarkMode in currentMode, then runs the caller's command.
 * The constructor seeds currentMode from SettingsHelper and isSystemCurrentlyDark from
 * DarkModeManager.
 */
package com.lanmelin.toltopont.feature.settings.appearance;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.darkmode.DarkMode;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;

public class EMAppearanceViewModel {

    final Command navigateBack;
    final Command changeToLightMode;
    final Command changeToDarkMode;
    final Command changeToSystemDefault;

    /**
     * Empty until the constructor's last step fills it from the saved setting.
     */
    final ObservableField<DarkMode> currentMode = new ObservableField<>();
    final ObservableBoolean isSystemCurrentlyDark = new ObservableBoolean(false);

    /**
     * navigateBack is kept as given; the three mode commands are wrapped, so the getters return
     * the wrappers, not the arguments.
     */
    public EMAppearanceViewModel(Command navigateBack, Command changeToLightMode, Command changeToDarkMode, Command changeToSystemDefault) {
        this.navigateBack = navigateBack;
        this.changeToLightMode = () -> {
            currentMode.set(DarkMode.LIGHT);
            changeToLightMode.execute();
        };
        this.changeToDarkMode = () -> {
            currentMode.set(DarkMode.DARK);
            changeToDarkMode.execute();
        };
        // Only the system choice re-reads whether the system is dark, and it does so after the
        // caller's command has run.
        this.changeToSystemDefault = () -> {
            currentMode.set(DarkMode.SYSTEM);
            changeToSystemDefault.execute();
            isSystemCurrentlyDark.set(DarkModeManager.isDark(ToltopontApplication.getInstance()));
        };

        this.isSystemCurrentlyDark.set(DarkModeManager.isDark(ToltopontApplication.getInstance()));
        this.currentMode.set(SettingsHelper.getDarkAppearance());
    }

    public Command getChangeToLightMode() {
        return changeToLightMode;
    }

    public Command getChangeToDarkMode() {
        return changeToDarkMode;
    }

    public Command getChangeToSystemDefault() {
        return changeToSystemDefault;
    }

    public Command getNavigateBack() {
        return navigateBack;
    }

    public ObservableField<DarkMode> getCurrentMode() {
        return currentMode;
    }

    public ObservableBoolean getIsSystemCurrentlyDark() {
        return isSystemCurrentlyDark;
    }
}
