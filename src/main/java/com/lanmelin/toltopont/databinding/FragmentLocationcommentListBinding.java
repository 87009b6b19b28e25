/*
 * Declares the typed view fields and the bindable vm variable for the location comment list
 * layout, leaving setVm to a subclass that tracks changes. Every inflate and bind overload goes
 * through ViewDataBinding with the same layout resource, and the shorter ones fill in
 * DataBindingUtil's default component. Each returns the concrete binding the library produces for
 * that layout, cast to this type.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel;

public abstract class FragmentLocationcommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentInputBackground;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView locationCommentsEmptyWarning;

  @NonNull
  public final RecyclerView locationCommentsList;

  @NonNull
  public final EditText locationCommentsMsg;

  @NonNull
  public final ImageView locationCommentsSendmsg;

  @NonNull
  public final ImageView navigateBack;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setVm; getVm reads it, and so does the subclass when it rebinds.
   * It is null until a view model is set.
   */
  @Bindable
  protected PaymentViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved, so this
   * constructor only stores them.
   */
  protected FragmentLocationcommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentInputBackground, FloatingActionButton fab,
      TextView locationCommentsEmptyWarning, RecyclerView locationCommentsList,
      EditText locationCommentsMsg, ImageView locationCommentsSendmsg, ImageView navigateBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputBackground = commentInputBackground;
    this.fab = fab;
    this.locationCommentsEmptyWarning = locationCommentsEmptyWarning;
    this.locationCommentsList = locationCommentsList;
    this.locationCommentsMsg = locationCommentsMsg;
    this.locationCommentsSendmsg = locationCommentsSendmsg;
    this.navigateBack = navigateBack;
    this.title = title;
  }

  /**
   * The implementation stores the value in mVm and schedules a rebind, so the views reflect the
   * new model on the next binding pass.
   */
  public abstract void setVm(@Nullable PaymentViewModel vm);

  @Nullable
  public PaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLocationcommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationcommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_locationcomment_list into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentLocationcommentListBinding>inflateInternal(inflater, R.layout.fragment_locationcomment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationcommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationcommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached, so its layout parameters do not come
    // from any parent.
    return ViewDataBinding.<FragmentLocationcommentListBinding>inflateInternal(inflater, R.layout.fragment_locationcomment_list, null, false, component);
  }

  public static FragmentLocationcommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationcommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id; the cast assumes
    // the view was inflated from fragment_locationcomment_list.
    return (FragmentLocationcommentListBinding)bind(component, view, R.layout.fragment_locationcomment_list);
  }
}
