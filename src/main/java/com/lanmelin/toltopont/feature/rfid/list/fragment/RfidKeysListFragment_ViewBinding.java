/*
 * Looks up the fragment's three bound views in the inflated layout by id, stores them in its
 * fields and clears them again on unbind. findRequiredViewAsType fails at bind time when a view is
 * missing or has another type.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class RfidKeysListFragment_ViewBinding implements Unbinder {
  private RfidKeysListFragment target;

  public RfidKeysListFragment_ViewBinding(RfidKeysListFragment target, View source) {
    this.target = target;

    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmptyList, "field 'tvEmptyList'", TextView.class);
    target.mItemList = Utils.findRequiredViewAsType(source, R.id.rvRfidKeys, "field 'mItemList'", RecyclerView.class);
    target.rfid_keys_list_orderBtn = Utils.findRequiredViewAsType(source, R.id.rfid_keys_list_orderBtn, "field 'rfid_keys_list_orderBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RfidKeysListFragment target = this.target;
    // A second unbind throws, since target is cleared by the first; onDestroyView calls it once
    // per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyList = null;
    target.mItemList = null;
    target.rfid_keys_list_orderBtn = null;
  }
}
