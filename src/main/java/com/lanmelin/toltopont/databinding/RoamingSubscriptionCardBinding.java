/*
 * Abstract binding for the roaming_subscription_card layout. It holds four views from that layout
 * as final fields and keeps the current RoamingSubscriptionCardViewModel in mVm. Applying that
 * model to the views is left to a concrete subclass through setVm. Callers get an instance from a
 * static inflate overload, which inflates the layout and builds the binding, or from bind, which
 * wraps a root view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.google.android.material.card.MaterialCardView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.RoamingSubscriptionCardViewModel;

public abstract class RoamingSubscriptionCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView roamingCardBackground;
    @NonNull
    public final MaterialCardView subscriptionBadgeCard;
    @NonNull
    public final TextView subscriptionLabel;
    @NonNull
    public final ImageView subscriptionLogoCard;
    /**
     * Null until the subclass's setVm stores a model; getVm returns it unchanged.
     */
    @Bindable
    protected RoamingSubscriptionCardViewModel mVm;

    /**
     * The subclass passes the views already cast, in this parameter order. _localFieldCount is the
     * number of observable slots the subclass may register.
     */
    protected RoamingSubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView roamingCardBackground, MaterialCardView subscriptionBadgeCard,
                                             TextView subscriptionLabel, ImageView subscriptionLogoCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roamingCardBackground = roamingCardBackground;
        this.subscriptionBadgeCard = subscriptionBadgeCard;
        this.subscriptionLabel = subscriptionLabel;
        this.subscriptionLogoCard = subscriptionLogoCard;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views change on the next
     * binding pass rather than inside this call.
     */
    public abstract void setVm(@Nullable RoamingSubscriptionCardViewModel vm);

    @Nullable
    public RoamingSubscriptionCardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the card to root. Otherwise root, if
        // given, only supplies layout params for the card's top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.roaming_subscription_card, root, attachToRoot, component);
    }

    @NonNull
    public static RoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoamingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must add getRoot() to a view hierarchy.
        return ViewDataBinding.<RoamingSubscriptionCardBinding>inflateInternal(inflater, R.layout.roaming_subscription_card, null, false, component);
    }

    public static RoamingSubscriptionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoamingSubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, so view must be the root of an inflated
        // roaming_subscription_card layout.
        return (RoamingSubscriptionCardBinding)bind(component, view, R.layout.roaming_subscription_card);
    }
}
