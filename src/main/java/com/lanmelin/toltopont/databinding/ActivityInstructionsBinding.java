/*
 * Holds references to the button and custom pager of the instructions screen. `inflate` builds the
 * layout and hands its root to `bind`, which requires both views and throws if either is absent.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewpager.CustomViewPager;

public final class ActivityInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final CustomViewPager pager;

  private ActivityInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button2, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.button2 = button2;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against `parent` without attaching gives layout params while still returning the
    // layout root. Attaching afterwards needs a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of the block, keeping that id in `id` for the message
    // below.
    missingId: {
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // `rootView` must be a `ConstraintLayout` or the cast throws.
      return new ActivityInstructionsBinding((ConstraintLayout) rootView, button2, pager);
    }
    // The exception names the first missing id, checking `button2` before `pager`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
