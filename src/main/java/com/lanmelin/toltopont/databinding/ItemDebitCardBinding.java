/*
 * Collects the views of the debit card row under a LinearLayout root: expiry, name and number
 * text, delete and edit icons, and an inner ConstraintLayout card. inflate creates the layout and
 * passes its root to bind. bind resolves every child by id before building the holder, so a caller
 * either gets all six views or an exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class ItemDebitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debitcardExp;

  @NonNull
  public final TextView debitcardName;

  @NonNull
  public final TextView debitcardNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutCard;

  private ItemDebitCardBinding(@NonNull LinearLayout rootView, @NonNull TextView debitcardExp,
      @NonNull TextView debitcardName, @NonNull TextView debitcardNumber,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout layoutCard) {
    this.rootView = rootView;
    this.debitcardExp = debitcardExp;
    this.debitcardName = debitcardName;
    this.debitcardNumber = debitcardNumber;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout parameters from parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebitCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a miss the break leaves it holding that view's
    // id for the message below. The search order is exp, name, number, delete, edit, card, so if
    // both ivEdit and layout_card are absent only ivEdit is reported.
    missingId: {
      id = R.id.debitcard_exp;
      TextView debitcardExp = ViewBindings.findChildViewById(rootView, id);
      if (debitcardExp == null) {
        break missingId;
      }

      id = R.id.debitcard_name;
      TextView debitcardName = ViewBindings.findChildViewById(rootView, id);
      if (debitcardName == null) {
        break missingId;
      }

      id = R.id.debitcard_number;
      TextView debitcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (debitcardNumber == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new ItemDebitCardBinding((LinearLayout) rootView, debitcardExp, debitcardName,
          debitcardNumber, ivDelete, ivEdit, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
