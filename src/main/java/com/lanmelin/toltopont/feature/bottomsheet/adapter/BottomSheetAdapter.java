/*
 * RecyclerView adapter showing a list of bottom sheet item view models, one data-bound row per
 * item; each row's binding receives its item's view model when bound.
 */
package com.lanmelin.toltopont.feature.bottomsheet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {

    /**
     * Held as passed in; changes to it show only after the adapter is notified.
     */
    List<BottomSheetItemViewModel> items;

    public BottomSheetAdapter(List<BottomSheetItemViewModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored since every row uses the same layout; attachToRoot is false because
        // RecyclerView adds the row view itself.
        return new BottomSheetViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bottom_sheet_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        holder.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generic binding type, so the variable is set by id rather than through a typed setter.
         */
        final ViewDataBinding binding;

        public BottomSheetViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setViewModel(BottomSheetItemViewModel viewModel) {
            // 8 is the generated binding id of the item's view model variable
            binding.setVariable(8, viewModel);
            // Applies the new variable right away instead of on the next frame, so a recycled row
            // never draws the previous item's data.
            binding.executePendingBindings();
        }
    }
}
