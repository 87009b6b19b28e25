/*
 * Binds the fragment_parking_debt layout to a ParkingDebtViewModel through the data binding
 * library's ViewDataBinding, exposing each id-bearing view as a final field. Callers never
 * construct it directly. The static inflate and bind factories pass the layout id and a binding
 * component, by default DataBindingUtil's default component, to ViewDataBinding. Because the class
 * is abstract, that call must yield a concrete subclass, which then supplies setVm. The model
 * lives in the bindable mVm field, and getVm reads it back.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel.ParkingDebtViewModel;

/**
 * The class is abstract because setVm has no body here; the fields are filled only through the
 * protected constructor, which is reached from the factories below.
 */
public abstract class FragmentParkingDebtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView offsiteParkingCarType;

  @NonNull
  public final ImageView offsiteParkingCarTypeIcon;

  @NonNull
  public final TextView offsiteParkingCarTypeLabel;

  @NonNull
  public final ConstraintLayout offsiteParkingContainer;

  @NonNull
  public final TextView offsiteParkingName;

  @NonNull
  public final TextView offsiteParkingNameLabel;

  @NonNull
  public final MaterialButton offsiteParkingOkButton;

  @NonNull
  public final ImageView offsiteParkingParkingImageview;

  @NonNull
  public final TextView offsiteParkingPurchaseDate;

  @NonNull
  public final ImageView offsiteParkingPurchaseDateIcon;

  @NonNull
  public final TextView offsiteParkingPurchaseDateLabel;

  @NonNull
  public final TextView offsiteParkingTicket;

  @NonNull
  public final ConstraintLayout offsiteParkingTicketContainer;

  @NonNull
  public final ImageView offsiteParkingTicketIcon;

  @NonNull
  public final TextView offsiteParkingTicketLabel;

  @NonNull
  public final TextView offsiteParkingTransaction;

  @NonNull
  public final TextView offsiteParkingTransactionLabel;

  @NonNull
  public final ConstraintLayout offsiteParkingValidityEndContainer;

  @NonNull
  public final ConstraintLayout offsiteParkingValidityStartContainer;

  @NonNull
  public final TextView offsiteParkingZone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shopEvignetteLogo;

  @NonNull
  public final ConstraintLayout shopEvignettePriceContainer;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @Bindable
  protected ParkingDebtViewModel mVm;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view in its field. The order of views in the arguments must match the field order, or
   * views are silently swapped between fields of the same type.
   */
  protected FragmentParkingDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      FloatingActionButton fab, ImageView imageView10, ImageView imageView8, ImageView imageView9,
      TextView offsiteParkingCarType, ImageView offsiteParkingCarTypeIcon,
      TextView offsiteParkingCarTypeLabel, ConstraintLayout offsiteParkingContainer,
      TextView offsiteParkingName, TextView offsiteParkingNameLabel,
      MaterialButton offsiteParkingOkButton, ImageView offsiteParkingParkingImageview,
      TextView offsiteParkingPurchaseDate, ImageView offsiteParkingPurchaseDateIcon,
      TextView offsiteParkingPurchaseDateLabel, TextView offsiteParkingTicket,
      ConstraintLayout offsiteParkingTicketContainer, ImageView offsiteParkingTicketIcon,
      TextView offsiteParkingTicketLabel, TextView offsiteParkingTransaction,
      TextView offsiteParkingTransactionLabel,
      ConstraintLayout offsiteParkingValidityEndContainer,
      ConstraintLayout offsiteParkingValidityStartContainer, TextView offsiteParkingZone,
      ScrollView scrollView, ImageView shopEvignetteLogo,
      ConstraintLayout shopEvignettePriceContainer, TextView textView13, TextView textView15,
      TextView textView18, TextView textView19, TextView textView3, TextView textView5,
      TextView textView6, TextView textView8, TextView textView9, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.fab = fab;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.offsiteParkingCarType = offsiteParkingCarType;
    this.offsiteParkingCarTypeIcon = offsiteParkingCarTypeIcon;
    this.offsiteParkingCarTypeLabel = offsiteParkingCarTypeLabel;
    this.offsiteParkingContainer = offsiteParkingContainer;
    this.offsiteParkingName = offsiteParkingName;
    this.offsiteParkingNameLabel = offsiteParkingNameLabel;
    this.offsiteParkingOkButton = offsiteParkingOkButton;
    this.offsiteParkingParkingImageview = offsiteParkingParkingImageview;
    this.offsiteParkingPurchaseDate = offsiteParkingPurchaseDate;
    this.offsiteParkingPurchaseDateIcon = offsiteParkingPurchaseDateIcon;
    this.offsiteParkingPurchaseDateLabel = offsiteParkingPurchaseDateLabel;
    this.offsiteParkingTicket = offsiteParkingTicket;
    this.offsiteParkingTicketContainer = offsiteParkingTicketContainer;
    this.offsiteParkingTicketIcon = offsiteParkingTicketIcon;
    this.offsiteParkingTicketLabel = offsiteParkingTicketLabel;
    this.offsiteParkingTransaction = offsiteParkingTransaction;
    this.offsiteParkingTransactionLabel = offsiteParkingTransactionLabel;
    this.offsiteParkingValidityEndContainer = offsiteParkingValidityEndContainer;
    this.offsiteParkingValidityStartContainer = offsiteParkingValidityStartContainer;
    this.offsiteParkingZone = offsiteParkingZone;
    this.scrollView = scrollView;
    this.shopEvignetteLogo = shopEvignetteLogo;
    this.shopEvignettePriceContainer = shopEvignettePriceContainer;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views. getVm only reflects
   * a new model if that implementation writes it into mVm.
   */
  public abstract void setVm(@Nullable ParkingDebtViewModel vm);

  @Nullable
  public ParkingDebtViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentParkingDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated overload supplies DataBindingUtil's default component, so callers never
    // pass one themselves. root serves as the parent for layout params and gets the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates its binding. The explicit type
    // argument lets the result be returned as this type without a cast.
    return ViewDataBinding.<FragmentParkingDebtBinding>inflateInternal(inflater, R.layout.fragment_parking_debt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not resolved against a container, and
    // the view is left detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this path never attaches the inflated view to anything.
    return ViewDataBinding.<FragmentParkingDebtBinding>inflateInternal(inflater, R.layout.fragment_parking_debt, null, false, component);
  }

  @NonNull
  public static FragmentParkingDebtBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated elsewhere, this uses the default
    // component just as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view. The cast is needed
    // because that bind is typed as returning a general ViewDataBinding.
    return (FragmentParkingDebtBinding)bind(component, view, R.layout.fragment_parking_debt);
  }
}
