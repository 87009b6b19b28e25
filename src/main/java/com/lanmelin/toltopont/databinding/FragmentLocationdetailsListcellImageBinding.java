/*
 * Binds a list-cell layout whose views are inflated straight into a parent supplied by the caller,
 * exposing the images LinearLayout and the ProgressBar found there. inflate attaches the layout
 * into the parent and then binds against the parent itself, so getRoot returns that parent rather
 * than a new view.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentLocationdetailsListcellImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout locationDetailsImagesLayout;

  @NonNull
  public final ProgressBar locationDetailsImagesProgress;

  private FragmentLocationdetailsListcellImageBinding(@NonNull View rootView,
      @NonNull LinearLayout locationDetailsImagesLayout,
      @NonNull ProgressBar locationDetailsImagesProgress) {
    this.rootView = rootView;
    this.locationDetailsImagesLayout = locationDetailsImagesLayout;
    this.locationDetailsImagesProgress = locationDetailsImagesProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationdetailsListcellImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent afterward.
    inflater.inflate(R.layout.fragment_locationdetails_listcell_image, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentLocationdetailsListcellImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one fails the break leaves id at that view.
    // The message names the first missing view, checked in the order layout, then progress.
    missingId: {
      id = R.id.location_details_images_layout;
      LinearLayout locationDetailsImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsImagesLayout == null) {
        break missingId;
      }

      id = R.id.location_details_images_progress;
      ProgressBar locationDetailsImagesProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsImagesProgress == null) {
        break missingId;
      }

      return new FragmentLocationdetailsListcellImageBinding(rootView, locationDetailsImagesLayout,
          locationDetailsImagesProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
