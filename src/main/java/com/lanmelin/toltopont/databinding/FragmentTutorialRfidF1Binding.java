/*
 * Binds an RFID tutorial page whose LinearLayout root holds a tag image and a title text. inflate
 * creates the tree and passes it to bind, which finds both children by id and keeps them with the
 * root in final fields. getRoot returns that LinearLayout.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentTutorialRfidF1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRfidTag;

  @NonNull
  public final TextView tvRfidTitle;

  private FragmentTutorialRfidF1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRfidTag, @NonNull TextView tvRfidTitle) {
    this.rootView = rootView;
    this.ivRfidTag = ivRfidTag;
    this.tvRfidTitle = tvRfidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialRfidF1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialRfidF1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_rfid_f_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialRfidF1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // ivRfidTag is checked before tvRfidTitle, so if both are absent the error names ivRfidTag.
    missingId: {
      id = R.id.ivRfidTag;
      ImageView ivRfidTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRfidTag == null) {
        break missingId;
      }

      id = R.id.tvRfidTitle;
      TextView tvRfidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfidTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTutorialRfidF1Binding((LinearLayout) rootView, ivRfidTag, tvRfidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
