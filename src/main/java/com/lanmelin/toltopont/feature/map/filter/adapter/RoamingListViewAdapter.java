/*
 * Shows checkable roaming entries in a RecyclerView, inflating one checkable_list_item row per
 * view model. The first entry works as a select-all switch: when its selected flag changes, every
 * entry in the list, the first included, is set to the same value.
 */
package com.lanmelin.toltopont.feature.map.filter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.CheckableListItemBinding;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.CheckableListItemViewModel;

import ix.Ix;

import java.util.List;

public class RoamingListViewAdapter extends RecyclerView.Adapter<RoamingListViewAdapter.RoamingListItemViewHolder> {

    final List<CheckableListItemViewModel> viewModels;

    /**
     * The adapter keeps the caller's list, so items added or removed later change getItemCount
     * without notifying the RecyclerView.
     */
    public RoamingListViewAdapter(final List<CheckableListItemViewModel> viewModels) {
        this.viewModels = viewModels;

        // The list needs at least one element; an empty list throws here.
        viewModels.get(0).getSelected().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                final boolean isSelected = ((ObservableBoolean) observable).get();
                // ObservableBoolean.set only notifies when the value actually changes, so setting
                // the first entry back to its own value does not fire the callback again and the
                // loop ends. Toggling any other entry leaves the rest untouched.
                Ix.from(viewModels).subscribe(vm -> vm.getSelected().set(isSelected));
            }
        });
    }

    @Override
    public RoamingListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        final CheckableListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.checkable_list_item, viewGroup, false);
        return new RoamingListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RoamingListItemViewHolder holder, int i) {
        holder.bind(viewModels.get(i));
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    static class RoamingListItemViewHolder extends RecyclerView.ViewHolder {
        final CheckableListItemBinding binding;

        public RoamingListItemViewHolder(CheckableListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CheckableListItemViewModel viewModel) {
            binding.setVm(viewModel);
            // Applies the new model at once so that a recycled row does not briefly show the
            // previous entry.
            binding.executePendingBindings();
        }
    }
}
