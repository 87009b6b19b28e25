/*
 * Shows a charger's plug status view models as RecyclerView rows, each inflated from a
 * data-binding layout and bound to one view model. setViewModelList replaces the list, sorts it by
 * plug label and refreshes every row.
 */
package com.lanmelin.toltopont.feature.map.chargermap.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.LocationDetailsChargerStateLayoutBinding;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerStatusViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlugStatusAdapter extends RecyclerView.Adapter<PlugStatusAdapter.PlugStatusViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first setViewModelList call.
     */
    List<EMChargerStatusViewModel> viewModelList = new ArrayList<>();


    public void setViewModelList(List<EMChargerStatusViewModel> viewModelList) {
        // Keeps the caller's list rather than a copy, so the sort below reorders that list too.
        this.viewModelList = viewModelList;
        try {
            // Labels compare as strings, so "A10" sorts before "A2". Plugs without a label sort
            // last.
            Collections.sort(this.viewModelList, (o1, o2) -> {
                if (o1.getPlug().getLabel() == null) return o2.getPlug().getLabel() == null ? 0 : 1;
                if (o2.getPlug().getLabel() == null) return -1;

                return o1.getPlug().getLabel().compareTo(o2.getPlug().getLabel());
            });
        } catch (Exception e) {
            // If sorting throws, the trace is printed and the list is still displayed as it
            // stands.
            e.printStackTrace();
        }

        // Rebinds every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlugStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        final LocationDetailsChargerStateLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.location_details_charger_state_layout, parent, false);

        return new PlugStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlugStatusViewHolder holder, int position) {
        holder.bind(viewModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return viewModelList.size();
    }

    public static class PlugStatusViewHolder extends RecyclerView.ViewHolder {
        final LocationDetailsChargerStateLayoutBinding binding;

        public PlugStatusViewHolder(LocationDetailsChargerStateLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EMChargerStatusViewModel item) {
            binding.setVm(item);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous plug.
            binding.executePendingBindings();
        }
    }
}
