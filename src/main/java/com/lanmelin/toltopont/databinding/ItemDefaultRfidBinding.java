/*
 * Gives typed access to the views of the default RFID row under a LinearLayout root. These are a
 * title, a hint text, the rfid card spinner ConstraintLayout with its down arrow image, and a key
 * icon on a CardView background beside the key name text. inflate creates the layout and delegates
 * to bind. bind finds all seven children by id and throws on the first that is missing, so a
 * returned holder never has a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class ItemDefaultRfidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintRfidCard;

  @NonNull
  public final ConstraintLayout rfidCardSpinner;

  @NonNull
  public final ImageView rfidKeyIcon;

  @NonNull
  public final CardView rfidKeyIconBackground;

  @NonNull
  public final TextView rfidKeyName;

  @NonNull
  public final ImageView spinnerDownArrowRfidCard;

  @NonNull
  public final TextView title;

  private ItemDefaultRfidBinding(@NonNull LinearLayout rootView, @NonNull TextView hintRfidCard,
      @NonNull ConstraintLayout rfidCardSpinner, @NonNull ImageView rfidKeyIcon,
      @NonNull CardView rfidKeyIconBackground, @NonNull TextView rfidKeyName,
      @NonNull ImageView spinnerDownArrowRfidCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.hintRfidCard = hintRfidCard;
    this.rfidCardSpinner = rfidCardSpinner;
    this.rfidKeyIcon = rfidKeyIcon;
    this.rfidKeyIconBackground = rfidKeyIconBackground;
    this.rfidKeyName = rfidKeyName;
    this.spinnerDownArrowRfidCard = spinnerDownArrowRfidCard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout parameters from the parent without
    // adding it. The root is added by addView only when attachToParent is true, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.item_default_rfid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultRfidBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for any miss: each step stores its id first, so after
    // the break the id of the absent view is at hand. Views are checked in the order hint,
    // spinner, icon, icon background, key name, arrow, title; for example, a layout lacking only
    // title passes six checks and reports title.
    missingId: {
      id = R.id.hint_rfid_card;
      TextView hintRfidCard = ViewBindings.findChildViewById(rootView, id);
      if (hintRfidCard == null) {
        break missingId;
      }

      id = R.id.rfid_card_spinner;
      ConstraintLayout rfidCardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rfidCardSpinner == null) {
        break missingId;
      }

      id = R.id.rfid_key_icon;
      ImageView rfidKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rfidKeyIcon == null) {
        break missingId;
      }

      id = R.id.rfid_key_icon_background;
      CardView rfidKeyIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (rfidKeyIconBackground == null) {
        break missingId;
      }

      id = R.id.rfid_key_name;
      TextView rfidKeyName = ViewBindings.findChildViewById(rootView, id);
      if (rfidKeyName == null) {
        break missingId;
      }

      id = R.id.spinner_down_arrow_rfid_card;
      ImageView spinnerDownArrowRfidCard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDownArrowRfidCard == null) {
        break missingId;
      }

      // The search is limited to this row's subtree, so a view with the same title id elsewhere on
      // screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDefaultRfidBinding((LinearLayout) rootView, hintRfidCard, rfidCardSpinner,
          rfidKeyIcon, rfidKeyIconBackground, rfidKeyName, spinnerDownArrowRfidCard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
