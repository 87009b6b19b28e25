/*
 * Inflates or wraps the item_session_list layout and resolves six required child views by id, plus
 * the ConstraintLayout root, into public final fields. Both inflate overloads end in bind, which
 * checks each id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. A built instance therefore never holds a null view. The root is exposed twice, through
 * getRoot and through llParent.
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

/**
 * Immutable holder whose fields are assigned only by the private constructor that bind calls.
 */
public final class ItemSessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chargerIcon;

  @NonNull
  public final ImageView chargerPlugType;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnergyConsumed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartDate;

  private ItemSessionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chargerIcon,
      @NonNull ImageView chargerPlugType, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvDuration, @NonNull TextView tvEnergyConsumed, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.chargerIcon = chargerIcon;
    this.chargerPlugType = chargerPlugType;
    this.llParent = llParent;
    this.tvDuration = tvDuration;
    this.tvEnergyConsumed = tvEnergyConsumed;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's container-dependent layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.charger_icon;
      ImageView chargerIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargerIcon == null) {
        break missingId;
      }

      id = R.id.charger_plug_type;
      ImageView chargerPlugType = ViewBindings.findChildViewById(rootView, id);
      if (chargerPlugType == null) {
        break missingId;
      }

      // llParent needs no lookup because it is the root view itself, cast to ConstraintLayout;
      // this step cannot miss, but a root of another type raises ClassCastException.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEnergyConsumed;
      TextView tvEnergyConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyConsumed == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new ItemSessionListBinding((ConstraintLayout) rootView, chargerIcon, chargerPlugType,
          llParent, tvDuration, tvEnergyConsumed, tvName, tvPrice, tvStartDate);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
