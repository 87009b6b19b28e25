/*
 * Wraps the prepaid coupon item layout, holding its four required text views as final fields next
 * to the root. Every inflate path ends in bind. bind finds each child by id in turn and returns a
 * complete instance, or throws with the name of the first id not found.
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

import com.lanmelin.toltopont.R;

public final class EmCouponPrepaidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvRemainingAmount;

  private EmCouponPrepaidItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValue,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvRemainingAmount) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvExpirationDate = tvExpirationDate;
    this.tvRemainingAmount = tvRemainingAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmCouponPrepaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmCouponPrepaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching happens below with addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.em_coupon_prepaid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmCouponPrepaidItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvRemainingAmount;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new EmCouponPrepaidItemBinding((ConstraintLayout) rootView, tvCouponName,
          tvCouponValue, tvExpirationDate, tvRemainingAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvExpirationDate is absent, the message carries its resource name and
    // tvRemainingAmount is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
