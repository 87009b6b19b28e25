/*
 * Connects an RfidViewHolder to the nine views of a key row: name, type icon, address and company
 * lines with their icon, card line with its icon, loading spinner and setup button. The
 * constructor stores each view in the holder field of the same meaning, and unbind nulls all nine
 * fields after marking the binding as cleared.
 */
package com.lanmelin.toltopont.feature.rfid.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public class RfidKeysListAdapter$RfidViewHolder_ViewBinding implements Unbinder {
  private RfidKeysListAdapter.RfidViewHolder target;

  public RfidKeysListAdapter$RfidViewHolder_ViewBinding(RfidKeysListAdapter.RfidViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view class; the quoted name appears
    // only in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.rfidkey_name, "field 'tvName'", TextView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.rfidkey_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.rfidkey_address, "field 'tvAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.rfidkey_company, "field 'tvCompany'", TextView.class);
    target.ivCardIcon = Utils.findRequiredViewAsType(source, R.id.rfidkey_card_icon, "field 'ivCardIcon'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.rfidkey_card, "field 'tvCard'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rfidkey_loading, "field 'progressBar'", ProgressBar.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    // The setup action is bound as a MaterialButton, so the layout must use that class for this
    // id.
    target.tvSetup = Utils.findRequiredViewAsType(source, R.id.tvSetup, "field 'tvSetup'", MaterialButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RfidKeysListAdapter.RfidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind hits the exception above rather than
    // clearing again.
    this.target = null;

    target.tvName = null;
    target.ivAddressIcon = null;
    target.tvAddress = null;
    target.tvCompany = null;
    target.ivCardIcon = null;
    target.tvCard = null;
    target.progressBar = null;
    target.ivType = null;
    target.tvSetup = null;
  }
}
