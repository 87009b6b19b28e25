/*
 * Abstract data binding for charging_history_bottom_sheet, exposing the car and RFID
 * AutoCompleteTextView selectors, the rfidContainer TextInputLayout, the from and to date
 * TextViews, and a bindable EMChargingHistoryViewModel named vm. A subclass finds the layout's
 * views and passes them to the constructor, which stores them in final fields, and the subclass
 * also implements setVm. The static inflate and bind overloads all resolve to
 * R.layout.charging_history_bottom_sheet. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones take it as an argument.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel;

public abstract class ChargingHistoryBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView carSelector;
    @NonNull
    public final TextView fromDate;
    @NonNull
    public final TextInputLayout rfidContainer;
    @NonNull
    public final AutoCompleteTextView rfidSelector;
    @NonNull
    public final TextView toDate;
    /**
     * Set by the subclass's setVm and returned by getVm; null until a view model is given.
     */
    @Bindable
    protected EMChargingHistoryViewModel mVm;

    /**
     * The views arrive already found by the subclass, and this constructor only stores them;
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ChargingHistoryBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView carSelector, TextView fromDate,
        TextInputLayout rfidContainer, AutoCompleteTextView rfidSelector, TextView toDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carSelector = carSelector;
        this.fromDate = fromDate;
        this.rfidContainer = rfidContainer;
        this.rfidSelector = rfidSelector;
        this.toDate = toDate;
    }

    public abstract void setVm(@Nullable EMChargingHistoryViewModel vm);

    @Nullable
    public EMChargingHistoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ChargingHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight through, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChargingHistoryBottomSheetBinding>inflateInternal(inflater, R.layout.charging_history_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ChargingHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root.
        return ViewDataBinding.<ChargingHistoryBottomSheetBinding>inflateInternal(inflater, R.layout.charging_history_bottom_sheet, null, false, component);
    }

    @NonNull
    public static ChargingHistoryBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingHistoryBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id; the cast relies on the
        // view having been inflated from charging_history_bottom_sheet.
        return (ChargingHistoryBottomSheetBinding)bind(component, view, R.layout.charging_history_bottom_sheet);
    }
}
