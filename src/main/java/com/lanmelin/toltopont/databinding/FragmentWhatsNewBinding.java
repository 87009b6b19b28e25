/*
 * Declares the data-binding type for the "what's new" screen. It exposes its seven views as fields
 * and holds two bindable variables: a click handler and a WhatsNewViewModel. The setters are
 * abstract because the concrete subclass must mark dirty flags and request a rebind when a value
 * changes. The getters return the last stored value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_whats_new layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel;

public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final WebView webviewWhatsNew;

  /**
   * Last handler given to setNextClickHandler. The subclass wires it to the close icon during
   * binding, and it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mNextClickHandler;

  /**
   * Last view model set. The subclass observes it for property changes that update the header
   * image and subtitle.
   */
  @Bindable
  protected WhatsNewViewModel mViewModel;

  protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, Guideline guideline5, ImageView headerImage, ImageView imageView5,
      ProgressBar progressBar, TextView tvSubTitle, WebView webviewWhatsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.guideline5 = guideline5;
    this.headerImage = headerImage;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.tvSubTitle = tvSubTitle;
    this.webviewWhatsNew = webviewWhatsNew;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, or the close icon
   * keeps its old listener.
   */
  public abstract void setNextClickHandler(@Nullable View.OnClickListener nextClickHandler);

  @Nullable
  public View.OnClickListener getNextClickHandler() {
    return mNextClickHandler;
  }

  public abstract void setViewModel(@Nullable WhatsNewViewModel viewModel);

  @Nullable
  public WhatsNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The attach flag and parent go straight to inflateInternal, so attaching is left to the
   * inflater.
   */
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, null, false, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_whats_new. A view from another layout
   * yields a different binding type and fails the cast.
   */
  @Deprecated
  public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhatsNewBinding)bind(component, view, R.layout.fragment_whats_new);
  }
}
