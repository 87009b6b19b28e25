/*
 * Connects the offsite parking purchase success layout to Java: the static inflate and bind
 * methods build an instance through the data binding runtime, which hands each view from that
 * layout to the protected constructor to be kept as a final field. The view model and the view are
 * supplied through abstract setters that a subclass must implement. The getters only read the
 * protected mVm and mView fields, so they return something only after those setters have written
 * to them. Callers inflate or bind first, then supply the view model and view that the layout's
 * expressions read.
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
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel;

/**
 * Abstract because setVm and setView have no body here, so only a subclass can be instantiated,
 * and only through the data binding runtime calls below.
 */
public abstract class FragmentOffsiteParkingPurchaseSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so code holding this binding
   * can read it directly without a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView downloadInvoice;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView37;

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

  /**
   * Marked Bindable so data binding tracks it as a bindable property, and protected so the
   * subclass setter can assign it while outside code goes through getVm.
   */
  @Bindable
  protected OffsiteParkingPurchaseSuccessViewModel mVm;

  /**
   * Holds the View handed to setView, kept separately from the root view that the base class
   * manages.
   */
  @Bindable
  protected View mView;

  /**
   * The parameter order must match the argument order used by the code that calls this
   * constructor, since many parameters share a type and a swap would still compile.
   */
  protected FragmentOffsiteParkingPurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      TextView downloadInvoice, FloatingActionButton fab, ImageView imageView10,
      ImageView imageView37, ImageView imageView8, ImageView imageView9,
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
    // The base class receives the binding component, the inflated root and the count of local
    // observable fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.downloadInvoice = downloadInvoice;
    this.fab = fab;
    this.imageView10 = imageView10;
    this.imageView37 = imageView37;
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
   * Abstract, so calling it on this type runs the subclass implementation, and passing null is
   * allowed by the annotation.
   */
  public abstract void setVm(@Nullable OffsiteParkingPurchaseSuccessViewModel vm);

  @Nullable
  public OffsiteParkingPurchaseSuccessViewModel getVm() {
    // Returns null until a subclass setter has stored a view model in mVm.
    return mVm;
  }

  /**
   * Like setVm, this accepts null and leaves storing the value to the subclass.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Reads the mView field directly, so it is null if setView was never called or was called with
    // null.
    return mView;
  }

  @NonNull
  public static FragmentOffsiteParkingPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component from DataBindingUtil, so
    // the parent and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOffsiteParkingPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource through the base class; when attachToRoot is true the new
    // hierarchy is added to root, and when it is false root only supplies layout parameters.
    return ViewDataBinding.<FragmentOffsiteParkingPurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffsiteParkingPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOffsiteParkingPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container and the caller must attach it.
    return ViewDataBinding.<FragmentOffsiteParkingPurchaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_purchase_success, null, false, component);
  }

  @NonNull
  public static FragmentOffsiteParkingPurchaseSuccessBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one created by a fragment from the same
    // layout, this wraps it with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOffsiteParkingPurchaseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind call returning a binding for the same layout resource named
    // here; the layout id passed must match the view's layout.
    return (FragmentOffsiteParkingPurchaseSuccessBinding)bind(component, view, R.layout.fragment_offsite_parking_purchase_success);
  }
}
