/*
 * Holds the map type chosen in a three-way switch, starting at BASE. Each command sets the
 * observable field to one type, so a bound view sees the change. Choosing the type already shown
 * leaves the field as it is and sends no notification.
 */
package com.lanmelin.toltopont.feature.map.filter.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.MapType;

public class EMMapTypeSwitchViewModel extends ViewModel {
    final ObservableField<MapType> selectedType = new ObservableField<>(MapType.BASE);
    final Command selectBase = () -> selectedType.set(MapType.BASE);
    final Command selectHybrid = () -> selectedType.set(MapType.HYBRID);
    final Command selectSatellite= () -> selectedType.set(MapType.SATELLITE);

    public ObservableField<MapType> getSelectedType() {
        return selectedType;
    }

    public Command getSelectBase() {
        return selectBase;
    }

    public Command getSelectHybrid() {
        return selectHybrid;
    }

    public Command getSelectSatellite() {
        return selectSatellite;
    }
}
