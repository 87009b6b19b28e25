/*
 * Binds five views of a DebitCardListFragment from its inflated layout using ButterKnife, and
 * clears them again. The constructor looks up each view by id in source, casts it to the field's
 * type and assigns it to the fragment. unbind nulls the same five fields and may run only once per
 * binding.
 */
package com.lanmelin.toltopont.feature.payment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class DebitCardListFragment_ViewBinding implements Unbinder {
  private DebitCardListFragment target;

  public DebitCardListFragment_ViewBinding(DebitCardListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name is used in that error message.
    target.tvNoDebitCardData = Utils.findRequiredViewAsType(source, R.id.tvNoDebitCardData, "field 'tvNoDebitCardData'", TextView.class);
    target.tvAddingCard = Utils.findRequiredViewAsType(source, R.id.tvAddingCard, "field 'tvAddingCard'", TextView.class);
    target.pbAddingCard = Utils.findRequiredViewAsType(source, R.id.pbAddingCard, "field 'pbAddingCard'", ProgressBar.class);
    // The field name and the layout id differ: mItemList is bound from rvDebitCards.
    target.mItemList = Utils.findRequiredViewAsType(source, R.id.rvDebitCards, "field 'mItemList'", RecyclerView.class);
    target.debit_cards_list_addBtn = Utils.findRequiredViewAsType(source, R.id.debit_cards_list_addBtn, "field 'debit_cards_list_addBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DebitCardListFragment target = this.target;
    // Because target is cleared on the next line, a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoDebitCardData = null;
    target.tvAddingCard = null;
    target.pbAddingCard = null;
    target.mItemList = null;
    target.debit_cards_list_addBtn = null;
  }
}
