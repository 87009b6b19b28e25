/*
 * Wraps the single-image section header layout, whose root is a LinearLayout holding one required
 * ImageView. inflate creates the layout, can add it to a parent, and then calls bind. bind looks
 * the image up by id and throws a NullPointerException naming that id when the image is absent.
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

public final class LayoutSectionheaderSingleimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sectionheaderSingleimageImage;

  private LayoutSectionheaderSingleimageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sectionheaderSingleimageImage) {
    this.rootView = rootView;
    this.sectionheaderSingleimageImage = sectionheaderSingleimageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionheaderSingleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionheaderSingleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so root is the layout's own root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sectionheader_singleimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionheaderSingleimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionheader_singleimage_image;
      ImageView sectionheaderSingleimageImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionheaderSingleimageImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutSectionheaderSingleimageBinding((LinearLayout) rootView,
          sectionheaderSingleimageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
