/*
 * Binds the six widget fields of a debit card row holder to child views found by id in an inflated
 * item view, and clears them again on unbind. The constructor must run before the fields are read,
 * and unbind may run only once per binding.
 */
package com.lanmelin.toltopont.feature.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class DebitCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DebitCardListAdapter.ViewHolder target;

  public DebitCardListAdapter$ViewHolder_ViewBinding(DebitCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.debitcard_name, "field 'tvName'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.debitcard_exp, "field 'tvExp'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.debitcard_number, "field 'tvNumber'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DebitCardListAdapter.ViewHolder target = this.target;
    // A second unbind reaches this guard because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvExp = null;
    target.tvNumber = null;
    target.ivEdit = null;
    target.ivDelete = null;
    target.constraintLayout = null;
  }
}
