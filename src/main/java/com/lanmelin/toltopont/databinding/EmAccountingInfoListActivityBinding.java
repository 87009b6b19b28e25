/*
 * Abstract binding for the em_accounting_info_list_activity layout. It holds a MainViewModel in
 * mVm and offers static factories that inflate or bind that layout. The plain factories forward to
 * their deprecated twins with DataBindingUtil's default component, and the twins hand the layout
 * id to the ViewDataBinding helpers.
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

import com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel;

public abstract class EmAccountingInfoListActivityBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MainViewModel mVm;

    /**
     * Declares no views, so only the observable field count goes to the base class.
     */
    protected EmAccountingInfoListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable MainViewModel vm);
    /**
     * Returns whatever a subclass stored in mVm, null until setVm stores one.
     */
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static EmAccountingInfoListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmAccountingInfoListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater. With attachToRoot true the inflated layout is
        // added to root, and a null root attaches nothing.
        return ViewDataBinding.<EmAccountingInfoListActivityBinding>inflateInternal(inflater, com.lanmelin.toltopont.R.layout.em_accounting_info_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EmAccountingInfoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmAccountingInfoListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return ViewDataBinding.<EmAccountingInfoListActivityBinding>inflateInternal(inflater, com.lanmelin.toltopont.R.layout.em_accounting_info_list_activity, null, false, component);
    }

    public static EmAccountingInfoListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmAccountingInfoListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, looking up the binding by the layout id.
        return (EmAccountingInfoListActivityBinding)bind(component, view, com.lanmelin.toltopont.R.layout.em_accounting_info_list_activity);
    }
}
