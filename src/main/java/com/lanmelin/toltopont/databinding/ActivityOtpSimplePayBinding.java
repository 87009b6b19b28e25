/*
 * Wraps the activity_otp_simple_pay layout; the binding holds only the root CoordinatorLayout and
 * looks up no child views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmelin.toltopont.R;

public final class ActivityOtpSimplePayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityOtpSimplePayBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpSimplePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpSimplePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new view, since LayoutInflater would otherwise
    // return the parent. For the same reason, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_simple_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpSimplePayBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here before the cast below,
    // which fails for any root that is not a CoordinatorLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOtpSimplePayBinding((CoordinatorLayout) rootView);
  }
}
