/*
 * Declares the data binding type for the charging history details layout: final references to the
 * layout's views plus a bindable EMChargingHistoryDetailsViewModel. A concrete subclass supplies
 * setVm and the binding logic, and passes the views to the protected constructor. Static inflate
 * and bind overloads produce instances from the em_charging_history_details_view resource. The
 * overloads without a component argument all pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.charginghistory.details.viewmodel.EMChargingHistoryDetailsViewModel;

public abstract class EmChargingHistoryDetailsViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it points to the same view
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView chargEndLabel;

  @NonNull
  public final TextView chargStartLabel;

  @NonNull
  public final TextView chargerAddress;

  @NonNull
  public final TextView chargerId;

  @NonNull
  public final TextView chargerName;

  @NonNull
  public final TextView chargingTimeLabel;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container5;

  @NonNull
  public final MaterialButton downloadInvoice;

  @NonNull
  public final ImageView emptyBatteryIcon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fullBatteryIcon;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final MaterialButton paymentInfo;

  @NonNull
  public final TextView percentEnd;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rfidKey;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView spentEnergy;

  @NonNull
  public final TextView spentEnergyLabel;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeSpent;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView title;

  @Bindable
  protected EMChargingHistoryDetailsViewModel mVm;

  /**
   * The view parameters come in the same order as the field list, and each one is stored
   * unchanged.
   */
  protected EmChargingHistoryDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, TextView chargEndLabel, TextView chargStartLabel,
      TextView chargerAddress, TextView chargerId, TextView chargerName, TextView chargingTimeLabel,
      ConstraintLayout container1, ConstraintLayout container2, ConstraintLayout container3,
      ConstraintLayout container4, ConstraintLayout container5, MaterialButton downloadInvoice,
      ImageView emptyBatteryIcon, FloatingActionButton fab, ImageView fullBatteryIcon,
      ImageView imageView49, ImageView marker, Guideline middleLine, MaterialButton paymentInfo,
      TextView percentEnd, TextView price, TextView rfidKey, ImageView roundedImageView,
      ScrollView scrollView, TextView spentEnergy, TextView spentEnergyLabel, TextView textView43,
      TextView timeEnd, TextView timeSpent, TextView timeStart, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.chargEndLabel = chargEndLabel;
    this.chargStartLabel = chargStartLabel;
    this.chargerAddress = chargerAddress;
    this.chargerId = chargerId;
    this.chargerName = chargerName;
    this.chargingTimeLabel = chargingTimeLabel;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.downloadInvoice = downloadInvoice;
    this.emptyBatteryIcon = emptyBatteryIcon;
    this.fab = fab;
    this.fullBatteryIcon = fullBatteryIcon;
    this.imageView49 = imageView49;
    this.marker = marker;
    this.middleLine = middleLine;
    this.paymentInfo = paymentInfo;
    this.percentEnd = percentEnd;
    this.price = price;
    this.rfidKey = rfidKey;
    this.roundedImageView = roundedImageView;
    this.scrollView = scrollView;
    this.spentEnergy = spentEnergy;
    this.spentEnergyLabel = spentEnergyLabel;
    this.textView43 = textView43;
    this.timeEnd = timeEnd;
    this.timeSpent = timeSpent;
    this.timeStart = timeStart;
    this.title = title;
  }

  /**
   * Each concrete binding decides how a new view model is stored and which rebind it triggers.
   */
  public abstract void setVm(@Nullable EMChargingHistoryDetailsViewModel vm);

  /**
   * Returns whatever was last stored in mVm, which is null until a view model is set.
   */
  @Nullable
  public EMChargingHistoryDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static EmChargingHistoryDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static EmChargingHistoryDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmChargingHistoryDetailsViewBinding>inflateInternal(inflater, R.layout.em_charging_history_details_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout gets no parent layout parameters.
   */
  @NonNull
  public static EmChargingHistoryDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmChargingHistoryDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, with an explicit component.
    return ViewDataBinding.<EmChargingHistoryDetailsViewBinding>inflateInternal(inflater, R.layout.em_charging_history_details_view, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout, using the default component.
   */
  public static EmChargingHistoryDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmChargingHistoryDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, which is cast to this layout's type.
    return (EmChargingHistoryDetailsViewBinding)bind(component, view, R.layout.em_charging_history_details_view);
  }
}
