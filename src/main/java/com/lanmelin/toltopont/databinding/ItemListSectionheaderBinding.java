/*
 * Gives typed access to the header text view of the section header row layout and holds the onsite
 * parking search item view model bound to it. Static factories inflate the layout or bind an
 * existing view; each form without a component passes the default component to a deprecated form
 * that delegates to the base class. setVm is left to the subclass, which stores the model and
 * schedules the rebind.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel;

/**
 * Binding for the distance section header of the parking zone search list.
 */
public abstract class ItemListSectionheaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView rowLocationsSectionHeader;

    @Bindable
    protected OnsiteParkingSearchItemViewModel mVm;

    protected ItemListSectionheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rowLocationsSectionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLocationsSectionHeader = rowLocationsSectionHeader;
    }

    /**
     * The implementation accepts null, and a null model clears the header text on the next bind.
     */
    public abstract void setVm(@Nullable OnsiteParkingSearchItemViewModel vm);

    @Nullable
    public OnsiteParkingSearchItemViewModel getVm() {
        // Returns whatever setVm last stored, or null before the first call.
        return mVm;
    }

    @NonNull
    public static ItemListSectionheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSectionheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root view is added to the given parent; otherwise the parent
        // only supplies layout parameters.
        return ViewDataBinding.<ItemListSectionheaderBinding>inflateInternal(inflater, R.layout.item_list_sectionheader, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSectionheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ItemListSectionheaderBinding>inflateInternal(inflater, R.layout.item_list_sectionheader, null, false, component);
    }

    public static ItemListSectionheaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSectionheaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from the section header layout.
        return (ItemListSectionheaderBinding)bind(component, view, R.layout.item_list_sectionheader);
    }
}
