/*
 * Feeds a RecyclerView with subscription cards plus one invisible spacer at each end. Position 0
 * and position size+1 are MARGIN items, and a position p between them shows data[p-1]. Roaming
 * items inflate item_ionity_subscription and the others inflate item_subscription, each bound to
 * its SubscriptionItemViewModel through data binding. Widths come from the screen width the first
 * time a holder is created: cards take 80% and spacers 10%, so a spacer plus a card plus a spacer
 * add up to the full width. The adapter keeps its own copy of the list and remembers the item
 * model it bound last.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemIonitySubscriptionBinding;
import com.lanmelin.toltopont.databinding.ItemSubscriptionBinding;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {

    private final static int ITEM_MOBILITI = 1;
    private final static int ITEM_ROAMING = 2;
    /**
     * View type 0, used for the invisible spacer at either end of the list.
     */
    private final static int MARGIN = 0;



    /**
     * Filled once from the constructor argument; later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<SubscriptionItemViewModel> data = new ArrayList<>();
    private SubscriptionItemViewModel itemViewModel;

    /**
     * Pixel widths computed lazily in onCreateViewHolder; 0 means they have not been computed yet.
     */
    private int requiredWidth = 0;
    private int marginWidth = 0;

    public SubscriptionAdapter(List<SubscriptionItemViewModel> subscriptions){
        data.addAll(subscriptions);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 5: positions 0 and 4 are spacers, and positions 1 to 3 map to
        // data indexes 0 to 2.
        if (position == 0 || position == data.size() + 1) {
            return MARGIN;
        }

        if (data.get(position-1).isRoaming()) {
            return ITEM_ROAMING;
        }


        return ITEM_MOBILITI;
    }


    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case ITEM_ROAMING:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_ionity_subscription,
                        parent,
                        false);
                break;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_subscription,
                        parent,
                        false);
                break;
        }
        View itemView = binding.getRoot();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The parent's context is cast to Activity to read display metrics, so the list must be
        // hosted with an Activity context; a 1080 px wide screen gives 864 px cards and 108 px
        // spacers.
        if (requiredWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) parent.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            requiredWidth = (int) (displayMetrics.widthPixels * 0.8);
            marginWidth = (int) (displayMetrics.widthPixels * 0.1);
        }
        // Spacers use the item_subscription layout but are hidden with INVISIBLE, which unlike
        // GONE still takes up their width.
        if (viewType != ITEM_ROAMING && viewType != ITEM_MOBILITI) {
            layoutParams.width = marginWidth;
            itemView.setVisibility(View.INVISIBLE);
        } else {
            layoutParams.width = requiredWidth;
        }
        itemView.setLayoutParams(layoutParams);
        switch (viewType) {
            case ITEM_ROAMING:
                return new SubscriptionViewHolder((ItemIonitySubscriptionBinding)binding);
            case ITEM_MOBILITI:
                return new SubscriptionViewHolder((ItemSubscriptionBinding)binding);
            // Spacers get an item_subscription holder whose binding is never given a view model.
            default:
                return new SubscriptionViewHolder((ItemSubscriptionBinding)binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        // Spacer positions are skipped; card positions read data with an offset of one for the
        // leading spacer.
        if (getItemViewType(position) == ITEM_ROAMING || getItemViewType(position) == ITEM_MOBILITI) {
            // getItemViewModel returns this; because of recycling it is the card bound most
            // recently, not necessarily one on screen.
            itemViewModel = data.get(position-1);

            switch (getItemViewType(position)) {
                case ITEM_ROAMING:
                    holder.roamingBinding.setVm(itemViewModel);
                    // executePendingBindings applies the new vm at once, so a recycled holder does
                    // not briefly show the previous card's values.
                    holder.roamingBinding.executePendingBindings();
                    break;
                case ITEM_MOBILITI:
                    holder.binding.setVm(itemViewModel);
                    holder.binding.executePendingBindings();
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two extra slots for the leading and trailing spacers; an empty list still yields two
        // spacers.
        return data.size() + 2;
    }

    /**
     * Holds only one of the two bindings, depending on which constructor ran; the other stays
     * null, so callers must use the field that matches the view type.
     */
    static class SubscriptionViewHolder extends RecyclerView.ViewHolder {
            private ItemSubscriptionBinding binding;
            private ItemIonitySubscriptionBinding roamingBinding;

            public SubscriptionViewHolder(ItemSubscriptionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public SubscriptionViewHolder(ItemIonitySubscriptionBinding binding) {
                super(binding.getRoot());
                this.roamingBinding = binding;
            }
    }

    public SubscriptionItemViewModel getItemViewModel() { return itemViewModel;}
}
