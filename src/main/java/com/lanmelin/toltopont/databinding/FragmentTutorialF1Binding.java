/*
 * Holds the two image views of the first tutorial layout and its ScrollView root. inflate creates
 * the view from fragment_tutorial_f_1 and passes it to bind. bind looks up each required view by
 * id and throws if one is absent, so a returned binding always holds both references.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentTutorialF1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivRfidTag;

  private FragmentTutorialF1Binding(@NonNull ScrollView rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivRfidTag) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivRfidTag = ivRfidTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialF1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialF1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the result is the layout's own root rather than parent. The
    // view is added afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_f_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialF1Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming the view that was
    // not found; a missing ivRfidTag, for example, leaves id at R.id.ivRfidTag.
    missingId: {
      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivRfidTag;
      ImageView ivRfidTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRfidTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FragmentTutorialF1Binding((ScrollView) rootView, ivCar, ivRfidTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
