/*
 * Holds direct references to the views of the push filter layout: seven switches, a LinearLayout
 * container and a language text view, all under a ScrollView root. inflate builds the layout and
 * hands it to bind, which finds each view by id once. Callers then use the public final fields. If
 * any required view is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentPushFiltersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch swEmail;

  @NonNull
  public final Switch swPushChargeNoti;

  @NonNull
  public final Switch swPushChargeStartFree;

  @NonNull
  public final Switch swPushChargeStartPaid;

  @NonNull
  public final Switch swPushChargeStopFree;

  @NonNull
  public final Switch swPushChargeStopPaid;

  @NonNull
  public final Switch swPushParkingNoti;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final TextView tvNotificationLanguageValue;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentPushFiltersBinding(@NonNull ScrollView rootView, @NonNull Switch swEmail,
      @NonNull Switch swPushChargeNoti, @NonNull Switch swPushChargeStartFree,
      @NonNull Switch swPushChargeStartPaid, @NonNull Switch swPushChargeStopFree,
      @NonNull Switch swPushChargeStopPaid, @NonNull Switch swPushParkingNoti,
      @NonNull LinearLayout switchContainer, @NonNull TextView tvNotificationLanguageValue) {
    this.rootView = rootView;
    this.swEmail = swEmail;
    this.swPushChargeNoti = swPushChargeNoti;
    this.swPushChargeStartFree = swPushChargeStartFree;
    this.swPushChargeStartPaid = swPushChargeStartPaid;
    this.swPushChargeStopFree = swPushChargeStopFree;
    this.swPushChargeStopPaid = swPushChargeStopPaid;
    this.swPushParkingNoti = swPushParkingNoti;
    this.switchContainer = switchContainer;
    this.tvNotificationLanguageValue = tvNotificationLanguageValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout root itself, which bind needs;
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_push_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id;
    // only a full set of matches returns from inside it.
    missingId: {
      id = R.id.swEmail;
      Switch swEmail = ViewBindings.findChildViewById(rootView, id);
      if (swEmail == null) {
        break missingId;
      }

      id = R.id.swPushChargeNoti;
      Switch swPushChargeNoti = ViewBindings.findChildViewById(rootView, id);
      if (swPushChargeNoti == null) {
        break missingId;
      }

      id = R.id.swPushChargeStartFree;
      Switch swPushChargeStartFree = ViewBindings.findChildViewById(rootView, id);
      if (swPushChargeStartFree == null) {
        break missingId;
      }

      id = R.id.swPushChargeStartPaid;
      Switch swPushChargeStartPaid = ViewBindings.findChildViewById(rootView, id);
      if (swPushChargeStartPaid == null) {
        break missingId;
      }

      id = R.id.swPushChargeStopFree;
      Switch swPushChargeStopFree = ViewBindings.findChildViewById(rootView, id);
      if (swPushChargeStopFree == null) {
        break missingId;
      }

      id = R.id.swPushChargeStopPaid;
      Switch swPushChargeStopPaid = ViewBindings.findChildViewById(rootView, id);
      if (swPushChargeStopPaid == null) {
        break missingId;
      }

      id = R.id.swPushParkingNoti;
      Switch swPushParkingNoti = ViewBindings.findChildViewById(rootView, id);
      if (swPushParkingNoti == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      // findChildViewById searches the views below rootView, so a match can be at any depth under
      // the root.
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.tvNotificationLanguageValue;
      TextView tvNotificationLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLanguageValue == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentPushFiltersBinding((ScrollView) rootView, swEmail, swPushChargeNoti,
          swPushChargeStartFree, swPushChargeStartPaid, swPushChargeStopFree, swPushChargeStopPaid,
          swPushParkingNoti, switchContainer, tvNotificationLanguageValue);
    }
    // getResourceName gives the "package:id/entry" form, which makes the thrown message identify
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
