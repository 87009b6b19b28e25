/*
 * Links PlugDetailsViewHolder's seven view fields to views in a layout and later clears them. The
 * constructor looks each view up by id, and unbind sets the fields back to null.
 */
package com.lanmelin.toltopont.feature.session.plugdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class PlugDetailsViewHolder_ViewBinding implements Unbinder {
  private PlugDetailsViewHolder target;

  public PlugDetailsViewHolder_ViewBinding(PlugDetailsViewHolder target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type, so the layout must contain all seven views.
    target.ivPlugIcon = Utils.findRequiredViewAsType(source, R.id.ivPlugIcon, "field 'ivPlugIcon'", ImageView.class);
    target.ivChargerPlugType = Utils.findRequiredViewAsType(source, R.id.ivChargerPlugType, "field 'ivChargerPlugType'", ImageView.class);
    target.tvPlugTypeName = Utils.findRequiredViewAsType(source, R.id.tvPlugTypeName, "field 'tvPlugTypeName'", TextView.class);
    target.tvPlugDetails = Utils.findRequiredViewAsType(source, R.id.tvPlugDetails, "field 'tvPlugDetails'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tvPower, "field 'tvPower'", TextView.class);
    target.teslaBadge = Utils.findRequiredViewAsType(source, R.id.tesla_badge, "field 'teslaBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlugDetailsViewHolder target = this.target;
    // Because target is nulled first, a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlugIcon = null;
    target.ivChargerPlugType = null;
    target.tvPlugTypeName = null;
    target.tvPlugDetails = null;
    target.tvPrice = null;
    target.tvPower = null;
    target.teslaBadge = null;
  }
}
