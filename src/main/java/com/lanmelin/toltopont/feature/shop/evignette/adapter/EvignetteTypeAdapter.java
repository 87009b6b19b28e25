/*
 * Lists EvignetteType entries as either section headers or selectable items and keeps the
 * selection among them in step with ShopEvignetteTypeViewModel. Each bind wraps an entry in an
 * EvignetteTypeListItemViewModel that carries a click listener. When that listener fires, every
 * entry whose evignette equals the chosen one is marked selected and the others unselected. The
 * view model then receives the chosen type and its price, and every row is redrawn. The selected
 * flags are written into the caller's list objects in place, so they persist in that list.
 */
package com.lanmelin.toltopont.feature.shop.evignette.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ItemEvignetteBinding;
import com.lanmelin.toltopont.databinding.SectionEvignetteTypeBinding;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel;
import com.lanmelin.toltopont.model.pojo.EvignetteType;

import java.util.List;

public class EvignetteTypeAdapter extends RecyclerView.Adapter<EvignetteTypeAdapter.EvignetteViewHolder> {


    private static final int SECTION_VIEW = 0;
    private static final int ITEM_VIEW = 1;
    private List<EvignetteType> evignetteList;
    /**
     * Overwritten on every bind; each instance behaves the same because it reads only the
     * adapter's fields, never the bound position.
     */
    private OnEvignetteTypeClickListener listener;
    private ShopEvignetteTypeViewModel evignetteTypeViewModel;

    public EvignetteTypeAdapter(final List<EvignetteType> evignetteList, ShopEvignetteTypeViewModel evignetteTypeViewModel) {
        this.evignetteList = evignetteList;
        this.evignetteTypeViewModel = evignetteTypeViewModel;
    }

    @NonNull
    @Override
    public EvignetteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_VIEW) {
            final SectionEvignetteTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.section_evignette_type, parent, false);
            return new EvignetteViewHolder(binding);
        } else {
            final ItemEvignetteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evignette, parent, false);
            return new EvignetteViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EvignetteViewHolder holder, int position) {
        // The listener is recreated per bind but closes over evignetteList and
        // evignetteTypeViewModel rather than the position, so a tap on any row runs the same
        // selection pass.
        listener = new OnEvignetteTypeClickListener() {
            @Override
            public void onEvignetteTypeSelected(final EvignetteType evignetteType) {
                for (EvignetteType type : evignetteList) {
                    // Entries with a null evignette are skipped entirely, so their selected flag
                    // is left as it was.
                    if (type.getEvignette() == null) continue;
                    // Matching uses equals on getEvignette(), so two entries with equal evignettes
                    // would both become selected, and the view model would be set once per match
                    // with the same values.
                    if (type.getEvignette().equals(evignetteType.getEvignette())) {
                        type.setSelected(true);
                        evignetteTypeViewModel.setEvignetteType(evignetteType);
                        evignetteTypeViewModel.setAmount(evignetteType.getPrice());
                    } else {
                        type.setSelected(false);
                    }
                }
                // Redraws all rows because any of them may have changed selection; this rebinds
                // each row and recreates its listener.
                notifyDataSetChanged();
            }
        };
        final EvignetteTypeListItemViewModel evignetteItemViewModel = new EvignetteTypeListItemViewModel(evignetteList.get(position), listener);
        switch (getItemViewType(position)) {
            case SECTION_VIEW:
                holder.sectionBinding.setVm(evignetteItemViewModel);
                holder.sectionBinding.executePendingBindings();
                break;
            case ITEM_VIEW:
                holder.binding.setVm(evignetteItemViewModel);
                holder.binding.executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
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
     * Holds exactly one of the two bindings, chosen by the constructor; onBindViewHolder uses the
     * view type to pick the non-null one.
     */
    static class EvignetteViewHolder extends RecyclerView.ViewHolder {

        private ItemEvignetteBinding binding;
        private SectionEvignetteTypeBinding sectionBinding;

        public EvignetteViewHolder(ItemEvignetteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public EvignetteViewHolder(SectionEvignetteTypeBinding sectionBinding) {
            super(sectionBinding.getRoot());
            this.sectionBinding = sectionBinding;
        }
    }

    /**
     * Callback handed to each row's EvignetteTypeListItemViewModel; it receives the type whose row
     * was chosen.
     */
    public interface OnEvignetteTypeClickListener {
        void onEvignetteTypeSelected(EvignetteType evignetteType);
    }
}
