/*
 * Displays a list of offsite parking purchase responses in a RecyclerView, with section header
 * rows and purchase rows chosen per entry by isSection. onCreateViewHolder inflates one of two
 * data-binding layouts. onBindViewHolder wraps the entry in a new PreviousParkingItemViewModel
 * together with the activity and two navigation commands, then binds it. Each holder carries only
 * the binding for the type it was created with, so getItemViewType must give the same answer at
 * creation and at binding.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemOffsiteParkingPreviousPurchaseBinding;
import com.lanmelin.toltopont.databinding.SectionPreviousOffsiteParkingPurchaseBinding;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;

import java.util.List;

public class PreviousOffsiteParkingAdapter extends RecyclerView.Adapter<PreviousOffsiteParkingAdapter.PreviousPurchaseViewHolder> {

    /**
     * Passed to every row view model, which reads a string resource through it when building the
     * purchase date text.
     */
    private FragmentActivity context;
    private List<OffsiteParkingPurchaseResponse> purchaseList;
    private Command navigateToParkingPurchase;
    /**
     * Run by a row's details command for entries with status DebtedProcessed;
     * navigateToParkingPurchase is run for Processed entries instead.
     */
    private Command navigateToParkingDebtCommand;
    private static final int SECTION_VIEW = 0;
    private static final int ITEM_VIEW = 1;

    public PreviousOffsiteParkingAdapter(FragmentActivity activity, List<OffsiteParkingPurchaseResponse> purchaseList, Command navigateToParkingPurchase, Command navigateToParkingDebtCommand) {
        this.purchaseList = purchaseList;
        this.context = activity;
        this.navigateToParkingPurchase = navigateToParkingPurchase;
        this.navigateToParkingDebtCommand = navigateToParkingDebtCommand;
    }

    @Override
    public PreviousPurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than SECTION_VIEW gets the purchase row layout; attachToParent is
        // false because RecyclerView attaches the row itself.
        if (viewType == SECTION_VIEW) {
            SectionPreviousOffsiteParkingPurchaseBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.section_previous_offsite_parking_purchase, parent, false);
            return new PreviousPurchaseViewHolder(itemBinding);
        } else {
            ItemOffsiteParkingPreviousPurchaseBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_offsite_parking_previous_purchase, parent, false);
            return new PreviousPurchaseViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(PreviousPurchaseViewHolder holder, int position) {
        // A fresh view model per bind, so every row reflects the entry at its current position
        // rather than the entry a recycled holder showed before.
        PreviousParkingItemViewModel vm = new PreviousParkingItemViewModel(context, purchaseList.get(position), navigateToParkingPurchase, navigateToParkingDebtCommand);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case SECTION_VIEW:
                holder.sectionBinding.setVm(vm);
                // Flushes the new values at once so the row is laid out with them rather than with
                // the previous entry's values.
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

    /**
     * Built with either a row binding or a section binding; the other field stays null, which is
     * why onBindViewHolder picks the field by view type.
     */
    static class PreviousPurchaseViewHolder extends RecyclerView.ViewHolder {

        private ItemOffsiteParkingPreviousPurchaseBinding binding;
        private SectionPreviousOffsiteParkingPurchaseBinding sectionBinding;

        public PreviousPurchaseViewHolder(ItemOffsiteParkingPreviousPurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PreviousPurchaseViewHolder(SectionPreviousOffsiteParkingPurchaseBinding sectionBinding) {
            super(sectionBinding.getRoot());
            this.sectionBinding = sectionBinding;
        }
    }
}
