/*
 * Gives typed access to the layout_locdetails_imageview layout, a RelativeLayout root holding one
 * required ImageView. Each inflate path ends in bind, which finds that ImageView by id and throws
 * naming the id if it is absent, so the field is never null.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class LayoutLocdetailsImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePageImage;

  private LayoutLocdetailsImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePageImage) {
    this.rootView = rootView;
    this.imagePageImage = imagePageImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocdetailsImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocdetailsImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and the view is
    // added by hand when attachToParent is true, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_locdetails_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocdetailsImageviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.image_page_image;
      ImageView imagePageImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePageImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LayoutLocdetailsImageviewBinding((RelativeLayout) rootView, imagePageImage);
    }
    // The error message names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
