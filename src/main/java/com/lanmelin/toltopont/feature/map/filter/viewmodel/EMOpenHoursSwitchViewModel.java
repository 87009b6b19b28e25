/*
 * Tracks an opening-hours filter as four states that act like two separate toggles, weekdays and
 * weekends, together with a dark-mode flag fixed at construction. The weekday and weekend commands
 * each flip only their own half. The everyday command forces EVERY_DAY.
 */
package com.lanmelin.toltopont.feature.map.filter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.OpenHoursType;

public class EMOpenHoursSwitchViewModel extends ViewModel {
    /**
     * Starts null, which is not one of the four states. Either toggle first turns it into NONE.
     */
    final ObservableField<OpenHoursType> selectedType = new ObservableField<>();

    final ObservableBoolean darkMode = new ObservableBoolean(false);

    final Command selectWeekdays = () -> {
        OpenHoursType oht = selectedType.get();
        // From the initial null, the first tap only sets NONE, so a second tap is needed to reach
        // WEEKDAYS.
        if (oht == null) {
            selectedType.set(OpenHoursType.NONE);
            return;
        }
        // Flips the weekday half and keeps the weekend half. For example, WEEKENDS becomes
        // EVERY_DAY, and a second tap turns EVERY_DAY back into WEEKENDS.
        switch (oht) {
            case WEEKDAYS:
                selectedType.set(OpenHoursType.NONE);
                break;
            case WEEKENDS:
                selectedType.set(OpenHoursType.EVERY_DAY);
                break;
            case EVERY_DAY:
                selectedType.set(OpenHoursType.WEEKENDS);
                break;
            case NONE:
                selectedType.set(OpenHoursType.WEEKDAYS);
                break;
        }
    };

    final Command selectWeekends = () -> {
        OpenHoursType oht = selectedType.get();
        if (oht == null) {
            selectedType.set(OpenHoursType.NONE);
            return;
        }
        // Mirrors the weekday command for the weekend half: NONE goes to WEEKENDS, WEEKDAYS goes
        // to EVERY_DAY, and each goes back on a second tap.
        switch (oht) {
            case WEEKDAYS:
                selectedType.set(OpenHoursType.EVERY_DAY);
                break;
            case WEEKENDS:
                selectedType.set(OpenHoursType.NONE);
                break;
            case EVERY_DAY:
                selectedType.set(OpenHoursType.WEEKDAYS);
                break;
            case NONE:
                selectedType.set(OpenHoursType.WEEKENDS);
                break;
        }
    };

    final Command selectEveryday = () -> {
        // Sets EVERY_DAY whatever the current state, including null, unlike the two toggles.
        selectedType.set(OpenHoursType.EVERY_DAY);
    };

    public EMOpenHoursSwitchViewModel(boolean isDarkMode) {
        darkMode.set(isDarkMode);
    }

    public ObservableField<OpenHoursType> getSelectedType() {
        return selectedType;
    }

    public Command getSelectWeekdays() {
        return selectWeekdays;
    }

    public Command getSelectWeekends() {
        return selectWeekends;
    }

    public Command getSelectEveryday() {
        return selectEveryday;
    }

    public ObservableBoolean getDarkMode() {
        return darkMode;
    }
}
