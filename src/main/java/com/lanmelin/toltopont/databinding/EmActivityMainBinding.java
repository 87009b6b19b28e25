/*
 * Abstract binding for the em_activity_main layout that exposes its bottom navigation bar, map
 * view and progress bar as final fields and keeps a MainViewModel in mVm. The static inflate and
 * bind factories resolve that layout by id. The plain factories use DataBindingUtil's default
 * component and delegate to the deprecated overloads that accept one. Subclasses supply the three
 * views through the constructor and implement setVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel;

public abstract class EmActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Bindable
    protected MainViewModel mVm;

    /**
     * Subclasses pass the views found in the inflated layout. The fields are final, so they stay
     * fixed for the binding's whole life.
     */
    protected EmActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView, MapView mapView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.mapView = mapView;
        this.progressBar = progressBar;
    }

    public abstract void setVm(@Nullable MainViewModel vm);
    /**
     * Null until a subclass's setVm stores a model.
     */
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater. With attachToRoot true the inflated layout is
        // added to root, and with a null root nothing is attached.
        return ViewDataBinding.<EmActivityMainBinding>inflateInternal(inflater, com.lanmelin.toltopont.R.layout.em_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself, for example
        // with setContentView.
        return ViewDataBinding.<EmActivityMainBinding>inflateInternal(inflater, com.lanmelin.toltopont.R.layout.em_activity_main, null, false, component);
    }

    public static EmActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, found through its layout id.
        return (EmActivityMainBinding)bind(component, view, com.lanmelin.toltopont.R.layout.em_activity_main);
    }
}
