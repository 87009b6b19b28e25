/*
 * Holds the bindable state of the charging-history screen: an emptiness flag, selected dates, RFID
 * and car text, from/to date text, and the back and filter-opening commands. The observable fields
 * are final and created once, so each getter returns the same instance for the view model's whole
 * life, and updates go through `set` on it. The constructor supplies both commands.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMChargingHistoryViewModel extends BaseViewModel {
    /**
     * `ObservableBoolean` starts as false, so the screen counts as not empty until it is set.
     */
    final ObservableBoolean empty= new ObservableBoolean();
    final ObservableField<String> selectedDates = new ObservableField<>();
    final ObservableField<String> selectedRfid = new ObservableField<>();
    final ObservableField<String> selectedCar = new ObservableField<>();
    final ObservableField<String> fromDate= new ObservableField<>();
    final ObservableField<String> toDate= new ObservableField<>();

    final Command filtersOpen;

    public EMChargingHistoryViewModel(Command navigateBack, Command filtersOpen) {
        // `BaseViewModel` keeps `navigateBack`, and `getNavigateBack` returns that inherited
        // field.
        super(navigateBack);
        this.filtersOpen = filtersOpen;
    }
    
    @Override
    public Command getNavigateBack(){
        return navigateBack;
    }

    public ObservableBoolean getEmpty() {
        return empty;
    }

    public ObservableField<String> getSelectedDates() {
        return selectedDates;
    }

    public ObservableField<String> getSelectedRfid() {
        return selectedRfid;
    }

    public ObservableField<String> getSelectedCar() {
        return selectedCar;
    }

    public Command getFiltersOpen() {
        return filtersOpen;
    }

    public ObservableField<String> getFromDate() {
        return fromDate;
    }

    public ObservableField<String> getToDate() {
        return toDate;
    }
}
