/*
 * Declares the typed binding for the subscription-type switch layout. It exposes the switch
 * background image and the bound view model, and offers static inflate and bind entry points that
 * go through the data binding library to the concrete class for
 * em_subscription_type_switch_layout. inflate builds new views and bind wraps a tree that is
 * already inflated. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setVm stays abstract so the subclass can mark its dirty
 * bits and schedule a rebind.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.EMSubscriptionTypeSwitchViewModel;

/**
 * An abstract class representation of a binded layout (.xml).
 */
public abstract class EmSubscriptionTypeSwitchLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The concrete class supplies this image from slot 4 of its bindings array, where the image is
     * found by its switch_background id.
     */
    @NonNull
    public final ImageView switchBackground;

    /** Bindable data */
    @androidx.databinding.Bindable
    protected EMSubscriptionTypeSwitchViewModel mVm;
    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * subclass passes 1.
     */
    protected EmSubscriptionTypeSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView switchBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBackground = switchBackground;
    }
    @Nullable
    public EMSubscriptionTypeSwitchViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable EMSubscriptionTypeSwitchViewModel vm);
    // inflate static methods

    @NonNull
    public static EmSubscriptionTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so all inflate paths end in inflateInternal with
        // this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static EmSubscriptionTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (EmSubscriptionTypeSwitchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.em_subscription_type_switch_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmSubscriptionTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmSubscriptionTypeSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return (EmSubscriptionTypeSwitchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.em_subscription_type_switch_layout, null, false, bindingComponent);
    }
    public static EmSubscriptionTypeSwitchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static EmSubscriptionTypeSwitchLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the base bind, which matches the view against this layout id before
        // creating the binding.
        return (EmSubscriptionTypeSwitchLayoutBinding)bind(bindingComponent, view, com.lanmelin.toltopont.R.layout.em_subscription_type_switch_layout);
    }
}
