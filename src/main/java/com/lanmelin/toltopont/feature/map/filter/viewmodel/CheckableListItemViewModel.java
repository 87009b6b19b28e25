/*
 * Backs one checkable country row in a filter list and keeps its bound selected flag in step with
 * the roaming settings. The label and country code are fixed at construction. Each later change of
 * the flag calls selectCountry or deselectCountry on the shared settings object for that country
 * code.
 */
package com.lanmelin.toltopont.feature.map.filter.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;

public class CheckableListItemViewModel extends ViewModel {
    public final String label;
    final String countryCode;
    final RoamingSettings settings;
    final ObservableBoolean selected = new ObservableBoolean();

    public CheckableListItemViewModel(RoamingSettings settings, String label, String countryCode, boolean selected) {
        this.settings = settings;
        this.label = label;
        this.countryCode = countryCode;
        // The starting value is set before the callback is added, so constructing the row does not
        // push it into settings.
        this.selected.set(selected);
        this.selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // ObservableBoolean notifies only when the value really changes, so setting the
                // same value twice makes one settings call at most.
                if (CheckableListItemViewModel.this.selected.get()) {
                    CheckableListItemViewModel.this.settings.selectCountry(countryCode);
                } else {
                    CheckableListItemViewModel.this.settings.deselectCountry(countryCode);
                }
            }
        });
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLabel() {
        return label;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }
}
