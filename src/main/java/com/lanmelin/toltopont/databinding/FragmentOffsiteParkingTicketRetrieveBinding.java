/*
 * Gives typed access to the views of the fragment_offsite_parking_ticket_retrieve layout and to
 * its bound view model. The inflate and bind overloads all reach the base class with that single
 * layout id, and the subclass it creates hands the views to the protected constructor. setVm, left
 * to the subclass, and getVm share the mVm field, so a caller binds the views first and then sets
 * the view model.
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

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel;

public abstract class FragmentOffsiteParkingTicketRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MaterialButton offsiteParkingManualRetrieveDataButton;

  @NonNull
  public final MaterialButton offsiteParkingManualRetrieveParkingZone;

  @NonNull
  public final MaterialButton offsiteParkingManualRetrievePlateNumberButton;

  @NonNull
  public final TextView offsiteParkingManualRetrievePlateNumberText;

  @NonNull
  public final TextView offsiteParkingTicketRetrieveParkingZoneText;

  @NonNull
  public final MaterialButton offsiteParkingTicketRetrieveTicketCodeButton;

  @NonNull
  public final TextView offsiteParkingTicketRetrieveTicketCodeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view4;

  @Bindable
  protected OffsiteParkingTicketRetrieveViewModel mVm;

  /**
   * Arguments after _localFieldCount are copied in order into the final view fields, so each must
   * be the view that matches its parameter name.
   */
  protected FragmentOffsiteParkingTicketRetrieveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4,
      MaterialButton offsiteParkingManualRetrieveDataButton,
      MaterialButton offsiteParkingManualRetrieveParkingZone,
      MaterialButton offsiteParkingManualRetrievePlateNumberButton,
      TextView offsiteParkingManualRetrievePlateNumberText,
      TextView offsiteParkingTicketRetrieveParkingZoneText,
      MaterialButton offsiteParkingTicketRetrieveTicketCodeButton,
      TextView offsiteParkingTicketRetrieveTicketCodeText, TextView title, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.offsiteParkingManualRetrieveDataButton = offsiteParkingManualRetrieveDataButton;
    this.offsiteParkingManualRetrieveParkingZone = offsiteParkingManualRetrieveParkingZone;
    this.offsiteParkingManualRetrievePlateNumberButton = offsiteParkingManualRetrievePlateNumberButton;
    this.offsiteParkingManualRetrievePlateNumberText = offsiteParkingManualRetrievePlateNumberText;
    this.offsiteParkingTicketRetrieveParkingZoneText = offsiteParkingTicketRetrieveParkingZoneText;
    this.offsiteParkingTicketRetrieveTicketCodeButton = offsiteParkingTicketRetrieveTicketCodeButton;
    this.offsiteParkingTicketRetrieveTicketCodeText = offsiteParkingTicketRetrieveTicketCodeText;
    this.title = title;
    this.view4 = view4;
  }

  /**
   * Abstract here, so storing the model and refreshing the bound views are up to the subclass.
   */
  public abstract void setVm(@Nullable OffsiteParkingTicketRetrieveViewModel vm);

  @Nullable
  public OffsiteParkingTicketRetrieveViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentOffsiteParkingTicketRetrieveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffsiteParkingTicketRetrieveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id; when attachToRoot is false, the view is returned unattached
    // but sized with root's layout params.
    return ViewDataBinding.<FragmentOffsiteParkingTicketRetrieveBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_ticket_retrieve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffsiteParkingTicketRetrieveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Trace: this goes to inflate(inflater, defaultComponent) and then to inflateInternal with a
    // null root and false, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffsiteParkingTicketRetrieveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffsiteParkingTicketRetrieveBinding>inflateInternal(inflater, R.layout.fragment_offsite_parking_ticket_retrieve, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentOffsiteParkingTicketRetrieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffsiteParkingTicketRetrieveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, so that the base class returns the
    // binding for this layout.
    return (FragmentOffsiteParkingTicketRetrieveBinding)bind(component, view, R.layout.fragment_offsite_parking_ticket_retrieve);
  }
}
