/*
 * Exposes a roaming-enabled flag and a country list adapter to a bound roaming list view.
 */
package com.lanmelin.toltopont.feature.map.filter.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.feature.map.filter.adapter.RoamingListViewAdapter;

public class EMRoamingListViewModel extends ViewModel {
    final RoamingListViewAdapter roamingListViewAdapter;
    ObservableBoolean roamingEnabled = new ObservableBoolean();

    public EMRoamingListViewModel(ObservableBoolean roamingEnabled, RoamingListViewAdapter roamingListViewAdapter) {
        // Replaces the field's default instance with the caller's. Both then share one flag, so a
        // change made by either side reaches the view.
        this.roamingEnabled = roamingEnabled;
        this.roamingListViewAdapter = roamingListViewAdapter;
    }

    public ObservableBoolean getRoamingEnabled() {
        return roamingEnabled;
    }

    public RoamingListViewAdapter getRoamingListViewAdapter() {
        return roamingListViewAdapter;
    }
}
