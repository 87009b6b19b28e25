/*
 * Shows user cars in a RecyclerView. The constructor copies the given responses into its own list,
 * and onCreateViewHolder inflates the item_car layout with data binding. onBindViewHolder wraps
 * the response at each position in a new CarItemViewModel, which also receives the shared
 * navigation command, so every row gets the same Command object.
 */
package com.lanmelin.toltopont.feature.car.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemCarBinding;
import com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {

    /**
     * Filled once from the constructor argument and not changed here afterwards, so getItemCount
     * reports the size the list had when the adapter was built.
     */
    private final List<UserCarResponse> data = new ArrayList<>();
    private Command navigateToCarDetails;

    public CarAdapter(List<UserCarResponse> data, Command navigateToCarDetails) {
        this.data.addAll(data);
        this.navigateToCarDetails = navigateToCarDetails;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_car, parent, false);

        return new CarViewHolder((ItemCarBinding) binding);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        // Building a new view model on each bind means a recycled holder keeps nothing from the
        // position it showed before.
        CarItemViewModel viewModel = new CarItemViewModel(data.get(position), navigateToCarDetails);

        holder.binding.setVm(viewModel);
        // Runs the binding at once instead of on the next frame, so the row is measured with the
        // new car rather than the previous one.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {

        private final ItemCarBinding binding;

        public CarViewHolder(ItemCarBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
