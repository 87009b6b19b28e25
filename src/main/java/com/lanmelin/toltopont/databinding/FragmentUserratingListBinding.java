/*
 * Declares the data-bound view for the user rating list: a RecyclerView, a title, two empty-state
 * texts and a floating action button, plus one bindable variable holding an EMRatingsViewModel.
 * The class is abstract, and setVm and the binding logic live in a subclass. Its static inflate
 * and bind methods return an instance that the data binding library creates for
 * R.layout.fragment_userrating_list, typed as this class.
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
import com.lanmelin.toltopont.feature.profile.rating.EMRatingsViewModel;

public abstract class FragmentUserratingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyWarningDetails;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userReviewsEmptyWarning;

  /**
   * Holds the view model last passed to setVm; it is null until a view model is set.
   */
  @Bindable
  protected EMRatingsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentUserratingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyWarningDetails, FloatingActionButton fab, RecyclerView list, TextView title,
      TextView userReviewsEmptyWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyWarningDetails = emptyWarningDetails;
    this.fab = fab;
    this.list = list;
    this.title = title;
    this.userReviewsEmptyWarning = userReviewsEmptyWarning;
  }

  public abstract void setVm(@Nullable EMRatingsViewModel vm);

  @Nullable
  public EMRatingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserratingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated inflate overloads and bind use DataBindingUtil's default component, so
    // they differ from the deprecated ones only in not taking a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserratingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserratingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserratingListBinding>inflateInternal(inflater, R.layout.fragment_userrating_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserratingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserratingListBinding>inflateInternal(inflater, R.layout.fragment_userrating_list, null, false, component);
  }

  @NonNull
  public static FragmentUserratingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserratingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding through the layout id, and the cast relies on it
    // producing a binding for this layout.
    return (FragmentUserratingListBinding)bind(component, view, R.layout.fragment_userrating_list);
  }
}
