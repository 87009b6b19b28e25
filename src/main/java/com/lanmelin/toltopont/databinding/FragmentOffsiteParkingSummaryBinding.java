/*
 * Gives typed access to the views of the fragment_offsite_parking_summary layout and to the view
 * model bound to it, built on the androidx data binding base class. Every inflate and bind entry
 * point ends in the base class with that one layout id. The concrete subclass that the base class
 * creates passes each view through the protected constructor, which stores them in final fields.
 * setVm, implemented by the subclass, and getVm share the mVm field, so callers inflate or bind
 * first and then set the view model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingSummaryViewModel;

/**
 * Abstract because setVm and expression evaluation live in a subclass; callers get instances from
 * the static inflate and bind methods rather than the protected constructor.
 */
public abstract class FragmentOffsiteParkingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView eVignetteDebitCardArrow;

  @NonNull
  public final ImageView eVignettePurchaseAmountArrow;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final MaterialButton offsiteParkingSummaryAccountSelectedButton;

  @NonNull
  public final ImageView offsiteParkingSummaryAccountingArrow;

  @NonNull
  public final MaterialButton offsiteParkingSummaryCreditCardSelectedButton;

  @NonNull
  public final TextView offsiteParkingSummaryParkingEnd;

  @NonNull
  public final ConstraintLayout offsiteParkingSummaryParkingEndContainer;

  @NonNull
  public final TextView offsiteParkingSummaryParkingEndLabel;

  @NonNull
  public final TextView offsiteParkingSummaryParkingId;

  @NonNull
  public final TextView offsiteParkingSummaryParkingIdTitle;

  @NonNull
  public final TextView offsiteParkingSummaryParkingStart;

  @NonNull
  public final ConstraintLayout offsiteParkingSummaryParkingStartContainer;

  @NonNull
  public final TextView offsiteParkingSummaryParkingStartLabel;

  @NonNull
  public final TextView offsiteParkingSummaryParkingStateName;

  @NonNull
  public final TextView offsiteParkingSummaryParkingStateNameLabel;

  @NonNull
  public final TextView offsiteParkingSummaryParkingZoneId;

  @NonNull
  public final TextView offsiteParkingSummaryParkingZoneIdTitle;

  @NonNull
  public final MaterialButton offsiteParkingSummaryPurchaseButton;

  @NonNull
  public final TextView offsiteParkingSummaryTimer;

  @NonNull
  public final ConstraintLayout onsiteParkingReminderCalendarContainer;

  @NonNull
  public final TextView onsiteParkingReminderCalendarLabel;

  /**
   * Typed as the platform Switch rather than a Material switch, so code reading its checked state
   * uses the android.widget API.
   */
  @NonNull
  public final Switch onsiteParkingReminderCalendarSwitch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView title;

  /**
   * Kept as a plain View because the constructor receives it with no more specific type, so only
   * View methods are available on it.
   */
  @NonNull
  public final View view3;

  @Bindable
  protected OffsiteParkingSummaryViewModel mVm;

  /**
   * _bindingComponent and _localFieldCount go straight to the base class; the remaining arguments
   * must arrive in parameter order, since each is copied into the field of the same name.
   */
  protected FragmentOffsiteParkingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout9, ImageView eVignetteDebitCardArrow,
      ImageView eVignettePurchaseAmountArrow, FloatingActionButton fab, ImageView imageView15,
      ImageView imageView27, ImageView imageView38,
      MaterialButton offsiteParkingSummaryAccountSelectedButton,
      ImageView offsiteParkingSummaryAccountingArrow,
      MaterialButton offsiteParkingSummaryCreditCardSelectedButton,
      TextView offsiteParkingSummaryParkingEnd,
      ConstraintLayout offsiteParkingSummaryParkingEndContainer,
      TextView offsiteParkingSummaryParkingEndLabel, TextView offsiteParkingSummaryParkingId,
      TextView offsiteParkingSummaryParkingIdTitle, TextView offsiteParkingSummaryParkingStart,
      ConstraintLayout offsiteParkingSummaryParkingStartContainer,
      TextView offsiteParkingSummaryParkingStartLabel,
      TextView offsiteParkingSummaryParkingStateName,
      TextView offsiteParkingSummaryParkingStateNameLabel,
      TextView offsiteParkingSummaryParkingZoneId,
      TextView offsiteParkingSummaryParkingZoneIdTitle,
      MaterialButton offsiteParkingSummaryPurchaseButton, TextView offsiteParkingSummaryTimer,
      ConstraintLayout onsiteParkingReminderCalendarContainer,
      TextView onsiteParkingReminderCalendarLabel, Switch onsiteParkingReminderCalendarSwitch,
      NestedScrollView scrollView, TextView textView16, TextView textView17, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView title, View view3) {
    // Java requires the base constructor to run before any field is assigned, and it keeps the
    // root view for the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout9 = constraintLayout9;
    this.eVignetteDebitCardArrow = eVignetteDebitCardArrow;
    this.eVignettePurchaseAmountArrow = eVignettePurchaseAmountArrow;
    this.fab = fab;
    this.imageView15 = imageView15;
    this.imageView27 = imageView27;
    this.imageView38 = imageView38;
    this.offsiteParkingSummaryAccountSelectedButton = offsiteParkingSummaryAccountSelectedButton;
    this.offsiteParkingSummaryAccountingArrow = offsiteParkingSummaryAccountingArrow;
    this.offsiteParkingSummaryCreditCardSelectedButton = offsiteParkingSummaryCreditCardSelectedButton;
    this.offsiteParkingSummaryParkingEnd = offsiteParkingSummaryParkingEnd;
    this.offsiteParkingSummaryParkingEndContainer = offsiteParkingSummaryParkingEndContainer;
    this.offsiteParkingSummaryParkingEndLabel = offsiteParkingSummaryParkingEndLabel;
    this.offsiteParkingSummaryParkingId = offsiteParkingSummaryParkingId;
    this.offsiteParkingSummaryParkingIdTitle = offsiteParkingSummaryParkingIdTitle;
    this.offsiteParkingSummaryParkingStart = offsiteParkingSummaryParkingStart;
    this.offsiteParkingSummaryParkingStartContainer = offsiteParkingSummaryParkingStartContainer;
    this.offsiteParkingSummaryParkingStartLabel = offsiteParkingSummaryParkingStartLabel;
    this.offsiteParkingSummaryParkingStateName = offsiteParkingSummaryParkingStateName;
    this.offsiteParkingSummaryParkingStateNameLabel = offsiteParkingSummaryParkingStateNameLabel;
    this.offsiteParkingSummaryParkingZoneId = offsiteParkingSummaryParkingZoneId;
    this.offsiteParkingSummaryParkingZoneIdTitle = offsiteParkingSummaryParkingZoneIdTitle;
    this.offsiteParkingSummaryPurchaseButton = offsiteParkingSummaryPurchaseButton;
    this.offsiteParkingSummaryTimer = offsiteParkingSummaryTimer;
    this.onsiteParkingReminderCalendarContainer = onsiteParkingReminderCalendarContainer;
    this.onsiteParkingReminderCalendarLabel = onsiteParkingReminderCalendarLabel;
    this.onsiteParkingReminderCalendarSwitch = onsiteParkingReminderCalendarSwitch;
    this.scrollView = scrollView;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.title = title;
    this.view3 = view3;
  }

  /**
   * Declared abstract here, so storing the model and refreshing the views depend on the subclass;
   * the annotation allows null.
   */
  public abstract void setVm(@Nullable OffsiteParkingSummaryViewModel vm);

  @Nullable
  public OffsiteParkingSummaryViewModel getVm() {
    return mVm;
  }

  /**
   * Most common entry point: the view takes root's layout params and is added to root only when
   * attachToRoot is true, using the app-wide default binding component.
   */
  @NonNull
  public static FragmentOffsiteParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffsiteParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; with a root and
    // attachToRoot false, the new view still gets root's layout params but is not added to it.
    return ViewDataBinding.<FragmentOffsiteParkingSummaryBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffsiteParkingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), which calls
    // inflateInternal with root null and attachToRoot false, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffsiteParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_width and layout_height on the root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<FragmentOffsiteParkingSummaryBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_offsite_parking_summary, for example by a
   * fragment's own inflation, using the default component.
   */
  public static FragmentOffsiteParkingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffsiteParkingSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast assumes the result belongs
    // to this layout, which holds when view is that layout's root.
    return (FragmentOffsiteParkingSummaryBinding)bind(component, view, R.layout.fragment_offsite_parking_summary);
  }
}
