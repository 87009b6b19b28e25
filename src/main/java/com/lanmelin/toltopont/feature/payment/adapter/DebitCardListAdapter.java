/*
 * Shows each DebitCard from the inherited data list as a card row with its name, expiry, spaced
 * masked number and a background chosen by position. A popup on the edit icon sends rename or
 * delete choices to the DebitCardListScreen given at construction. The base class keeps the item
 * click listener. Each ViewHolder fills its widget fields through ButterKnife when it is created.
 */
package com.lanmelin.toltopont.feature.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.payment.presenter.DebitCardListScreen;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

public class DebitCardListAdapter extends AbstractViewAdapter<DebitCardListAdapter.ViewHolder, DebitCard> {

    private final DebitCardListScreen listScreen;

    public DebitCardListAdapter(OnListItemClickListener<DebitCard> itemClickListener, DebitCardListScreen debitCardListScreen) {
        super(itemClickListener);
        listScreen = debitCardListScreen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached to parent here, because the list attaches each returned holder
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debit_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The lambdas below capture this card, so menu actions always act on the card that was
        // last bound to the holder.
        final DebitCard card = dataList.get(position);
        viewHolder.tvName.setText(card.getName());
        viewHolder.tvExp.setText(card.getExpirationDate());
        // For example, "****-1234" is shown as "****   1234", with each dash becoming three
        // spaces.
        viewHolder.tvNumber.setText(card.getMaskedNumber().replace("-", "   "));
        // Card backgrounds cycle through three colours by position
        int backgroundResId = 0;
        // The position maps to a colour in a repeating pattern: 0 gives teal, 4 gives yellow (4 %
        // 3 = 1) and 5 gives green.
        switch (position % 3) {
            case 0:
                backgroundResId = R.drawable.ic_card_background_teal;
                break;
            case 1:
                backgroundResId = R.drawable.ic_card_background_yellow;
                break;
            case 2:
                backgroundResId = R.drawable.ic_card_background_green;
                break;
        }
        // The holder's own views supply a Context for loading the drawable chosen above.
        viewHolder.constraintLayout.setBackground(viewHolder.tvExp.getContext().getDrawable(backgroundResId));

        // Each bind replaces the previous listener, so a recycled holder does not act on an older
        // card.
        viewHolder.ivEdit.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.getMenuInflater().inflate(R.menu.debit_card_context_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.rename:
                        listScreen.renameDebitCard(card);
                        break;
                    case R.id.delete:
                        listScreen.deleteDebitCard(card);
                        break;
                }
                // Returning true marks the menu click as handled, even when the item id matches
                // neither case.
                return true;
            });
            popup.show();
        });
    }

    class ViewHolder extends AbstractViewAdapter.ViewHolder {

        @BindView(R.id.debitcard_name) TextView tvName;
        @BindView(R.id.debitcard_exp) TextView tvExp;
        @BindView(R.id.debitcard_number) TextView tvNumber;
        @BindView(R.id.ivEdit) ImageView ivEdit;
        @BindView(R.id.ivDelete) ImageView ivDelete;
        @BindView(R.id.layout_card) ConstraintLayout constraintLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields of this holder from itemView, so it must run before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
