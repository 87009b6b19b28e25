/*
 * Declares the typed binding for the section_previous_purchase layout. It holds the one text view
 * and the vm field, and offers static inflate and bind entry points that return a concrete
 * subclass. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one, which call ViewDataBinding.inflateInternal with this
 * layout's id. A subclass supplies setVm and the binding pass that writes the view.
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
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;

/**
 * Binding for the section_previous_purchase layout: one text view filled from
 * PreviousEvignetteItemViewModel.
 */
public abstract class SectionPreviousPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView sectionPreviousPurchaseName;

    @Bindable
    protected PreviousEvignetteItemViewModel mVm;

    /**
     * The subclass finds the view and hands it in. _localFieldCount is the number of observed
     * fields, which ViewDataBinding uses to size its listener slots.
     */
    protected SectionPreviousPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sectionPreviousPurchaseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionPreviousPurchaseName = sectionPreviousPurchaseName;
    }

    public abstract void setVm(@Nullable PreviousEvignetteItemViewModel vm);

    @Nullable
    public PreviousEvignetteItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SectionPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionPreviousPurchaseBinding>inflateInternal(inflater, R.layout.section_previous_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static SectionPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself.
        return ViewDataBinding.<SectionPreviousPurchaseBinding>inflateInternal(inflater, R.layout.section_previous_purchase, null, false, component);
    }

    public static SectionPreviousPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionPreviousPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from section_previous_purchase and casts the
        // result to this type.
        return (SectionPreviousPurchaseBinding)bind(component, view, R.layout.section_previous_purchase);
    }
}
