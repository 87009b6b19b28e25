/*
 * Wraps the activity_instructions_xmas layout: inflate builds the view tree and hands its root to
 * bind, which looks up the button, the pager and the snowfall view by id and keeps them with the
 * root in final fields. A missing child stops binding with a NullPointerException that names the
 * absent id, so callers either get every reference or none.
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
import com.jetradarmobile.snowfall.SnowfallView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewpager.CustomViewPager;

public final class ActivityInstructionsXmasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final SnowfallView snowfallView;

  private ActivityInstructionsXmasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button2, @NonNull CustomViewPager pager,
      @NonNull SnowfallView snowfallView) {
    this.rootView = rootView;
    this.button2 = button2;
    this.pager = pager;
    this.snowfallView = snowfallView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsXmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must put getRoot() into a hierarchy itself, for
    // example through Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching because LayoutInflater returns the parent instead
    // of the new view when it attaches. Adding the view by hand afterwards keeps root pointing at
    // the inflated layout. This is also why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_instructions_xmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsXmasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.snowfallView;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is of any other type
      // fails with a ClassCastException.
      return new ActivityInstructionsXmasBinding((ConstraintLayout) rootView, button2, pager,
          snowfallView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
