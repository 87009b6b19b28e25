/*
 * Wraps the second tutorial layout, whose only referenced view is its ScrollView root. inflate
 * builds the view from fragment_tutorial_f_2, adds it to parent when asked, and hands it to bind,
 * which rejects null and casts.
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

public final class FragmentTutorialF2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentTutorialF2Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialF2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_f_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialF2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a ScrollView.
    return new FragmentTutorialF2Binding((ScrollView) rootView);
  }
}
