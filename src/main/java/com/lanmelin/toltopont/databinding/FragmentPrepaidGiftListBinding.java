/*
 * Declares the view handles of the prepaid gift list layout and its vm variable, and offers static
 * factories that inflate that layout or bind an existing view of it. Each short factory passes
 * DataBindingUtil's default component to the deprecated overload that takes one, and that overload
 * hands the layout id to ViewDataBinding. setVm is left to a subclass, which stores mVm and
 * schedules a rebind.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel;

public abstract class FragmentPrepaidGiftListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final TextView prepaidGiftAmountLable;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prepaidGiftRecyclerview;
    @NonNull
    public final com.google.android.material.button.MaterialButton shopEvignetteTypeNext;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view;
    /**
     * Holds the current view model. getVm returns it and the subclass's setVm replaces it, so it
     * is null until a view model is set.
     */
    @Bindable
    protected PrepaidGiftListViewModel mVm;

    /**
     * Every view argument is positional. Two handles of the same type, such as title and
     * prepaidGiftAmountLable, would still compile if swapped but would point at the wrong views.
     */
    protected FragmentPrepaidGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , TextView prepaidGiftAmountLable
        , androidx.recyclerview.widget.RecyclerView prepaidGiftRecyclerview
        , com.google.android.material.button.MaterialButton shopEvignetteTypeNext
        , TextView title
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.prepaidGiftAmountLable = prepaidGiftAmountLable;
        this.prepaidGiftRecyclerview = prepaidGiftRecyclerview;
        this.shopEvignetteTypeNext = shopEvignetteTypeNext;
        this.title = title;
        this.view = view;
    }
    /**
     * The subclass stores the view model, marks its views dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable PrepaidGiftListViewModel vm);
    @Nullable
    public PrepaidGiftListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPrepaidGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated root to root straight
        // away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned root is not added to the parent, though the parent
        // can still supply its layout parameters.
        return ViewDataBinding.<FragmentPrepaidGiftListBinding>inflateInternal(inflater, R.layout.fragment_prepaid_gift_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrepaidGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view is created without a container's layout
        // parameters.
        return ViewDataBinding.<FragmentPrepaidGiftListBinding>inflateInternal(inflater, R.layout.fragment_prepaid_gift_list, null, false, component);
    }
    @NonNull
    public static FragmentPrepaidGiftListBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_prepaid_gift_list layout,
        // because bind picks the binding class from that layout id.
        return (FragmentPrepaidGiftListBinding)bind(component, view, R.layout.fragment_prepaid_gift_list);
    }
}
