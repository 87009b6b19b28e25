/*
 * Wraps one tutorial layout whose root is a ScrollView, with no child views exposed. inflate
 * builds the tree, adds it to a parent only on request, then passes it to bind, which checks the
 * root and wraps it. getRoot returns that same ScrollView.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmelin.toltopont.R;

public final class FragmentTutorialF4Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentTutorialF4Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialF4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialF4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters; attaching happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_tutorial_f_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialF4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTutorialF4Binding((ScrollView) rootView);
  }
}
