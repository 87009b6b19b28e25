/*
 * Connects an OrderViewHolder to its status text, status icon and action button by id. unbind
 * nulls those three fields and can run only once, because it drops the target first.
 */
package com.lanmelin.toltopont.feature.rfid.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public class RfidKeysListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private RfidKeysListAdapter.OrderViewHolder target;

  public RfidKeysListAdapter$OrderViewHolder_ViewBinding(RfidKeysListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    // The action button must be a MaterialButton in the layout, or the typed lookup fails.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", MaterialButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RfidKeysListAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw above instead of touching the
    // holder again.
    this.target = null;

    target.tvStatus = null;
    target.ivStatus = null;
    target.btnAction = null;
  }
}
