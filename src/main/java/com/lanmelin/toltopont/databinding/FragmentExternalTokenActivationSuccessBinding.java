/*
 * Base binding type for the fragment_external_token_activation_success layout. It holds final
 * references to eleven of the layout's views and an ExternalTokenActivationSuccessViewModel in
 * mVm. The static inflate and bind methods build a binding or attach one, and the overloads
 * without a component argument pass DataBindingUtil's default component. A subclass supplies the
 * views through the constructor and implements setVm. Two of the fields are bindings in their own
 * right, so the views of those subscription cards are reached through their fields.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public abstract class FragmentExternalTokenActivationSuccessBinding extends ViewDataBinding {
    @NonNull
    public static FragmentExternalTokenActivationSuccessBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExternalTokenActivationSuccessBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to its root
        // view.
        return ViewDataBinding.<FragmentExternalTokenActivationSuccessBinding>inflateInternal(inflater, R.layout.fragment_external_token_activation_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExternalTokenActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExternalTokenActivationSuccessBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentExternalTokenActivationSuccessBinding>inflateInternal(inflater, R.layout.fragment_external_token_activation_success, null, false, component);
    }

    @NonNull
    public static FragmentExternalTokenActivationSuccessBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExternalTokenActivationSuccessBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding for an already-inflated view of this layout; the cast holds because
        // the layout id names this binding type.
        return (FragmentExternalTokenActivationSuccessBinding) bind(component, view, R.layout.fragment_external_token_activation_success);
    }

    @androidx.annotation.Nullable

    public com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel getVm() {
        // Null until setVm runs; returns whatever it was last given.
        return mVm;
    }

    /**
     * Implementations store the view model in mVm; this class defines no behavior for it.
     */
    public abstract void setVm(@androidx.annotation.Nullable com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel Vm);

    /**
     * This field and activeSubscriptionCard are binding objects, not views, and give access to the
     * card layouts' own views.
     */
    @NonNull
    public final com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding activeRoamingSubscriptionCard;
    @NonNull
    public final com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding activeSubscriptionCard;
    /**
     * Declared as a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout constraintLayout3;
    @NonNull
    public final android.widget.ImageView imageView22;
    /**
     * Declared as a MaterialButton.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton rfidTokenActivateSuccessCouponFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rfidTokenReadingSuccessContainer;
    @NonNull
    public final android.widget.TextView rfidTokenReadingSuccessCurrentBalanceLabel;
    @NonNull
    public final android.widget.TextView rfidTokenReadingSuccessPrice;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView32;
    /**
     * title is declared as an ImageView, not a text view.
     */
    @NonNull
    public final android.widget.ImageView title;

    /**
     * Each argument is stored in the field of the same name; _localFieldCount tells the base class
     * how many observables the subclass tracks.
     */
    protected FragmentExternalTokenActivationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding activeRoamingSubscriptionCard
        , com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding activeSubscriptionCard
        , android.widget.LinearLayout constraintLayout3
        , android.widget.ImageView imageView22
        , com.google.android.material.button.MaterialButton rfidTokenActivateSuccessCouponFrame
        , androidx.constraintlayout.widget.ConstraintLayout rfidTokenReadingSuccessContainer
        , android.widget.TextView rfidTokenReadingSuccessCurrentBalanceLabel
        , android.widget.TextView rfidTokenReadingSuccessPrice
        , android.widget.TextView textView31
        , android.widget.TextView textView32
        , android.widget.ImageView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeRoamingSubscriptionCard = activeRoamingSubscriptionCard;
        this.activeSubscriptionCard = activeSubscriptionCard;
        this.constraintLayout3 = constraintLayout3;
        this.imageView22 = imageView22;
        this.rfidTokenActivateSuccessCouponFrame = rfidTokenActivateSuccessCouponFrame;
        this.rfidTokenReadingSuccessContainer = rfidTokenReadingSuccessContainer;
        this.rfidTokenReadingSuccessCurrentBalanceLabel = rfidTokenReadingSuccessCurrentBalanceLabel;
        this.rfidTokenReadingSuccessPrice = rfidTokenReadingSuccessPrice;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.title = title;
    }

    @Bindable
    protected com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel mVm;
}
