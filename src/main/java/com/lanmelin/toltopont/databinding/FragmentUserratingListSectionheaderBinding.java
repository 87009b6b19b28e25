/*
 * Binds a section-header layout with a LinearLayout root that holds a divider and a section image.
 * The inflate overloads build the view and pass it to bind. bind checks both children before
 * constructing, so an instance never holds a null field. getRoot returns the LinearLayout for
 * callers to insert into a list or parent.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentUserratingListSectionheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rowUserratingsSectionImage;

  private FragmentUserratingListSectionheaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView rowUserratingsSectionImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.rowUserratingsSectionImage = rowUserratingsSectionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserratingListSectionheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it only shapes layout
   * parameters. Attaching happens afterwards through addView, which requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentUserratingListSectionheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_userrating_list_sectionheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in order: divider first, then the image. If both are absent, the
   * exception names divider, because the lookup stops at the first failure. The root must be a
   * LinearLayout or the cast throws.
   */
  @NonNull
  public static FragmentUserratingListSectionheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.row_userratings_section_image;
      ImageView rowUserratingsSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (rowUserratingsSectionImage == null) {
        break missingId;
      }

      return new FragmentUserratingListSectionheaderBinding((LinearLayout) rootView, divider,
          rowUserratingsSectionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
