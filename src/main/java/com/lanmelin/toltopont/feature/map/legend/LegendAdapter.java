/*
 * Shows a fixed list of LegendViewItemModel rows in a RecyclerView, each row inflated from
 * legend_item through data binding. onCreateViewHolder builds a ViewHolder around a new binding.
 * onBindViewHolder looks up the model by position and hands it to the holder, which sets it as the
 * binding's vm variable. The list passed in is kept as given, so later changes to it show only
 * after the adapter is notified.
 */
package com.lanmelin.toltopont.feature.map.legend;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.LegendItemBinding;

import java.util.List;

public class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.ViewHolder> {
    /**
     * Read on every bind and every item count, so it must not be null.
     */
    final List<LegendViewItemModel> viewItemModels;

    public LegendAdapter(List<LegendViewItemModel> viewItemModels ) {
        this.viewItemModels = viewItemModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.legend_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LegendViewItemModel viewItemModel = viewItemModels.get(position);
        holder.bindViewModel(viewItemModel);
    }

    @Override
    public int getItemCount() {
        return viewItemModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final LegendItemBinding binding;

        /**
         * Left, top, right and bottom drawables of the description text as first inflated, saved
         * once so a recycled holder can put them back after a private-charger row removed them.
         */
        private final Drawable[] descriptionDrawables;

        public ViewHolder(@NonNull LegendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.descriptionDrawables = ((TextView)binding.getRoot().findViewById(R.id.description)).getCompoundDrawables();
        }

        void bindViewModel(LegendViewItemModel viewModel){
            // Holders are reused, so both branches are needed: without the else, a row bound after
            // a private row would keep showing no drawables.
            if(viewModel.getRes() == R.drawable.ic_private_legend){
                ((TextView)binding.getRoot().findViewById(R.id.description)).setCompoundDrawables(null,null,null,null);
            } else {
                ((TextView)binding.getRoot().findViewById(R.id.description)).setCompoundDrawables(descriptionDrawables[0],descriptionDrawables[1],descriptionDrawables[2],descriptionDrawables[3]);
            }
            binding.setVm(viewModel);
        }
    }
}
