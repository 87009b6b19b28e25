/*
 * View model for the favourite chargers list header. It keeps three observable flags for data
 * binding and turns user toggles into commands. Changes to its own mobilitiMode are copied one way
 * into the ObservableBoolean passed by the caller, and each change also runs the filter command.
 * init() loads the persisted sort-by-city choice and builds the sort toggle command, so init()
 * must run before getChangeSortCommand() is used.
 */
package com.lanmelin.toltopont.feature.favouritelocation.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

public class EMFavouriteChargersViewModel extends InitializableViewModel {
    /**
     * Starts as a copy of the caller's flag. Binding writes land here first, and the callback then
     * pushes them outward.
     */
    final ObservableBoolean mobilitiMode = new ObservableBoolean();
    final ObservableBoolean empty = new ObservableBoolean();
    final ObservableBoolean sortByCity = new ObservableBoolean();

    Command changeMobilitiFilterCommand;
    Command changeSortCommand;

    final Command changeListVisibilityCommand;

    public EMFavouriteChargersViewModel(final ObservableBoolean mobilitiMode, boolean empty,
            final Command changeMobilitiFilterCommand,
            Command changeListVisibilityCommand) {
        this.mobilitiMode.set(mobilitiMode.get());
        // Listens only to this local copy, so a later change to the caller's observable is never
        // copied back in.
        this.mobilitiMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mobilitiMode.set(EMFavouriteChargersViewModel.this.mobilitiMode.get());
                EMFavouriteChargersViewModel.this.changeMobilitiFilterCommand.execute();
            }
        });
        this.empty.set(empty);

        this.changeMobilitiFilterCommand = changeMobilitiFilterCommand;
        this.changeListVisibilityCommand = changeListVisibilityCommand;
    }

    @Override
    public void init() {
        // Loaded from settings so the flag shows the last saved choice when the view opens.
        sortByCity.set(SettingsHelper.FavouriteLocation.getSortByCity());
        changeListVisibilityCommand.execute();

        // Flips the stored setting and the observable together. For example, a stored false
        // becomes true in settings and in sortByCity, and the list refresh command then runs.
        changeSortCommand = () -> {
            boolean currentSortByCity = SettingsHelper.FavouriteLocation.getSortByCity();
            SettingsHelper.FavouriteLocation.setSortByCity(!currentSortByCity);
            sortByCity.set(!currentSortByCity);
            changeListVisibilityCommand.execute();
        };
    }

    public ObservableBoolean getEmpty() {
        return empty;
    }

    public ObservableBoolean getMobilitiMode() {
        return mobilitiMode;
    }

    public ObservableBoolean getSortByCity() {
        return sortByCity;
    }

    /**
     * Returns null until init() has assigned the command.
     */
    public Command getChangeSortCommand() {
        return changeSortCommand;
    }
}
