/*
 * Shows car brands in a RecyclerView. The constructor copies the brand list, each holder inflates
 * item_car_brand through data binding, and each bind wraps one CarBrand in a new
 * CarBrandListItemViewModel that also gets the host activity. Rows appear in the order of the list
 * passed in, since nothing here sorts it.
 */
package com.lanmelin.toltopont.feature.car.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemCarBrandBinding;
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel;
import com.lanmelin.toltopont.network.model.car.CarBrand;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.CarViewHolder> {

    private final List<CarBrand> data = new ArrayList<>();
    /**
     * Handed to every item view model. The adapter holds this reference for as long as the adapter
     * itself lives.
     */
    private FragmentActivity activity;

    public CarBrandAdapter(List<CarBrand> data, FragmentActivity activity) {
        this.data.addAll(data);
        this.activity = activity;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_car_brand, parent, false);

        // The cast holds as long as item_car_brand is a data-binding layout that generates
        // ItemCarBrandBinding.
        return new CarViewHolder((ItemCarBrandBinding) binding);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        CarBrandListItemViewModel viewModel = new CarBrandListItemViewModel(data.get(position), activity);

        holder.binding.setVm(viewModel);
        // Applies the new view model immediately, so a recycled row never shows the previous brand
        // while it is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {

        private ItemCarBrandBinding binding;

        public CarViewHolder(ItemCarBrandBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
