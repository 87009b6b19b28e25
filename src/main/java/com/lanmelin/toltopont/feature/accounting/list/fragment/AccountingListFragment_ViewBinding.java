/*
 * Looks up the fragment's add-address button and its address RecyclerView in the root view and
 * assigns them to the fragment's fields. unbind() clears them when the view is destroyed and may
 * run only once.
 */
package com.lanmelin.toltopont.feature.accounting.list.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class AccountingListFragment_ViewBinding implements Unbinder {
  private AccountingListFragment target;

  public AccountingListFragment_ViewBinding(AccountingListFragment target, View source) {
    this.target = target;

    // The RecyclerView field mItemList is read from R.id.rvAddress; a missing view or a wrong type
    // throws at bind time.
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btnAddAddress, "field 'btnAddAddress'", Button.class);
    target.mItemList = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'mItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountingListFragment target = this.target;
    // A second unbind() throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddAddress = null;
    target.mItemList = null;
  }
}
