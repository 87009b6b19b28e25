/*
 * Butter Knife binding for a push history item holder. The constructor finds the title, date and
 * body TextViews in the item view and stores them in the holder's fields, and unbind sets those
 * fields back to null.
 */
package com.lanmelin.toltopont.feature.profile.push.history.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class PushHistoryListAdapter$PushItemViewHolder_ViewBinding implements Unbinder {
  private PushHistoryListAdapter.PushItemViewHolder target;

  public PushHistoryListAdapter$PushItemViewHolder_ViewBinding(
      PushHistoryListAdapter.PushItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    PushHistoryListAdapter.PushItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvBody = null;
  }
}
