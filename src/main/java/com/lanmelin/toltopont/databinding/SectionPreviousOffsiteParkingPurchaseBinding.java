/*
 * Abstract binding for the section_previous_offsite_parking_purchase layout. It holds imageView14
 * and textView14 as final fields and keeps a PreviousParkingItemViewModel in mVm, which a concrete
 * subclass applies through setVm. The static inflate overloads inflate the layout and build the
 * binding, and bind wraps a root view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel;

public abstract class SectionPreviousOffsiteParkingPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final TextView textView14;
    /**
     * Null until setVm stores a model; getVm returns it as is.
     */
    @Bindable
    protected PreviousParkingItemViewModel mVm;

    /**
     * The subclass passes the two views already cast, in this order; _localFieldCount is the
     * number of observable slots it may register.
     */
    protected SectionPreviousOffsiteParkingPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           ImageView imageView14, TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView14 = imageView14;
        this.textView14 = textView14;
    }

    /**
     * Implementations store the model and request a rebind instead of writing the views
     * immediately.
     */
    public abstract void setVm(@Nullable PreviousParkingItemViewModel vm);

    @Nullable
    public PreviousParkingItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SectionPreviousOffsiteParkingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionPreviousOffsiteParkingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                                       @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root; otherwise root, if given, only
        // supplies layout params for the top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_previous_offsite_parking_purchase, root,
                attachToRoot, component);
    }

    @NonNull
    public static SectionPreviousOffsiteParkingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionPreviousOffsiteParkingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // Passes no parent, so the caller must attach getRoot() to a view hierarchy itself.
        return ViewDataBinding.<SectionPreviousOffsiteParkingPurchaseBinding>inflateInternal(inflater, R.layout.section_previous_offsite_parking_purchase, null, false, component);
    }

    public static SectionPreviousOffsiteParkingPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionPreviousOffsiteParkingPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, so view must be the root of an inflated
        // section_previous_offsite_parking_purchase layout.
        return (SectionPreviousOffsiteParkingPurchaseBinding)bind(component, view, R.layout.section_previous_offsite_parking_purchase);
    }
}
