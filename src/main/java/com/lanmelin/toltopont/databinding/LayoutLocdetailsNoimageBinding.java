/*
 * Gives typed access to the layout_locdetails_noimage layout, whose root is a CardView holding one
 * required ImageView. Both inflate overloads finish in bind, which finds the ImageView by id and
 * throws naming the missing id, so a binding is only built when the view exists.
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

public final class LayoutLocdetailsNoimageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePageImage;

  private LayoutLocdetailsNoimageBinding(@NonNull CardView rootView,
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
  public static LayoutLocdetailsNoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocdetailsNoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is done
    // afterwards by hand, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_locdetails_noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocdetailsNoimageBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left early, with id still set to the id being searched for.
    missingId: {
      id = R.id.image_page_image;
      ImageView imagePageImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePageImage == null) {
        break missingId;
      }

      // The root is cast to CardView unchecked, so any other root type throws ClassCastException
      // here.
      return new LayoutLocdetailsNoimageBinding((CardView) rootView, imagePageImage);
    }
    // The numeric id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
