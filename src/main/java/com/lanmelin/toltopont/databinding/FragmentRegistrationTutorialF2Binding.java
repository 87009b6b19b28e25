/*
 * Wraps the root LinearLayout of fragment_registration_tutorial_f_2; that layout needs no views
 * found by id, so getRoot is the binding's only view access. inflate creates the layout without
 * attaching, adds it to the parent on request and passes it to bind.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmelin.toltopont.R;

public final class FragmentRegistrationTutorialF2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRegistrationTutorialF2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationTutorialF2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationTutorialF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_tutorial_f_2, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationTutorialF2Binding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView before the cast, so null is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentRegistrationTutorialF2Binding((LinearLayout) rootView);
  }
}
