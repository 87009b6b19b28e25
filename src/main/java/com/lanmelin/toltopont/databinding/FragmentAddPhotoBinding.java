/*
 * Gives typed access to the photo preview screen: a back button, a retake button, a confirm image
 * and the preview image, all inside a FrameLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind resolves the four children by id in a fixed order and throws on
 * the first one missing; it checks and sets nothing else.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentAddPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addPhotoBtnBack;

  @NonNull
  public final ImageView addPhotoBtnOk;

  @NonNull
  public final ImageButton addPhotoBtnRetake;

  @NonNull
  public final ImageView addPhotoImageView;

  private FragmentAddPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton addPhotoBtnBack, @NonNull ImageView addPhotoBtnOk,
      @NonNull ImageButton addPhotoBtnRetake, @NonNull ImageView addPhotoImageView) {
    this.rootView = rootView;
    this.addPhotoBtnBack = addPhotoBtnBack;
    this.addPhotoBtnOk = addPhotoBtnOk;
    this.addPhotoBtnRetake = addPhotoBtnRetake;
    this.addPhotoImageView = addPhotoImageView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent may be null when not attaching. Passing true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.add_photo_btnBack;
      ImageButton addPhotoBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtnBack == null) {
        break missingId;
      }

      // The confirm control is looked up as an ImageView, so the layout may declare it as an
      // ImageView or as an ImageButton, which is a subclass.
      id = R.id.add_photo_btnOk;
      ImageView addPhotoBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtnOk == null) {
        break missingId;
      }

      id = R.id.add_photo_btnRetake;
      ImageButton addPhotoBtnRetake = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtnRetake == null) {
        break missingId;
      }

      id = R.id.add_photo_ImageView;
      ImageView addPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast even after all four
      // children were found.
      return new FragmentAddPhotoBinding((FrameLayout) rootView, addPhotoBtnBack, addPhotoBtnOk,
          addPhotoBtnRetake, addPhotoImageView);
    }
    // Lookups stop at the first failure, so only one missing id is reported per call. If back and
    // retake are both absent, the message names add_photo_btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
