/*
 * Abstract data binding for the checkable_list_item layout. It holds the title view and the
 * bindable item view model, and a concrete subclass supplies setVm and the actual binding. Every
 * static inflate and bind factory ends in the library's inflateInternal or bind for this one
 * layout id. The overloads without a component use DataBindingUtil's default component.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.CheckableListItemViewModel;

public abstract class CheckableListItemBinding extends ViewDataBinding {
  public final TextView title;

  @Bindable
  protected CheckableListItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may register, and is passed
   * straight to ViewDataBinding.
   */
  protected CheckableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setVm(@Nullable CheckableListItemViewModel vm);

  @Nullable
  public CheckableListItemViewModel getVm() {
    // Returns the last model given to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom adapters are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckableListItemBinding>inflateInternal(inflater, R.layout.checkable_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // to a view group.
    return ViewDataBinding.<CheckableListItemBinding>inflateInternal(inflater, R.layout.checkable_list_item, null, false, component);
  }

  public static CheckableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckableListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from checkable_list_item, casting the library's
    // result to this type.
    return (CheckableListItemBinding)bind(component, view, R.layout.checkable_list_item);
  }
}
