/*
 * Holds direct references to the views of the post-registration instructions screen: a button, an
 * inner container, a logo, a custom pager, a tab strip and a next label. `inflate` creates the
 * layout and passes it to `bind`. `bind` looks up each view by id and builds the holder only when
 * all six are found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewpager.CustomViewPager;

public final class ActivityInstructionsAfterRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView tvNext;

  private ActivityInstructionsAfterRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button2, @NonNull ConstraintLayout container,
      @NonNull ImageView logo, @NonNull CustomViewPager pager, @NonNull TabLayout tabDots,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.button2 = button2;
    this.container = container;
    this.logo = logo;
    this.pager = pager;
    this.tabDots = tabDots;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsAfterRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsAfterRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to it, but attach stays
    // false so that the inflated root, not the parent, is what `bind` receives. If
    // `attachToParent` is true, `parent` must not be `null`, because `addView` is called on it.
    View root = inflater.inflate(R.layout.activity_instructions_after_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsAfterRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave at once with `id` still holding the id that
    // failed.
    missingId: {
      // The lookups run in a fixed order, so when several views are absent the error names only
      // the first: `button2`, then `container`, `logo`, `pager`, `tabDots`, `tvNext`.
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires `rootView` to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException`.
      return new ActivityInstructionsAfterRegistrationBinding((ConstraintLayout) rootView, button2,
          container, logo, pager, tabDots, tvNext);
    }
    // The id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
