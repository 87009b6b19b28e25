package com.lanmelin.toltopont.feature.car.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemCarTypeBinding;
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel;
import com.lanmelin.toltopont.network.model.car.CarType;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows car types in a RecyclerView. The constructor copies the type list, each holder inflates
 * item_car_type through data binding, and each bind wraps one CarType in a new
 * CarTypeListItemViewModel together with the host activity. Rows keep the order of the list given
 * to the constructor.
 */
public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarViewHolder> {

    private final List<CarType> data = new ArrayList<>();
    /**
     * Passed unchanged to every row's view model.
     */
    private FragmentActivity activity;

    public CarTypeAdapter(List<CarType> data, FragmentActivity activity) {
        this.data.addAll(data);
        this.activity = activity;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_car_type, parent, false);

        // The cast relies on item_car_type generating ItemCarTypeBinding.
        return new CarViewHolder((ItemCarTypeBinding) binding);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        CarTypeListItemViewModel viewModel = new CarTypeListItemViewModel(data.get(position), activity);

        holder.binding.setVm(viewModel);
        // Forces the binding to run now, so the recycled row shows the new type before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {

        private ItemCarTypeBinding binding;

        public CarViewHolder(ItemCarTypeBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
