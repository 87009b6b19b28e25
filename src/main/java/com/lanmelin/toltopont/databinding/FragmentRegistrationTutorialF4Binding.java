/*
 * Binds the fragment_registration_tutorial_f_4 layout: a LinearLayout root plus one required
 * ImageView, ivRfidTag. inflate creates the view unattached, adds it to the parent if asked and
 * passes it to bind. bind finds ivRfidTag by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentRegistrationTutorialF4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRfidTag;

  private FragmentRegistrationTutorialF4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRfidTag) {
    this.rootView = rootView;
    this.ivRfidTag = ivRfidTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationTutorialF4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationTutorialF4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_tutorial_f_4, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationTutorialF4Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this labeled block with id set to the missing view's id
    // for the message below.
    missingId: {
      id = R.id.ivRfidTag;
      ImageView ivRfidTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRfidTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRegistrationTutorialF4Binding((LinearLayout) rootView, ivRfidTag);
    }
    // getResourceName yields the "package:id/entry" form, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
