/*
 * Looks up the nine views of the invoice list item layout once and keeps them in final fields, so
 * callers read them without searching again. inflate builds the view tree and hands it to bind.
 * bind fetches each child by id and stops at the first one that is absent, throwing with that id's
 * resource name instead of returning a partial binding.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPayBill;

  @NonNull
  public final ImageView chargerIcon;

  @NonNull
  public final ConstraintLayout clInvoiceItemViewHolder;

  @NonNull
  public final ProgressBar pbLoading;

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

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPayBill,
      @NonNull ImageView chargerIcon, @NonNull ConstraintLayout clInvoiceItemViewHolder,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDuration,
      @NonNull TextView tvEnergyConsumed, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnPayBill = btnPayBill;
    this.chargerIcon = chargerIcon;
    this.clInvoiceItemViewHolder = clInvoiceItemViewHolder;
    this.pbLoading = pbLoading;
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
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is added by hand. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. Breaking out of this block therefore
    // leaves the id of the first missing view for the error message below.
    missingId: {
      id = R.id.btnPayBill;
      MaterialButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.charger_icon;
      ImageView chargerIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargerIcon == null) {
        break missingId;
      }

      // The holder field is the root itself rather than a child, so it needs no lookup or null
      // check. A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout clInvoiceItemViewHolder = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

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

      return new ItemInvoiceBinding((ConstraintLayout) rootView, btnPayBill, chargerIcon,
          clInvoiceItemViewHolder, pbLoading, tvDuration, tvEnergyConsumed, tvName, tvPrice,
          tvStartDate);
    }
    // Reached only through a break, so id is the view that was not found, turned here into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
