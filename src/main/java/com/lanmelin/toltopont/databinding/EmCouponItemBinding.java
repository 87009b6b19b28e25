/*
 * Wraps the coupon list item layout, holding its five required child views as final fields next to
 * the root. Every inflate path ends in bind. bind looks up each child by id in a fixed order and
 * either returns a fully populated instance or throws with the name of the first id it could not
 * find.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public final class EmCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ivBtnSetup;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvIsValid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidDate;

  private EmCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton ivBtnSetup,
      @NonNull TextView tvCouponValue, @NonNull TextView tvIsValid, @NonNull TextView tvTitle,
      @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.ivBtnSetup = ivBtnSetup;
    this.tvCouponValue = tvCouponValue;
    this.tvIsValid = tvIsValid;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // attaching; the attach is done separately below, so a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.em_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the view that was not found.
    missingId: {
      id = R.id.ivBtnSetup;
      MaterialButton ivBtnSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSetup == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvIsValid;
      TextView tvIsValid = ViewBindings.findChildViewById(rootView, id);
      if (tvIsValid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new EmCouponItemBinding((ConstraintLayout) rootView, ivBtnSetup, tvCouponValue,
          tvIsValid, tvTitle, tvValidDate);
    }
    // For example, if the first three lookups succeed and tvTitle is absent, the message carries
    // tvTitle's resource name and tvValidDate is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
