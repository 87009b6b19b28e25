/*
 * Wraps one EvignetteType as a list row for data binding. The constructor copies the type into an
 * observable field and seeds the selection flag from the type's own isSelected value. The click
 * command hands the current type back to the adapter's listener.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.feature.shop.evignette.adapter.EvignetteTypeAdapter;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.EvignetteType;

public class EvignetteTypeListItemViewModel {

    private ObservableField<EvignetteType> evignetteType = new ObservableField<>();
    private EvignetteTypeAdapter.OnEvignetteTypeClickListener listener;
    private ObservableBoolean isSelected = new ObservableBoolean(false);


    public EvignetteTypeListItemViewModel(EvignetteType evignetteType, EvignetteTypeAdapter.OnEvignetteTypeClickListener listener) {
        this.evignetteType.set(evignetteType);
        this.listener = listener;
        this.isSelected.set(evignetteType.isSelected());
    }

    public ObservableField<EvignetteType> getEvignetteType() {
        return evignetteType;
    }

    public Command getEvignetteTypeClick(){
        // The field is read at click time, so the listener receives whatever value evignetteType
        // holds at that moment, not a copy taken at construction.
        return () -> listener.onEvignetteTypeSelected(evignetteType.get());
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }
}
