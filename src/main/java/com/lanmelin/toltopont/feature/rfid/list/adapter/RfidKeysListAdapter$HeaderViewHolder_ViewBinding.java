/*
 * Connects a HeaderViewHolder to its title text and separator views when constructed, and clears
 * both fields on unbind.
 */
package com.lanmelin.toltopont.feature.rfid.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class RfidKeysListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RfidKeysListAdapter.HeaderViewHolder target;

  public RfidKeysListAdapter$HeaderViewHolder_ViewBinding(RfidKeysListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The separator is fetched as a plain View, so any view class under that id is accepted.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @CallSuper
  @Override
  public void unbind() {
    RfidKeysListAdapter.HeaderViewHolder target = this.target;
    // The target is nulled before the fields are cleared, which is what makes a later unbind call
    // reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.separator = null;
  }
}
