/*
 * Declares the typed binding for the subscription_card layout, holding its one image view and the
 * SubscriptionsCardViewModel field. Callers get an instance from inflate, which loads the layout
 * by id through ViewDataBinding.inflateInternal, or from bind on a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component. Setting the view model
 * and writing the views belong to the subclass.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel;

/**
 * Binding for the subscription_card layout: the card background that opens the subscriptions.
 */
public abstract class SubscriptionCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardBackground;

    @Bindable
    protected SubscriptionsCardViewModel mVm;

    protected SubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cardBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
    }

    /**
     * Implementations store the model in mVm and schedule a binding pass, so the views change on
     * the next pass rather than during this call.
     */
    public abstract void setVm(@Nullable SubscriptionsCardViewModel vm);

    /**
     * Returns whatever setVm last stored, or null before the first call.
     */
    @Nullable
    public SubscriptionsCardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the binding is returned in
        // either case.
        return ViewDataBinding.<SubscriptionCardBinding>inflateInternal(inflater, R.layout.subscription_card, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionCardBinding>inflateInternal(inflater, R.layout.subscription_card, null, false, component);
    }

    public static SubscriptionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionCardBinding)bind(component, view, R.layout.subscription_card);
    }
}
