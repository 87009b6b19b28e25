/*
 * Binds a tutorial screen whose ScrollView root holds a skip text, three images and a register
 * text. inflate creates the view tree, adds it to a parent only on request and hands it to bind,
 * which resolves all five children by id into public final fields. Callers then reach these views
 * directly with no further lookups, and a layout lacking any of them fails in bind rather than
 * later.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentTutorialF6Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarLight;

  @NonNull
  public final ImageView ivRfidTag;

  @NonNull
  public final TextView tvRegisterText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentTutorialF6Binding(@NonNull ScrollView rootView, @NonNull TextView btnSkip,
      @NonNull ImageView ivCar, @NonNull ImageView ivCarLight, @NonNull ImageView ivRfidTag,
      @NonNull TextView tvRegisterText) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivCar = ivCar;
    this.ivCarLight = ivCarLight;
    this.ivRfidTag = ivRfidTag;
    this.tvRegisterText = tvRegisterText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialF6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialF6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only provides layout parameters, and the addView
    // below attaches the root exactly once.
    View root = inflater.inflate(R.layout.fragment_tutorial_f_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialF6Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the id that failed; if ivCar is absent, id is R.id.ivCar and the later lookups are
    // not attempted.
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCarLight;
      ImageView ivCarLight = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLight == null) {
        break missingId;
      }

      id = R.id.ivRfidTag;
      ImageView ivRfidTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRfidTag == null) {
        break missingId;
      }

      id = R.id.tvRegisterText;
      TextView tvRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterText == null) {
        break missingId;
      }

      return new FragmentTutorialF6Binding((ScrollView) rootView, btnSkip, ivCar, ivCarLight,
          ivRfidTag, tvRegisterText);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
