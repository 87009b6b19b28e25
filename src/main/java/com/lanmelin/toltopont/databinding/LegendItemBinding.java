/*
 * Declares the views and the bound LegendViewItemModel of the legend item layout for data binding.
 * A concrete subclass implements setVm and performs the view updates; this class exposes only the
 * view fields, the getter for mVm and static factories. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.legend_item. When no component is given, DataBindingUtil's default
 * component is used.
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
import com.lanmelin.toltopont.feature.map.legend.LegendViewItemModel;

public abstract class LegendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Has an id but no binding expression; the subclass only stores it.
   */
  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setVm and read by getVm and by the subclass's binding pass. It stays
   * null until a model is set.
   */
  @Bindable
  protected LegendViewItemModel mVm;

  protected LegendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.view2 = view2;
  }

  /**
   * In LegendItemBindingImpl this stores the model, marks it dirty and requests a rebind. The
   * views are not updated during the call itself.
   */
  public abstract void setVm(@Nullable LegendViewItemModel vm);

  @Nullable
  public LegendViewItemModel getVm() {
    return mVm;
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so attaching is left to the inflater and not
    // done afterwards.
    return ViewDataBinding.<LegendItemBinding>inflateInternal(inflater, R.layout.legend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LegendItemBinding>inflateInternal(inflater, R.layout.legend_item, null, false, component);
  }

  public static LegendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from legend_item, the layout id given to the lookup.
    return (LegendItemBinding)bind(component, view, R.layout.legend_item);
  }
}
