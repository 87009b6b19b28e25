/*
 * Declares the abstract data binding for the previous offsite parking purchase row: fifteen public
 * view references plus a bindable view model slot, mVm. The static inflate and bind methods all
 * hand the item_offsite_parking_previous_purchase layout to the ViewDataBinding runtime and return
 * the binding it produces, typed as this class. The non-deprecated overloads fill in
 * DataBindingUtil's default component, and the deprecated ones accept a component directly. setVm
 * is left abstract so that a subclass can store the model and schedule a rebind, while getVm only
 * returns what was last stored.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel;

public abstract class ItemOffsiteParkingPreviousPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView offsiteParkingItemParkingName;

  @NonNull
  public final TextView offsiteParkingItemPurchaseDate;

  @NonNull
  public final ConstraintLayout offsiteParkingPreviousValidityEndContainer;

  @NonNull
  public final ConstraintLayout offsiteParkingPreviousValidityStartContainer;

  @NonNull
  public final TextView offsiteParkingTransactionId;

  @NonNull
  public final ConstraintLayout offsiteParkingTransactionIdContainer;

  @NonNull
  public final TextView offsiteParkingTransactionLabel;

  @NonNull
  public final ConstraintLayout parkingUnsuccessfulPayment;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Kept on the abstract type so getVm works without knowing the subclass; written only by the
   * subclass's setVm, and null until then.
   */
  @Bindable
  protected PreviousParkingItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed through
   * unchanged to ViewDataBinding.
   */
  protected ItemOffsiteParkingPreviousPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, ImageView imageView12,
      ImageView imageView20, TextView offsiteParkingItemParkingName,
      TextView offsiteParkingItemPurchaseDate,
      ConstraintLayout offsiteParkingPreviousValidityEndContainer,
      ConstraintLayout offsiteParkingPreviousValidityStartContainer,
      TextView offsiteParkingTransactionId, ConstraintLayout offsiteParkingTransactionIdContainer,
      TextView offsiteParkingTransactionLabel, ConstraintLayout parkingUnsuccessfulPayment,
      TextView textView10, TextView textView11, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.imageView12 = imageView12;
    this.imageView20 = imageView20;
    this.offsiteParkingItemParkingName = offsiteParkingItemParkingName;
    this.offsiteParkingItemPurchaseDate = offsiteParkingItemPurchaseDate;
    this.offsiteParkingPreviousValidityEndContainer = offsiteParkingPreviousValidityEndContainer;
    this.offsiteParkingPreviousValidityStartContainer = offsiteParkingPreviousValidityStartContainer;
    this.offsiteParkingTransactionId = offsiteParkingTransactionId;
    this.offsiteParkingTransactionIdContainer = offsiteParkingTransactionIdContainer;
    this.offsiteParkingTransactionLabel = offsiteParkingTransactionLabel;
    this.parkingUnsuccessfulPayment = parkingUnsuccessfulPayment;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public static ItemOffsiteParkingPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component, so the result depends
    // on whatever component DataBindingUtil has been given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffsiteParkingPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; the returned binding still refers to
    // the row, not to root.
    return ViewDataBinding.<ItemOffsiteParkingPreviousPurchaseBinding>inflateInternal(inflater, R.layout.item_offsite_parking_previous_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffsiteParkingPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffsiteParkingPreviousPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemOffsiteParkingPreviousPurchaseBinding>inflateInternal(inflater, R.layout.item_offsite_parking_previous_purchase, null, false, component);
  }

  public static ItemOffsiteParkingPreviousPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffsiteParkingPreviousPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind checks the view against this layout ID; the cast assumes the
    // view was inflated from this layout.
    return (ItemOffsiteParkingPreviousPurchaseBinding)bind(component, view, R.layout.item_offsite_parking_previous_purchase);
  }

  @Nullable
  public PreviousParkingItemViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must both store vm in mVm and mark the bound views for refresh; a null vm is
   * allowed.
   */
  public abstract void setVm(@Nullable PreviousParkingItemViewModel vm);
}
