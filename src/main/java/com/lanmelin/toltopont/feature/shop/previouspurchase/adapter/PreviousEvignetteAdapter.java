/*
 * Displays a list of evignette purchase responses in a RecyclerView as a mix of section header
 * rows and purchase rows. getItemViewType asks each entry's isSection to choose between the two
 * layouts. onCreateViewHolder inflates the matching data-binding layout into a holder, and
 * onBindViewHolder wraps the entry in a new PreviousEvignetteItemViewModel and binds it. The
 * holder keeps only the binding it was built with, so the type chosen at creation and at binding
 * must agree for the binding used to be the non-null one.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemPreviousPurchaseBinding;
import com.lanmelin.toltopont.databinding.SectionPreviousPurchaseBinding;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

import java.util.List;

public class PreviousEvignetteAdapter extends RecyclerView.Adapter<PreviousEvignetteAdapter.PreviousPurchaseViewHolder> {

    /**
     * Adapter positions map one to one onto this list's indexes, and getItemCount reports its
     * size; the list object passed in is the one read on every call.
     */
    private List<PurchaseEvignetteResponse> purchaseList;
    private Command navigateEvignetteListToEvignettePurchase;
    private Command navigatePrevioustToEvignettePurchase;
    /**
     * The two view type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int SECTION_VIEW = 0;
    private static final int ITEM_VIEW = 1;

    public PreviousEvignetteAdapter(List<PurchaseEvignetteResponse> purchaseList, Command navigateEvignetteListToEvignettePurchase, Command navigatePrevioustToEvignettePurchase) {
        this.purchaseList = purchaseList;
        this.navigateEvignetteListToEvignettePurchase = navigateEvignetteListToEvignettePurchase;
        this.navigatePrevioustToEvignettePurchase = navigatePrevioustToEvignettePurchase;
    }

    @Override
    public PreviousPurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than SECTION_VIEW falls through to the purchase row layout;
        // attachToParent is false because RecyclerView attaches the row itself.
        if (viewType == SECTION_VIEW) {
            SectionPreviousPurchaseBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.section_previous_purchase, parent, false);
            return new PreviousPurchaseViewHolder(itemBinding);
        } else {
            ItemPreviousPurchaseBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_previous_purchase, parent, false);
            return new PreviousPurchaseViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(PreviousPurchaseViewHolder holder, int position) {
        // A new view model is built on every bind. The false argument marks it as not an
        // evignette-list row, so its details command runs navigatePrevioustToEvignettePurchase.
        PreviousEvignetteItemViewModel vm = new PreviousEvignetteItemViewModel(purchaseList.get(position), navigateEvignetteListToEvignettePurchase, navigatePrevioustToEvignettePurchase,false);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case SECTION_VIEW:
                holder.sectionBinding.setVm(vm);
                // Applying the bindings at once keeps a recycled row from briefly showing the
                // previous entry's values.
                holder.sectionBinding.executePendingBindings();
                break;
            case ITEM_VIEW:
                holder.binding.setVm(vm);
                holder.binding.executePendingBindings();
                break;
        }
   }

    @Override
    public int getItemViewType(int position) {
        if (purchaseList.get(position).isSection()) {
            return SECTION_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        return purchaseList.size();
    }

    static class PreviousPurchaseViewHolder extends RecyclerView.ViewHolder {

        private ItemPreviousPurchaseBinding binding;
        private SectionPreviousPurchaseBinding sectionBinding;

        public PreviousPurchaseViewHolder(ItemPreviousPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PreviousPurchaseViewHolder(SectionPreviousPurchaseBinding sectionBinding) {
            super(sectionBinding.getRoot());
            this.sectionBinding = sectionBinding;
        }
    }
}
