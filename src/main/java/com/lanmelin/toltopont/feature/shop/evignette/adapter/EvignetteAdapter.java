/*
 * Shows a list of PurchaseEvignetteResponse entries in a RecyclerView, where each entry's
 * isSection() flag picks one of two data-bound layouts: a section row or a previous-purchase row.
 * getItemViewType decides the type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder wraps the entry in a PreviousEvignetteItemViewModel with the two navigation
 * commands. It then hands that view model to whichever binding the holder carries.
 */
package com.lanmelin.toltopont.feature.shop.evignette.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemPreviousPurchaseBinding;
import com.lanmelin.toltopont.databinding.SectionEvignetteBinding;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

import java.util.List;

public class EvignetteAdapter extends RecyclerView.Adapter<EvignetteAdapter.EvignetteViewHolder> {


    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private static final int SECTION_VIEW = 0;
    private static final int ITEM_VIEW = 1;
    private List<PurchaseEvignetteResponse> evignetteList;
    private Command navigateEvignetteListToEvignettePurchase;
    private Command navigatePrevioustToEvignettePurchase;

    public EvignetteAdapter(final List<PurchaseEvignetteResponse> evignetteList, final Command navigateEvignetteListToEvignettePurchase, final Command navigatePrevioustToEvignettePurchase) {
        this.evignetteList = evignetteList;
        this.navigateEvignetteListToEvignettePurchase = navigateEvignetteListToEvignettePurchase;
        this.navigatePrevioustToEvignettePurchase = navigatePrevioustToEvignettePurchase;
    }

    @NonNull
    @Override
    public EvignetteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_VIEW) {
            final SectionEvignetteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.section_evignette, parent, false);
            return new EvignetteViewHolder(binding);
        } else {
            final ItemPreviousPurchaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_previous_purchase, parent, false);
            return new EvignetteViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EvignetteViewHolder holder, int position) {
        // A new view model is built on every bind, for both row types, with the last argument
        // fixed to true; the same kind of object goes to either layout.
        final PreviousEvignetteItemViewModel previousEvignetteItemViewModel = new PreviousEvignetteItemViewModel(evignetteList.get(position), navigateEvignetteListToEvignettePurchase, navigatePrevioustToEvignettePurchase, true);
        // Branching on the view type works only because the holder was created for that same type;
        // the holder's other binding field is null and would throw if used.
        switch (getItemViewType(position)) {
            case SECTION_VIEW:
                holder.sectionBinding.setVm(previousEvignetteItemViewModel);
                holder.sectionBinding.executePendingBindings();
                break;
            case ITEM_VIEW:
                holder.binding.setVm(previousEvignetteItemViewModel);
                holder.binding.executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An entry whose isSection() is true gets the section layout; every other entry, such as
        // an ordinary past purchase, gets ITEM_VIEW.
        if (evignetteList.get(position).isSection()) {
            return SECTION_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        return evignetteList.size();
    }


    /**
     * Holds exactly one of the two bindings, set by whichever constructor was used; the unused
     * field stays null.
     */
    static class EvignetteViewHolder extends RecyclerView.ViewHolder {

        private ItemPreviousPurchaseBinding binding;
        private SectionEvignetteBinding sectionBinding;

        public EvignetteViewHolder(ItemPreviousPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public EvignetteViewHolder(SectionEvignetteBinding sectionBinding) {
            super(sectionBinding.getRoot());
            this.sectionBinding = sectionBinding;
        }
    }
}
