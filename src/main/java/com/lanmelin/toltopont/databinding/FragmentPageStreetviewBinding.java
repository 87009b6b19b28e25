/*
 * Wraps an inflated fragment_page_streetview layout, rooted at a FrameLayout, and exposes two
 * typed children: a LinearLayout and a StreetViewPanoramaView. The inflate overloads create the
 * view tree and pass it to bind, which resolves each child by id in a fixed order. It throws on
 * the first id it cannot find, so a binding exists only when both views are present.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.lanmelin.toltopont.R;

public final class FragmentPageStreetviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout streetviewParentview;

  @NonNull
  public final StreetViewPanoramaView streetviewpanorama;

  private FragmentPageStreetviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout streetviewParentview,
      @NonNull StreetViewPanoramaView streetviewpanorama) {
    this.rootView = rootView;
    this.streetviewParentview = streetviewParentview;
    this.streetviewpanorama = streetviewpanorama;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageStreetviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so the binding's root is the inflated
    // layout and not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_page_streetview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageStreetviewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any missing view breaks out to the error path, and a full success returns
    // from inside the block.
    missingId: {
      id = R.id.streetview_parentview;
      LinearLayout streetviewParentview = ViewBindings.findChildViewById(rootView, id);
      if (streetviewParentview == null) {
        break missingId;
      }

      // Reassigning id before each lookup makes sure the error message names the view that
      // actually failed. If both views are absent, only the first one, streetview_parentview, is
      // reported.
      id = R.id.streetviewpanorama;
      StreetViewPanoramaView streetviewpanorama = ViewBindings.findChildViewById(rootView, id);
      if (streetviewpanorama == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPageStreetviewBinding((FrameLayout) rootView, streetviewParentview,
          streetviewpanorama);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
