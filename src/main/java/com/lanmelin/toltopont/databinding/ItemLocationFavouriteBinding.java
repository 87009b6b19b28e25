/*
 * Exposes typed references to the id-bearing views of the favourite location row layout: its text
 * views, charger type icon, plug type flexbox and divider. There are no bound variables, so the
 * row's contents are set through these fields by the code that holds the binding. The static
 * factories either inflate the layout or bind an already inflated view, and each short form passes
 * the default component to a deprecated form that calls the base class.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lanmelin.toltopont.R;

/**
 * Binding for one favourite location row. The layout declares no variables; the adapter fills
 * the views itself.
 */
public abstract class ItemLocationFavouriteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chargerTypeIcon;

    /**
     * Typed as a plain View, so only generic view properties such as visibility are reachable
     * through it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView rowLocationAddress;

    @NonNull
    public final TextView rowLocationDistance;

    @NonNull
    public final TextView rowLocationName;

    /**
     * A FlexboxLayout wraps its children onto further lines when the row runs out of width, so any
     * views added here do not overflow horizontally.
     */
    @NonNull
    public final FlexboxLayout rowLocationPlugtypes;

    @NonNull
    public final TextView rowLocationPower;

    /**
     * The view parameters follow the alphabetical order of the field names, not their layout
     * order; the subclass picks each from its slot in the binding array.
     */
    protected ItemLocationFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView chargerTypeIcon,
            View divider,
            TextView rowLocationAddress,
            TextView rowLocationDistance,
            TextView rowLocationName,
            FlexboxLayout rowLocationPlugtypes,
            TextView rowLocationPower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargerTypeIcon = chargerTypeIcon;
        this.divider = divider;
        this.rowLocationAddress = rowLocationAddress;
        this.rowLocationDistance = rowLocationDistance;
        this.rowLocationName = rowLocationName;
        this.rowLocationPlugtypes = rowLocationPlugtypes;
        this.rowLocationPower = rowLocationPower;
    }

    @NonNull
    public static ItemLocationFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component lets callers inflate without a binding component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent; otherwise the parent only
        // supplies layout parameters.
        return ViewDataBinding.<ItemLocationFavouriteBinding>inflateInternal(inflater, R.layout.item_location_favourite, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root to a container.
        return ViewDataBinding.<ItemLocationFavouriteBinding>inflateInternal(inflater, R.layout.item_location_favourite, null, false, component);
    }

    public static ItemLocationFavouriteBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from the favourite location row layout.
        return (ItemLocationFavouriteBinding)bind(component, view, R.layout.item_location_favourite);
    }
}
