/*
 * Inflates or wraps the item_rfid_order layout and resolves seven required child views by id into
 * public final fields, keeping the LinearLayout root for getRoot. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and stops at the first one it cannot find with a
 * NullPointerException naming that id. A built instance therefore holds only non-null views. The
 * binding keeps no other state: callers either inflate a fresh row or bind a view that is already
 * inflated.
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

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

/**
 * Immutable holder: every field is set once in the private constructor, which only bind calls.
 */
public final class ItemRfidOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView rfidkeyOrder;

  @NonNull
  public final TextView rfidkeyTypeName;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvStatus;

  private ItemRfidOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull ImageView ivStatus, @NonNull ImageView ivType,
      @NonNull TextView rfidkeyOrder, @NonNull TextView rfidkeyTypeName,
      @NonNull LinearLayout statusContainer, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.rfidkeyOrder = rfidkeyOrder;
    this.rfidkeyTypeName = rfidkeyTypeName;
    this.statusContainer = statusContainer;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRfidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build layout params
    // from the parent while attaching happens below only on request; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rfid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfidOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rfidkey_order;
      TextView rfidkeyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyOrder == null) {
        break missingId;
      }

      id = R.id.rfidkey_type_name;
      TextView rfidkeyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyTypeName == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type raises ClassCastException here.
      return new ItemRfidOrderBinding((LinearLayout) rootView, btnAction, ivStatus, ivType,
          rfidkeyOrder, rfidkeyTypeName, statusContainer, tvStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
