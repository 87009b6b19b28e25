/*
 * Declares the typed view fields and the view-model holder for the prepaid purchase success
 * layout, and provides static inflate and bind entry points. Each entry point resolves to the
 * fragment_prepaid_purchase_success layout through the ViewDataBinding helpers. Overloads without
 * a component argument pass DataBindingUtil's default component. A concrete subclass must
 * implement setVm and push the view model's values into these views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel;

/**
 * Abstract because setVm and the binding logic come from the concrete subclass; the view fields
 * are fixed at construction and never reassigned.
 */
public abstract class FragmentPrepaidPurchaseSuccessBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imageView73;
    @NonNull
    public final com.google.android.material.button.MaterialButton prepaidGiftPayment;
    @NonNull
    public final TextView prepaidGiftPurchaseAmountTitle;
    @NonNull
    public final TextView prepaidGiftPurchaseAmountValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseContainer;
    @NonNull
    public final TextView prepaidGiftPurchaseEmail;
    @NonNull
    public final ImageView prepaidGiftPurchaseGift;
    @NonNull
    public final ImageView prepaidGiftPurchaseMobilitiLogo;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    /**
     * Holds the current view model for getVm. Only the subclass's setVm assigns it, and it may be
     * null until a view model is supplied.
     */
    @Bindable
    protected PrepaidPurchaseSuccessViewModel mVm;

    /**
     * _localFieldCount sizes the observable registration slots in ViewDataBinding. The views must
     * be passed in the order of the parameter list.
     */
    protected FragmentPrepaidPurchaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView73
        , com.google.android.material.button.MaterialButton prepaidGiftPayment
        , TextView prepaidGiftPurchaseAmountTitle
        , TextView prepaidGiftPurchaseAmountValue
        , androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseContainer
        , TextView prepaidGiftPurchaseEmail
        , ImageView prepaidGiftPurchaseGift
        , ImageView prepaidGiftPurchaseMobilitiLogo
        , View separator
        , TextView textView45
        , TextView textView46
        , TextView textView47
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView73 = imageView73;
        this.prepaidGiftPayment = prepaidGiftPayment;
        this.prepaidGiftPurchaseAmountTitle = prepaidGiftPurchaseAmountTitle;
        this.prepaidGiftPurchaseAmountValue = prepaidGiftPurchaseAmountValue;
        this.prepaidGiftPurchaseContainer = prepaidGiftPurchaseContainer;
        this.prepaidGiftPurchaseEmail = prepaidGiftPurchaseEmail;
        this.prepaidGiftPurchaseGift = prepaidGiftPurchaseGift;
        this.prepaidGiftPurchaseMobilitiLogo = prepaidGiftPurchaseMobilitiLogo;
        this.separator = separator;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
    }

    /**
     * The implementation is expected to store Vm in mVm and schedule a rebind; null is allowed.
     */
    public abstract void setVm(@Nullable PrepaidPurchaseSuccessViewModel Vm);

    @Nullable
    public PrepaidPurchaseSuccessViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot decides whether the inflated root is added to the root container or only uses
     * it for layout parameters.
     */
    @NonNull
    public static FragmentPrepaidPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, cast to this type.
        return ViewDataBinding.<FragmentPrepaidPurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_prepaid_purchase_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrepaidPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrepaidPurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_prepaid_purchase_success, null, false, component);
    }
    @NonNull
    public static FragmentPrepaidPurchaseSuccessBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_prepaid_purchase_success, this returns the
        // binding associated with it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidPurchaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from this layout; the layout id is passed so the
        // matching binding type is chosen.
        return (FragmentPrepaidPurchaseSuccessBinding)bind(component, view, R.layout.fragment_prepaid_purchase_success);
    }
}
