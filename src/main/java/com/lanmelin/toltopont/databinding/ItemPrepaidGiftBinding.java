/*
 * Holds the views of the item_prepaid_gift layout together with its PrepaidGiftListItemViewModel,
 * and offers static factories that either inflate the layout or bind a view that already exists.
 * The constructor sets the four view fields once, and a subclass implements setVm to turn the view
 * model into view state.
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
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListItemViewModel;

public abstract class ItemPrepaidGiftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rowPrepaidGiftButton;

  @NonNull
  public final ImageView rowPrepaidGiftIcon;

  @NonNull
  public final TextView rowPrepaidGiftName;

  @NonNull
  public final ImageView rowPrepaidGiftSelected;

  @Bindable
  protected PrepaidGiftListItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * must be passed in the order of their parameters.
   */
  protected ItemPrepaidGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton rowPrepaidGiftButton, ImageView rowPrepaidGiftIcon, TextView rowPrepaidGiftName,
      ImageView rowPrepaidGiftSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPrepaidGiftButton = rowPrepaidGiftButton;
    this.rowPrepaidGiftIcon = rowPrepaidGiftIcon;
    this.rowPrepaidGiftName = rowPrepaidGiftName;
    this.rowPrepaidGiftSelected = rowPrepaidGiftSelected;
  }

  public abstract void setVm(@Nullable PrepaidGiftListItemViewModel vm);

  @Nullable
  public PrepaidGiftListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPrepaidGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the process-wide default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepaidGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_prepaid_gift, adds it to parent only when
    // attachToParent is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemPrepaidGiftBinding>inflateInternal(inflater, R.layout.item_prepaid_gift, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPrepaidGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepaidGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout params are not resolved against any
    // parent.
    return ViewDataBinding.<ItemPrepaidGiftBinding>inflateInternal(inflater, R.layout.item_prepaid_gift, null, false, component);
  }

  public static ItemPrepaidGiftBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepaidGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_prepaid_gift.
    return (ItemPrepaidGiftBinding)bind(component, view, R.layout.item_prepaid_gift);
  }
}
