/*
 * Binds a second RFID tutorial page: a LinearLayout root with three images. inflate builds the
 * tree, optionally attaches it, and then bind finds the three images by id and keeps them in
 * public final fields. Code that drives the page can reach them without its own lookups.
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

public final class FragmentTutorialRfidF2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivRfidTag;

  private FragmentTutorialRfidF2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLight,
      @NonNull ImageView ivReceiver, @NonNull ImageView ivRfidTag) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivReceiver = ivReceiver;
    this.ivRfidTag = ivRfidTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialRfidF2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialRfidF2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters; the tree is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_rfid_f_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialRfidF2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order ivLight, ivReceiver, ivRfidTag; the first null breaks to the error
    // path with id left at that view's id, so the later lookups are skipped.
    missingId: {
      id = R.id.ivLight;
      // findChildViewById returns the view typed by the variable, so a view with this id that is
      // not an ImageView throws ClassCastException on assignment.
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivReceiver;
      ImageView ivReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.ivRfidTag;
      ImageView ivRfidTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRfidTag == null) {
        break missingId;
      }

      return new FragmentTutorialRfidF2Binding((LinearLayout) rootView, ivLight, ivReceiver,
          ivRfidTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
