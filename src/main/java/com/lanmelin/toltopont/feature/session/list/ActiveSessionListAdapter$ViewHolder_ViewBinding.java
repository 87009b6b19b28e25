/*
 * Looks up each view of one active-session row by id and stores it in the matching
 * ActiveSessionListAdapter.ViewHolder field. The ViewHolder constructor triggers this through
 * ButterKnife.bind, and unbind later sets the same fields back to null.
 */
package com.lanmelin.toltopont.feature.session.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public  class ActiveSessionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveSessionListAdapter.ViewHolder target;

  public ActiveSessionListAdapter$ViewHolder_ViewBinding(ActiveSessionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These four text views are required, so ButterKnife fails binding if any of the ids is
    // missing. The parent container below is looked up as optional and may stay null.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tvStationName, "field 'tvStationName'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvEstimatedCost = Utils.findRequiredViewAsType(source, R.id.tvEstimatedCost, "field 'tvEstimatedCost'", TextView.class);
    target.tvConsumedKwh = Utils.findRequiredViewAsType(source, R.id.tvConsumedKwh, "field 'tvConsumedKwh'", TextView.class);
    target.sessionViewParent = Utils.findOptionalViewAsType(source, R.id.session_view_parent, "field 'sessionViewParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActiveSessionListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStationName = null;
    target.tvTimer = null;
    target.tvEstimatedCost = null;
    target.tvConsumedKwh = null;
    target.sessionViewParent = null;
  }
}
