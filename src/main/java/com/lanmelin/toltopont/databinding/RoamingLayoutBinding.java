/*
 * Declares the data binding type for the roaming layout. It exposes the divider and the roaming
 * options button, holds an EMRoamingListViewModel, and leaves setVm to the subclass, as
 * RoamingLayoutBindingImpl shows. Every static inflate and bind method goes to the library with
 * R.layout.roaming_layout. Each uses the default binding component unless a component is passed
 * in.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public abstract class RoamingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final com.google.android.material.button.MaterialButton roamingOptions;
    // variables
    @Bindable
    protected com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already located by the subclass.
     */
    protected RoamingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , com.google.android.material.button.MaterialButton roamingOptions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.roamingOptions = roamingOptions;
    }

    public abstract void setVm(@Nullable com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel Vm);

    public com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RoamingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoamingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RoamingLayoutBinding>inflateInternal(inflater, R.layout.roaming_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RoamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoamingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RoamingLayoutBinding>inflateInternal(inflater, R.layout.roaming_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from roaming_layout rather than inflating a new one.
     */
    public static RoamingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoamingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RoamingLayoutBinding)bind(component, view, R.layout.roaming_layout);
    }
}
