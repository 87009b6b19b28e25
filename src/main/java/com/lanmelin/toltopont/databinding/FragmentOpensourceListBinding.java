/*
 * Holds references to the open-source list screen's back button, floating button, list and title,
 * together with the EMLegalViewModel bound to them. The inflate overloads and bind delegate to
 * ViewDataBinding with the fragment_opensource_list layout, which yields the concrete subclass
 * that fills these fields. setVm is left to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.settings.legaldocs.EMLegalViewModel;

public abstract class FragmentOpensourceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView opensourceList;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setVm. It may be null, which leaves the back button with a null command.
   */
  @Bindable
  protected EMLegalViewModel mVm;

  /**
   * Stores views the subclass has already located. _localFieldCount tells ViewDataBinding how many
   * observables the subclass watches.
   */
  protected FragmentOpensourceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FloatingActionButton fab, RecyclerView opensourceList,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fab = fab;
    this.opensourceList = opensourceList;
    this.title = title;
  }

  /**
   * Implementations also schedule a rebind so that the back command follows the new model.
   */
  public abstract void setVm(@Nullable EMLegalViewModel vm);

  @Nullable
  public EMLegalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOpensourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and becomes the parent
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpensourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpensourceListBinding>inflateInternal(inflater, R.layout.fragment_opensource_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpensourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpensourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpensourceListBinding>inflateInternal(inflater, R.layout.fragment_opensource_list, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_opensource_list and uses the default binding component.
   */
  public static FragmentOpensourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpensourceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpensourceListBinding)bind(component, view, R.layout.fragment_opensource_list);
  }
}
