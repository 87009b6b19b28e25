/*
 * Binds a list of products to item rows and keeps exactly one product selected. When a row reports
 * a selection, every product in the list is marked selected or unselected by comparing ids, the
 * matching product is handed to the list view model, and the whole list is redrawn. The adapter
 * keeps a reference to the list it was given rather than a copy, so the selection flags are
 * written onto those same product objects.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemPrepaidGiftBinding;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListItemViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel;
import com.lanmelin.toltopont.network.model.shop.Product;

import java.util.List;

public class PrepaidGiftAdapter extends RecyclerView.Adapter<PrepaidGiftAdapter.PrepaidGiftViewHolder> {

    private List<Product> prepaidGiftList;
    private OnPrepaidGiftClickListener listener;
    private PrepaidGiftListViewModel prepaidGiftListViewModel;

    public PrepaidGiftAdapter(List<Product> prepaidGifts, PrepaidGiftListViewModel prepaidGiftListViewModel) {
        prepaidGiftList = prepaidGifts;
        this.prepaidGiftListViewModel = prepaidGiftListViewModel;
    }

    @Override
    public PrepaidGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPrepaidGiftBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_prepaid_gift, parent, false);
        return new PrepaidGiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PrepaidGiftViewHolder holder, int position) {

        // A new listener is created on every bind and replaces the field. Each listener works only
        // on the shared list and view model, so whichever one fires gives the same result.
        listener = new PrepaidGiftAdapter.OnPrepaidGiftClickListener() {
            @Override
            public void onPrepaidGiftSelected(Product prepaidGift) {
                for (Product product : prepaidGiftList) {
                    // If two products share an id, both are marked selected, and the view model
                    // ends up holding the later one.
                    if (product.getId().equals(prepaidGift.getId())) {
                        product.setSelected(true);
                        prepaidGiftListViewModel.setPrepaidGift(product);
                    } else {
                        product.setSelected(false);
                    }
                }
                // A full refresh is needed because the row that was selected before may be
                // anywhere in the list and must redraw as unselected.
                notifyDataSetChanged();
            }
        };

        final PrepaidGiftListItemViewModel vm = new PrepaidGiftListItemViewModel(prepaidGiftList.get(position), position, listener);
        holder.binding.setVm(vm);
        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return prepaidGiftList.size();
    }

    static class PrepaidGiftViewHolder extends RecyclerView.ViewHolder {
        private ItemPrepaidGiftBinding binding;

        public PrepaidGiftViewHolder(ItemPrepaidGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPrepaidGiftClickListener {
        void onPrepaidGiftSelected(Product product);
    }
}
