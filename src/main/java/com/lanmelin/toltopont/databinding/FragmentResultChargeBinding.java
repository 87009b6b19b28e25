/*
 * Gives callers typed access to the views of the charge-result screen and to the bindings of its
 * two included layouts. It also supplies static factories that inflate the fragment_result_charge
 * layout or attach to an existing instance of it. No bindable variables are declared, so the
 * fields are filled once in the constructor and callers set view content directly through them.
 * The factories return a subclass that finds each view and wires up the included bindings.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public abstract class FragmentResultChargeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bottomSheet;

    @NonNull
    public final MaterialButton btnOk;

    /**
     * A ConstraintLayout guideline that positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final TextView chargEndLabel;

    @NonNull
    public final TextView chargStartLabel;

    @NonNull
    public final ConstraintLayout container3;

    @NonNull
    public final ConstraintLayout container4;

    @NonNull
    public final ConstraintLayout dataContainer;

    @NonNull
    public final ImageView emptyBatteryIcon;

    @NonNull
    public final ImageView fullBatteryIcon;

    /**
     * Binding of the included green power badge layout rather than a view; its root view is
     * reached through that binding. The subclass invalidates and rebinds it together with this
     * binding.
     */
    @NonNull
    public final GreenPowerBadgeBinding greenPowerBadge;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivChargerPlugType;

    @NonNull
    public final ImageView ivPlugIcon;

    @NonNull
    public final ConstraintLayout llPlugDetailsHolder;

    /**
     * Binding of the included roaming subscription card. Like greenPowerBadge, it is invalidated,
     * rebound and given the lifecycle owner along with this binding.
     */
    @NonNull
    public final RoamingSubscriptionCardBinding resultChargeRoamingSubscriptionBanner;

    @NonNull
    public final View shadow;

    @NonNull
    public final TextView spentEnergyLabel;

    @NonNull
    public final CardView support;

    @NonNull
    public final ImageView teslaBadge;

    @NonNull
    public final TextView tvBatteryEnd;

    @NonNull
    public final TextView tvBatteryStart;

    @NonNull
    public final TextView tvChargeEnd;

    @NonNull
    public final TextView tvChargeStart;

    @NonNull
    public final TextView tvCharginLabel;

    @NonNull
    public final TextView tvCharginTime;

    @NonNull
    public final TextView tvChargingPrice;

    @NonNull
    public final TextView tvEnergyConsumed;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLastUpdated;

    @NonNull
    public final TextView tvPlugDetails;

    @NonNull
    public final TextView tvPlugTypeName;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRfidName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Container that holds both included layouts. The subclass maps it to slot 1, whose includes
     * fill slots 2 and 3.
     */
    @NonNull
    public final ConstraintLayout wrapperBannerLayout;

    /**
     * _localFieldCount reserves observable slots in the base class, and the subclass passes 2, one
     * per included binding. Each argument is stored unchanged, so the parameter order must match
     * the subclass's call exactly. Swapping two TextView arguments, for example, would still
     * compile and silently exchange the fields.
     */
    protected FragmentResultChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, View bottomSheet, MaterialButton btnOk, Guideline centerGuideline,
            TextView chargEndLabel, TextView chargStartLabel, ConstraintLayout container3,
            ConstraintLayout container4, ConstraintLayout dataContainer, ImageView emptyBatteryIcon,
            ImageView fullBatteryIcon, GreenPowerBadgeBinding greenPowerBadge, ImageView imageView3,
            ImageView ivChargerPlugType, ImageView ivPlugIcon, ConstraintLayout llPlugDetailsHolder,
            RoamingSubscriptionCardBinding resultChargeRoamingSubscriptionBanner, View shadow,
            TextView spentEnergyLabel, CardView support, ImageView teslaBadge, TextView tvBatteryEnd,
            TextView tvBatteryStart, TextView tvChargeEnd, TextView tvChargeStart, TextView tvCharginLabel,
            TextView tvCharginTime, TextView tvChargingPrice, TextView tvEnergyConsumed, TextView tvLabel,
            TextView tvLastUpdated, TextView tvPlugDetails, TextView tvPlugTypeName, TextView tvPower,
            TextView tvPrice, TextView tvRfidName, TextView tvTitle, ConstraintLayout wrapperBannerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.btnOk = btnOk;
        this.centerGuideline = centerGuideline;
        this.chargEndLabel = chargEndLabel;
        this.chargStartLabel = chargStartLabel;
        this.container3 = container3;
        this.container4 = container4;
        this.dataContainer = dataContainer;
        this.emptyBatteryIcon = emptyBatteryIcon;
        this.fullBatteryIcon = fullBatteryIcon;
        this.greenPowerBadge = greenPowerBadge;
        this.imageView3 = imageView3;
        this.ivChargerPlugType = ivChargerPlugType;
        this.ivPlugIcon = ivPlugIcon;
        this.llPlugDetailsHolder = llPlugDetailsHolder;
        this.resultChargeRoamingSubscriptionBanner = resultChargeRoamingSubscriptionBanner;
        this.shadow = shadow;
        this.spentEnergyLabel = spentEnergyLabel;
        this.support = support;
        this.teslaBadge = teslaBadge;
        this.tvBatteryEnd = tvBatteryEnd;
        this.tvBatteryStart = tvBatteryStart;
        this.tvChargeEnd = tvChargeEnd;
        this.tvChargeStart = tvChargeStart;
        this.tvCharginLabel = tvCharginLabel;
        this.tvCharginTime = tvCharginTime;
        this.tvChargingPrice = tvChargingPrice;
        this.tvEnergyConsumed = tvEnergyConsumed;
        this.tvLabel = tvLabel;
        this.tvLastUpdated = tvLastUpdated;
        this.tvPlugDetails = tvPlugDetails;
        this.tvPlugTypeName = tvPlugTypeName;
        this.tvPower = tvPower;
        this.tvPrice = tvPrice;
        this.tvRfidName = tvRfidName;
        this.tvTitle = tvTitle;
        this.wrapperBannerLayout = wrapperBannerLayout;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated root is added to
     * root.
     */
    @NonNull
    public static FragmentResultChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentResultChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to the library, which inflates the layout and returns its binding subclass.
        return ViewDataBinding.<FragmentResultChargeBinding>inflateInternal(inflater, R.layout.fragment_result_charge, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and the caller must add it.
     */
    @NonNull
    public static FragmentResultChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentResultChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentResultChargeBinding>inflateInternal(inflater, R.layout.fragment_result_charge, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_result_charge layout, and the result is
     * cast to this type.
     */
    @NonNull
    public static FragmentResultChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentResultChargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResultChargeBinding)bind(component, view, R.layout.fragment_result_charge);
    }
}
