/*
 * Holds direct references to the views of the session-preview layout, each found once by id. Both
 * inflate variants build the view tree and pass it to bind. bind finds each required child in a
 * fixed order and fails with a message naming the first id it cannot find; otherwise it hands all
 * views to the private constructor. getRoot returns the outer ConstraintLayout.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

/**
 * A view binding class for the layout file R.layout.view_session_preview.
 */
public final class ViewSessionPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView lightningIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is the same object as rootView: the outer layout itself serves as the session container.
   */
  @NonNull
  public final ConstraintLayout sessionViewParent;

  @NonNull
  public final TextView tvConsumedKwh;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvEstimatedCost;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTimer;

  private ViewSessionPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView lightningIcon, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout sessionViewParent, @NonNull TextView tvConsumedKwh,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvEstimatedCost,
      @NonNull TextView tvStationName, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.lightningIcon = lightningIcon;
    this.linearLayout2 = linearLayout2;
    this.sessionViewParent = sessionViewParent;
    this.tvConsumedKwh = tvConsumedKwh;
    this.tvErrorMessage = tvErrorMessage;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvStationName = tvStationName;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added separately. A non-null parent still supplies
    // layout parameters, and the inflated root is what gets returned. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_session_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSessionPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out of the labelled block on the first
    // null therefore leaves that id available for the exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.lightning_icon;
      ImageView lightningIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightningIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This view is not looked up: the root must itself be a ConstraintLayout, or this cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout sessionViewParent = (ConstraintLayout) rootView;

      id = R.id.tvConsumedKwh;
      TextView tvConsumedKwh = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedKwh == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvEstimatedCost;
      TextView tvEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCost == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sessionViewParent.
      return new ViewSessionPreviewBinding((ConstraintLayout) rootView, barrier, lightningIcon,
          linearLayout2, sessionViewParent, tvConsumedKwh, tvErrorMessage, tvEstimatedCost,
          tvStationName, tvTimer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
