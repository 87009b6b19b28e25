/*
 * Declares the typed views of the comment list layout, plus a view model slot, mVm. The @Bindable
 * annotation gives mVm an id for change notification. A subclass implements setVm and receives the
 * six views through the protected constructor. getVm returns whatever mVm currently holds, which
 * starts as null. Instances come from the inflate overloads, which pass
 * R.layout.fragment_commentpreview_list to ViewDataBinding.inflateInternal, or from bind for a
 * view already inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.profile.comment.EMAllCommentsViewModel;

public abstract class FragmentCommentpreviewListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyDetails;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userCommentsEmptyWarning;

  /**
   * Protected so the subclass's setVm can store into it; it is null until something assigns it.
   */
  @Bindable
  protected EMAllCommentsViewModel mVm;

  protected FragmentCommentpreviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView emptyDetails, FloatingActionButton fab,
      RecyclerView list, TextView title, TextView userCommentsEmptyWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyDetails = emptyDetails;
    this.fab = fab;
    this.list = list;
    this.title = title;
    this.userCommentsEmptyWarning = userCommentsEmptyWarning;
  }

  /**
   * Abstract, so what a new view model does depends on the subclass; getVm only reads back mVm.
   */
  public abstract void setVm(@Nullable EMAllCommentsViewModel vm);

  @Nullable
  public EMAllCommentsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommentpreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same result as the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentpreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the root stays
    // detached.
    return ViewDataBinding.<FragmentCommentpreviewListBinding>inflateInternal(inflater, R.layout.fragment_commentpreview_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCommentpreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentpreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without container layout parameters.
    return ViewDataBinding.<FragmentCommentpreviewListBinding>inflateInternal(inflater, R.layout.fragment_commentpreview_list, null, false, component);
  }

  public static FragmentCommentpreviewListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentpreviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_commentpreview_list, the
    // same id the inflate overloads use.
    return (FragmentCommentpreviewListBinding)bind(component, view, R.layout.fragment_commentpreview_list);
  }
}
