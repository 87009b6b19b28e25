/*
 * Connects one accounting list row to its holder. The constructor looks up eight views inside the
 * row's source view and stores them in the holder's fields right away. unbind() later sets the
 * same fields back to null, and it may run only once per binding.
 */
package com.lanmelin.toltopont.feature.accounting.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

/**
 * Keeps a reference to the holder only until unbind() runs, so a finished binding does not hold on
 * to the row's views.
 */
public class AccountingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountingListAdapter.ViewHolder target;

  public AccountingListAdapter$ViewHolder_ViewBinding(AccountingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Two field names differ from their view ids: tvLabel reads R.id.tvName and ivIcon reads
    // R.id.icon. Each lookup fails with an exception naming the field if the view is missing or
    // has another type.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvLabel'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tvAddress1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tvAddress2, "field 'tvAddress2'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvTaxNumber = Utils.findRequiredViewAsType(source, R.id.tvTaxNumber, "field 'tvTaxNumber'", TextView.class);
    target.tvMailBoxType = Utils.findRequiredViewAsType(source, R.id.tvMailBoxType, "field 'tvMailBoxType'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountingListAdapter.ViewHolder target = this.target;
    // The first unbind() sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tvPhoneNumber = null;
    target.tvTaxNumber = null;
    target.tvMailBoxType = null;
    target.ivDelete = null;
    target.ivIcon = null;
  }
}
