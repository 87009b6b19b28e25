/*
 * Wraps a layout whose root is itself a single TextView, exposing that one view both as the root
 * and as acceptTermsHeader. inflate inflates without attaching, adds the view to parent only when
 * attachToParent is true, and then hands it to bind, which casts it and builds the binding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmelin.toltopont.R;

public final class FragmentAcceptTermsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView acceptTermsHeader;

  private FragmentAcceptTermsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView acceptTermsHeader) {
    this.rootView = rootView;
    this.acceptTermsHeader = acceptTermsHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptTermsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptTermsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the new TextView rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_accept_terms_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptTermsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and header are the same object, so both fields hold one reference; a root that is not a
    // TextView throws ClassCastException here.
    TextView acceptTermsHeader = (TextView) rootView;

    return new FragmentAcceptTermsHeaderBinding((TextView) rootView, acceptTermsHeader);
  }
}
