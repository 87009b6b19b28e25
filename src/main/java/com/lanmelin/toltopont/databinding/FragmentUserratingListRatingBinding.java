/*
 * Binds a row layout with a ConstraintLayout root that holds an arrow image, a divider and a
 * location-name text. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id, so a returned instance has all three fields set. Callers then reach the row
 * through getRoot and the public fields.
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

import com.lanmelin.toltopont.R;

public final class FragmentUserratingListRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView userRatingsLocationName;

  private FragmentUserratingListRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View divider,
      @NonNull TextView userRatingsLocationName) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.divider = divider;
    this.userRatingsLocationName = userRatingsLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserratingListRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and attaching is a separate
   * addView step. Passing true with a null parent therefore throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentUserratingListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_userrating_list_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the id of the latest lookup, so breaking out of the labeled block reports the first
   * child that is absent. For example, a layout without the divider throws with "Missing required
   * view with ID: " followed by the divider's resource name. A root that is not a ConstraintLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentUserratingListRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.userRatings_locationName;
      TextView userRatingsLocationName = ViewBindings.findChildViewById(rootView, id);
      if (userRatingsLocationName == null) {
        break missingId;
      }

      return new FragmentUserratingListRatingBinding((ConstraintLayout) rootView, arrowImageView,
          divider, userRatingsLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
