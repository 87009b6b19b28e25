/*
 * Holds the three values one top-location row shows, filled once in the constructor and read by
 * the layout binding through the getters. The marker icon comes from the location the weak
 * reference currently points to, passed to MarkerUtils.getChargerDrawable; the name and street
 * come from the report's own location object. Nothing updates the fields after construction.
 */
package com.lanmelin.toltopont.feature.statistics.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.reporting.ChargingLocationsReportingResponse;

public class ItemTopLocationViewModel extends ViewModel {

  ObservableField<String> locationName = new ObservableField<>();
  ObservableField<String> locationAddress = new ObservableField<>();
  ObservableInt locationTypeMarker = new ObservableInt();

  public ItemTopLocationViewModel(ChargingLocationsReportingResponse loc, WeakLocationRef locationWeakRef) {
    // Reads the referenced location at construction time and stores the drawable id that
    // MarkerUtils returns for it.
    locationTypeMarker.set(MarkerUtils.getChargerDrawable(locationWeakRef.get()));
    locationName.set(loc.getLocation().getDisplayName());
    locationAddress.set(loc.getLocation().getStreet());
  }

  public ObservableField<String> getLocationName() {
    return locationName;
  }

  public ObservableField<String> getLocationAddress() {
    return locationAddress;
  }

  public ObservableInt getLocationTypeMarker() {
    return locationTypeMarker;
  }
}
