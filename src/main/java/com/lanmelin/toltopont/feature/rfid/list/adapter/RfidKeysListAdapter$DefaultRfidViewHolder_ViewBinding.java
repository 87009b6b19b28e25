/*
 * Connects a DefaultRfidViewHolder to its row views. The constructor looks up the name text and
 * the spinner layout by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.lanmelin.toltopont.feature.rfid.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class RfidKeysListAdapter$DefaultRfidViewHolder_ViewBinding implements Unbinder {
  private RfidKeysListAdapter.DefaultRfidViewHolder target;

  public RfidKeysListAdapter$DefaultRfidViewHolder_ViewBinding(
      RfidKeysListAdapter.DefaultRfidViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name only labels that error.
    target.selectedRfidKeyName = Utils.findRequiredViewAsType(source, R.id.rfid_key_name, "field 'selectedRfidKeyName'", TextView.class);
    target.rfidSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.rfid_card_spinner, "field 'rfidSpinnerLayout'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RfidKeysListAdapter.DefaultRfidViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedRfidKeyName = null;
    target.rfidSpinnerLayout = null;
  }
}
