/*
 * Declares handles for the views of the prepaid purchase layout and its vm variable, and offers
 * static factories that inflate fragment_prepaid_purchase or bind an existing view of it. The
 * short factories fill in DataBindingUtil's default component and call the deprecated overloads,
 * which pass the layout id to ViewDataBinding. Storing a new view model and refreshing the views
 * is left to a subclass, through setVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel;

/**
 * All handle fields are final and set only in the constructor, so each one keeps pointing at the
 * same view for the life of the binding.
 */
public abstract class FragmentPrepaidPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView333;
    @NonNull
    public final ImageView imageView72;
    @NonNull
    public final com.google.android.material.button.MaterialButton prepaidGiftAmount;
    @NonNull
    public final TextView prepaidGiftAmountText;
    @NonNull
    public final TextView prepaidGiftAmountToBePaid;
    @NonNull
    public final com.google.android.material.button.MaterialButton prepaidGiftMail;
    @NonNull
    public final TextView prepaidGiftMailText;
    @NonNull
    public final ImageView prepaidGiftMobilitiLogo;
    @NonNull
    public final com.google.android.material.button.MaterialButton prepaidGiftPayment;
    @NonNull
    public final TextView prepaidGiftPurchaseAccounting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseAccountingContainer;
    @NonNull
    public final ImageView prepaidGiftPurchaseAccountingImageview;
    @NonNull
    public final TextView prepaidGiftPurchaseAccountingLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseButtonContainer;
    @NonNull
    public final TextView prepaidGiftPurchaseCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseCardContainer;
    @NonNull
    public final ImageView prepaidGiftPurchaseCardImageview;
    @NonNull
    public final TextView prepaidGiftPurchaseCardLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseContainer;
    @NonNull
    public final TextView prepaidGiftPurchaseLabel;
    /**
     * Typed as the platform android.widget.Switch, so only a view of that class or a subclass of
     * it can be stored here.
     */
    @NonNull
    public final Switch prepaidGiftSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidGiftSwitchContainer;
    @NonNull
    public final TextView prepaidGiftText;
    @NonNull
    public final TextView prepaidGiftTotal;
    @NonNull
    public final TextView prepaidGiftTotalValue;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView title;
    /**
     * The current view model. It is null until setVm is given one, and getVm returns it as stored.
     */
    @Bindable
    protected PrepaidPurchaseViewModel mVm;

    /**
     * All view arguments are positional and many of them share a type, such as the TextViews and
     * the ConstraintLayouts. Two swapped arguments would compile yet wire handles to the wrong
     * views, so keep this order in step with the field assignments below.
     */
    protected FragmentPrepaidPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView333
        , ImageView imageView72
        , com.google.android.material.button.MaterialButton prepaidGiftAmount
        , TextView prepaidGiftAmountText
        , TextView prepaidGiftAmountToBePaid
        , com.google.android.material.button.MaterialButton prepaidGiftMail
        , TextView prepaidGiftMailText
        , ImageView prepaidGiftMobilitiLogo
        , com.google.android.material.button.MaterialButton prepaidGiftPayment
        , TextView prepaidGiftPurchaseAccounting
        , androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseAccountingContainer
        , ImageView prepaidGiftPurchaseAccountingImageview
        , TextView prepaidGiftPurchaseAccountingLabel
        , androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseButtonContainer
        , TextView prepaidGiftPurchaseCard
        , androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseCardContainer
        , ImageView prepaidGiftPurchaseCardImageview
        , TextView prepaidGiftPurchaseCardLabel
        , androidx.constraintlayout.widget.ConstraintLayout prepaidGiftPurchaseContainer
        , TextView prepaidGiftPurchaseLabel
        , Switch prepaidGiftSwitch
        , androidx.constraintlayout.widget.ConstraintLayout prepaidGiftSwitchContainer
        , TextView prepaidGiftText
        , TextView prepaidGiftTotal
        , TextView prepaidGiftTotalValue
        , View separator
        , TextView title
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView333 = imageView333;
        this.imageView72 = imageView72;
        this.prepaidGiftAmount = prepaidGiftAmount;
        this.prepaidGiftAmountText = prepaidGiftAmountText;
        this.prepaidGiftAmountToBePaid = prepaidGiftAmountToBePaid;
        this.prepaidGiftMail = prepaidGiftMail;
        this.prepaidGiftMailText = prepaidGiftMailText;
        this.prepaidGiftMobilitiLogo = prepaidGiftMobilitiLogo;
        this.prepaidGiftPayment = prepaidGiftPayment;
        this.prepaidGiftPurchaseAccounting = prepaidGiftPurchaseAccounting;
        this.prepaidGiftPurchaseAccountingContainer = prepaidGiftPurchaseAccountingContainer;
        this.prepaidGiftPurchaseAccountingImageview = prepaidGiftPurchaseAccountingImageview;
        this.prepaidGiftPurchaseAccountingLabel = prepaidGiftPurchaseAccountingLabel;
        this.prepaidGiftPurchaseButtonContainer = prepaidGiftPurchaseButtonContainer;
        this.prepaidGiftPurchaseCard = prepaidGiftPurchaseCard;
        this.prepaidGiftPurchaseCardContainer = prepaidGiftPurchaseCardContainer;
        this.prepaidGiftPurchaseCardImageview = prepaidGiftPurchaseCardImageview;
        this.prepaidGiftPurchaseCardLabel = prepaidGiftPurchaseCardLabel;
        this.prepaidGiftPurchaseContainer = prepaidGiftPurchaseContainer;
        this.prepaidGiftPurchaseLabel = prepaidGiftPurchaseLabel;
        this.prepaidGiftSwitch = prepaidGiftSwitch;
        this.prepaidGiftSwitchContainer = prepaidGiftSwitchContainer;
        this.prepaidGiftText = prepaidGiftText;
        this.prepaidGiftTotal = prepaidGiftTotal;
        this.prepaidGiftTotalValue = prepaidGiftTotalValue;
        this.separator = separator;
        this.title = title;
    }
    /**
     * Implemented by the subclass, which stores the view model in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable PrepaidPurchaseViewModel vm);
    @Nullable
    public PrepaidPurchaseViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPrepaidPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated root to root straight
        // away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_prepaid_purchase through the data binding library and
        // returns its binding typed as this class.
        return ViewDataBinding.<FragmentPrepaidPurchaseBinding>inflateInternal(inflater, R.layout.fragment_prepaid_purchase, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrepaidPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrepaidPurchaseBinding>inflateInternal(inflater, R.layout.fragment_prepaid_purchase, null, false, component);
    }
    @NonNull
    public static FragmentPrepaidPurchaseBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrepaidPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_prepaid_purchase layout; for a view of any other
        // layout, the result is not of this type.
        return (FragmentPrepaidPurchaseBinding)bind(component, view, R.layout.fragment_prepaid_purchase);
    }
}
