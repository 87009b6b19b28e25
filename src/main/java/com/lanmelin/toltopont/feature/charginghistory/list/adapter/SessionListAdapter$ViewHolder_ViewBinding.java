/*
 * Looks up the eight views of a session list row in a given root view and stores them in a
 * ViewHolder's fields, and on unbind clears those fields again. Each lookup is required, so a
 * missing id or a view of another type fails at bind time with the quoted field name in the
 * message.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class SessionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SessionListAdapter.ViewHolder target;

  public SessionListAdapter$ViewHolder_ViewBinding(SessionListAdapter.ViewHolder target,
      View source) {
    // Keeps the holder only so unbind can clear it.
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEnergyConsumed = Utils.findRequiredViewAsType(source, R.id.tvEnergyConsumed, "field 'tvEnergyConsumed'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.chargerIcon = Utils.findRequiredViewAsType(source, R.id.charger_icon, "field 'chargerIcon'", ImageView.class);
    target.chargerPlugTypeIcon = Utils.findRequiredViewAsType(source, R.id.charger_plug_type, "field 'chargerPlugTypeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SessionListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tvName = null;
    target.tvEnergyConsumed = null;
    target.tvStartDate = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.chargerIcon = null;
    target.chargerPlugTypeIcon = null;
  }
}
