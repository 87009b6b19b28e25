/*
 * Declares the typed binding for force_update_activity. It exposes its three images, its title and
 * subtitle text views and the update button as final fields, so callers reach them without view
 * lookups. The binding has no data variables. Its static inflate and bind methods hand off to the
 * data binding library, which returns the concrete class for this layout id, and the variants
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

/**
 * An abstract class representation of a binded layout (.xml).
 */
public abstract class ForceUpdateActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView mobilitiLogo;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final MaterialButton updateButton;

    /**
     * Views arrive in the order appIcon, closeIcon, the logo image, title, tvSubTitle,
     * updateButton. The concrete class pulls them from matching array slots, so the argument order
     * here and there must stay aligned.
     */
    protected ForceUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView appIcon, ImageView closeIcon, ImageView mobilitiLogo, TextView title
        , TextView tvSubTitle, MaterialButton updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.closeIcon = closeIcon;
        this.mobilitiLogo = mobilitiLogo;
        this.title = title;
        this.tvSubTitle = tvSubTitle;
        this.updateButton = updateButton;
    }


    // inflate static methods

    @NonNull
    public static ForceUpdateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and ends in inflateInternal with this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ForceUpdateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
        // layout parameters.
        return (ForceUpdateActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.force_update_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForceUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForceUpdateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching. The caller must place the returned root
        // view.
        return (ForceUpdateActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.force_update_activity, null, false, bindingComponent);
    }
    public static ForceUpdateActivityBinding bind(@NonNull View view) {
        // Wraps an existing view tree with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ForceUpdateActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind matches the view against force_update_activity before building the
        // binding, and the result is cast to this type.
        return (ForceUpdateActivityBinding)bind(bindingComponent, view, com.lanmelin.toltopont.R.layout.force_update_activity);
    }
}
