/*
 * Wraps an inflated fragment_page_image layout, whose root must be a RelativeLayout, and holds a
 * typed reference to its single PhotoView child. Both inflate overloads build the view tree and
 * then hand it to bind, which looks the child up by id and throws if it is absent.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanmelin.toltopont.R;

public final class FragmentPageImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imagePageImage;

  private FragmentPageImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imagePageImage) {
    this.rootView = rootView;
    this.imagePageImage = imagePageImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned root is
    // always the layout's own root and not the parent; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_page_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageImageBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the view that was not found,
    // while success returns from inside, so the code after the block is reached only on error.
    missingId: {
      id = R.id.image_page_image;
      PhotoView imagePageImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePageImage == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentPageImageBinding((RelativeLayout) rootView, imagePageImage);
    }
    // Converts the numeric id into its readable resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
