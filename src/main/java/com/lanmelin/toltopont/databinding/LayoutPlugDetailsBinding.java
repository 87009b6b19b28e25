/*
 * Holds typed references to the views of the plug details layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.layout_plug_details and can attach it to a parent, or from bind on a root that is
 * already inflated; both paths end in bind. bind resolves each child by id and hands all of them
 * to the private constructor. The root must be a ConstraintLayout, and it is also used as
 * llPlugDetailsHolder. If any required child is absent, bind throws a NullPointerException that
 * names the missing id instead of returning a partial binding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class LayoutPlugDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChargerPlugType;

  @NonNull
  public final ImageView ivPlugIcon;

  @NonNull
  public final ConstraintLayout llPlugDetailsHolder;

  @NonNull
  public final ImageView teslaBadge;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlugDetails;

  @NonNull
  public final TextView tvPlugTypeName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPrice;

  private LayoutPlugDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChargerPlugType, @NonNull ImageView ivPlugIcon,
      @NonNull ConstraintLayout llPlugDetailsHolder, @NonNull ImageView teslaBadge,
      @NonNull TextView tvLabel, @NonNull TextView tvPlugDetails,
      @NonNull TextView tvPlugTypeName, @NonNull TextView tvPower, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivChargerPlugType = ivChargerPlugType;
    this.ivPlugIcon = ivPlugIcon;
    this.llPlugDetailsHolder = llPlugDetailsHolder;
    this.teslaBadge = teslaBadge;
    this.tvLabel = tvLabel;
    this.tvPlugDetails = tvPlugDetails;
    this.tvPlugTypeName = tvPlugTypeName;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the layout params in the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so root is the
    // layout's own root and not the parent. parent is still passed so that the root receives
    // layout params that fit it.
    View root = inflater.inflate(R.layout.layout_plug_details, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlugDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block while id still holds the failing id. Only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.ivChargerPlugType;
      ImageView ivChargerPlugType = ViewBindings.findChildViewById(rootView, id);
      if (ivChargerPlugType == null) {
        break missingId;
      }

      id = R.id.ivPlugIcon;
      ImageView ivPlugIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlugIcon == null) {
        break missingId;
      }

      // The root itself serves as the holder, so there is no lookup and no null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llPlugDetailsHolder = (ConstraintLayout) rootView;

      id = R.id.tesla_badge;
      ImageView teslaBadge = ViewBindings.findChildViewById(rootView, id);
      if (teslaBadge == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPlugDetails;
      TextView tvPlugDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugDetails == null) {
        break missingId;
      }

      id = R.id.tvPlugTypeName;
      TextView tvPlugTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugTypeName == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutPlugDetailsBinding((ConstraintLayout) rootView, ivChargerPlugType, ivPlugIcon,
          llPlugDetailsHolder, teslaBadge, tvLabel, tvPlugDetails, tvPlugTypeName, tvPower, tvPrice);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name; for
    // example, a missing teslaBadge is reported under the entry tesla_badge, which is the name of
    // its R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
