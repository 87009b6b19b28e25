/*
 * Abstract data-binding class for the location detail page layout. It exposes the back button, the
 * title and the binding of the included bottom sheet as final fields, and holds the page view
 * model given to setVm. Every inflate and bind overload resolves to the same layout resource. The
 * short forms supply the default binding component, so callers always get the binding object made
 * for that layout.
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

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageViewModel;

public abstract class EmLocationDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Holds the binding object of the included bottom sheet layout, not a view. Its own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final EmLocationDetailsBottomSheetBinding bottomSheet;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setVm and is returned by getVm. It stays null until a model is
   * set.
   */
  @Bindable
  protected EMLocationDetailsPageViewModel mVm;

  protected EmLocationDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EmLocationDetailsBottomSheetBinding bottomSheet, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind. The views change only when pending
   * bindings run, not during this call.
   */
  public abstract void setVm(@Nullable EMLocationDetailsPageViewModel vm);

  @Nullable
  public EMLocationDetailsPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmLocationDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLocationDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<EmLocationDetailPageBinding>inflateInternal(inflater, R.layout.em_location_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static EmLocationDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLocationDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmLocationDetailPageBinding>inflateInternal(inflater, R.layout.em_location_detail_page, null, false, component);
  }

  @NonNull
  public static EmLocationDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLocationDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (EmLocationDetailPageBinding)bind(component, view, R.layout.em_location_detail_page);
  }
}
