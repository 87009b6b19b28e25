/*
 * Holds the sort state for the location search list and the commands its screen binds to. The
 * stored setting is the source of truth: init copies it into sortByCity, and each toggle writes
 * the setting first and then mirrors it, so the two stay equal. init must run before
 * getChangeSortCommand is used, because that command is null until then.
 */
package com.lanmelin.toltopont.feature.map.search.location.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

public class LocationListViewModel extends InitializableViewModel {
    final Command changeListVisibilityCommand;
    Command navigateBack;
    Command changeSortCommand;
    final ObservableBoolean sortByCity = new ObservableBoolean();

    public LocationListViewModel(Command navigateBack, Command changeListVisibilityCommand) {
        super();
        this.changeListVisibilityCommand = changeListVisibilityCommand;
        this.navigateBack = navigateBack;
    }

    @Override
    public void init() {
        sortByCity.set(SettingsHelper.SearchList.getSortByCity());
        changeListVisibilityCommand.execute();
        // Toggle example: a stored true becomes false in the settings and in sortByCity. The
        // visibility command then runs again, as it did once during init.
        changeSortCommand = () -> {
            boolean sort = SettingsHelper.SearchList.getSortByCity();
            SettingsHelper.SearchList.setSortByCity(!sort);
            sortByCity.set(!sort);
            changeListVisibilityCommand.execute();
        };
    }

    public ObservableBoolean getSortByCity() {
        return sortByCity;
    }

    public Command getChangeSortCommand() {
        return changeSortCommand;
    }

    public Command getNavigateBack() {
        return navigateBack;
    }
}
