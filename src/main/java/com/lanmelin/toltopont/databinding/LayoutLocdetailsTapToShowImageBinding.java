/*
 * Gives typed access to the layout_locdetails_tap_to_show_image layout: a CardView root with one
 * required ImageView. Every inflate call ends in bind, which looks the ImageView up by id and
 * throws with the missing id's resource name when it is absent, so the field is never null.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class LayoutLocdetailsTapToShowImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePageImage;

  private LayoutLocdetailsTapToShowImageBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePageImage) {
    this.rootView = rootView;
    this.imagePageImage = imagePageImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocdetailsTapToShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocdetailsTapToShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent used only for layout params, then added by
    // hand when attachToParent is true; a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_locdetails_tap_to_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocdetailsTapToShowImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup leaves id holding the id that failed,
    // for the message below.
    missingId: {
      id = R.id.image_page_image;
      ImageView imagePageImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePageImage == null) {
        break missingId;
      }

      // The root must be a CardView; anything else fails this cast with ClassCastException.
      return new LayoutLocdetailsTapToShowImageBinding((CardView) rootView, imagePageImage);
    }
    // getResourceName gives the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
