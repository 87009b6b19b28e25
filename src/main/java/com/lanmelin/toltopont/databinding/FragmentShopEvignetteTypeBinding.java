/*
 * Declares the view references and the view-model slot for the e-vignette type screen, plus the
 * static ways to obtain one. The inflate overloads build the layout fragment_shop_evignette_type,
 * while bind attaches to a view that is already inflated. Concrete subclasses supply setVm and the
 * binding logic; this class only stores the views handed to its constructor and exposes mVm
 * through getVm.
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
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel;

public abstract class FragmentShopEvignetteTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    @NonNull
    public final android.widget.ImageView imageView6;

    @NonNull
    public final android.widget.ImageView imageView7;

    @NonNull
    public final TextView shopEvignetteTypeAmount;

    @NonNull
    public final TextView shopEvignetteTypeAmountValue;

    @NonNull
    public final com.google.android.material.button.MaterialButton shopEvignetteTypeNext;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shopEvignetteTypeRecyclerview;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view;

    @Bindable
    protected ShopEvignetteTypeViewModel mVm;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass may listen to and goes straight to ViewDataBinding.
     */
    protected FragmentShopEvignetteTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab,
        android.widget.ImageView imageView6, android.widget.ImageView imageView7,
        TextView shopEvignetteTypeAmount, TextView shopEvignetteTypeAmountValue,
        com.google.android.material.button.MaterialButton shopEvignetteTypeNext,
        androidx.recyclerview.widget.RecyclerView shopEvignetteTypeRecyclerview,
        TextView title, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.shopEvignetteTypeAmount = shopEvignetteTypeAmount;
        this.shopEvignetteTypeAmountValue = shopEvignetteTypeAmountValue;
        this.shopEvignetteTypeNext = shopEvignetteTypeNext;
        this.shopEvignetteTypeRecyclerview = shopEvignetteTypeRecyclerview;
        this.title = title;
        this.view = view;
    }

    /**
     * Left to the subclass; getVm returns whatever it stores in mVm.
     */
    public abstract void setVm(@Nullable ShopEvignetteTypeViewModel vm);

    @Nullable
    public ShopEvignetteTypeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentShopEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters. The cast assumes the layout yields this binding type.
        return (FragmentShopEvignetteTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_evignette_type, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentShopEvignetteTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_evignette_type, null, false, component);
    }
    /**
     * For a view inflated from fragment_shop_evignette_type elsewhere; the layout id passed along
     * tells the binding lookup which layout the view came from.
     */
    public static FragmentShopEvignetteTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopEvignetteTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShopEvignetteTypeBinding)bind(component, view, R.layout.fragment_shop_evignette_type);
    }
}
