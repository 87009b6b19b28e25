/*
 * Shows parking zones in a RecyclerView, grouped under city headers, with an optional word search.
 * The constructor and setSearchWords both go through loadData, which rebuilds filteredList.
 * loadData picks the zones to show, groups them by city in a TreeMap so groups come out in
 * city-name order, and puts one synthetic section zone before each group. Positions, view types
 * and bindings all index filteredList, so headers and zones share one numbering. Tapping a zone
 * stores it in the injected bundle and then runs the navigation command.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.ItemListCitySectionheaderBinding;
import com.lanmelin.toltopont.databinding.ItemOffsiteParkingZoneBinding;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListItemViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ParkingZoneListByAlphabeticalAdapter extends RecyclerView.Adapter<ParkingZoneListByAlphabeticalAdapter.CityWithZoneViewHolder>
 {

    private static final int SECTION_VIEW = 0;
    private static final int ITEM_VIEW = 1;

    /**
     * Maps each city to its zones. TreeMap keys keep the groups in natural string order, which is
     * case-sensitive.
     */
    private final TreeMap<String, List<ParkingZone>> groupedParkingZone= new TreeMap<>();
    /**
     * Holds cities in first-appearance order and is used only to build the map.
     */
    private final ArrayList<String> groupIDs = new ArrayList<>();

    private Context context;
    private List<ParkingZone> parkingZoneList = new ArrayList<>();
    /**
     * Holds the rendered rows, with headers interleaved with zones. For example, zones X1, Y1, X2
     * (cities X, Y, X) become [X header, X1, X2, Y header, Y1].
     */
    private List<ParkingZone> filteredList = new ArrayList<>();
    private String[] filterWords = {};
    private Command navigateToTicketRetrieve;

    /**
     * Receives the parking zone selected in the list.
     */
    @Inject
    ParkingZoneBundle selectedParkingZoneBundle;

    /**
     * Constructor
     * @param parkingZoneList list of parking zones
     * @param navigateToTicketRetrieve navigate to ticket retrieve command
     */
    public ParkingZoneListByAlphabeticalAdapter(Context context, List<ParkingZone> parkingZoneList,
                                                Command navigateToTicketRetrieve) {
        // Injection runs first so selectedParkingZoneBundle is set before any row can be clicked.
        ToltopontApplication.appComponent.inject(this);
        if(parkingZoneList.size() > 0) {
            // Sorts the caller's list in place by city. The sort is stable, so zones of one city
            // keep their given order.
            Collections.sort(parkingZoneList, Comparator.comparing(ParkingZone::getCity));
        }
        this.context = context;
        this.parkingZoneList.addAll(parkingZoneList);

        this.filteredList.addAll(parkingZoneList);
        this.navigateToTicketRetrieve = navigateToTicketRetrieve;


        // Loads without filtering, so every zone is shown under its city header.
        loadData(false);
    }

    @NonNull
    @Override

    public ParkingZoneListByAlphabeticalAdapter.CityWithZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unknown view types fall through to the zone row layout.
        switch (viewType) {
            case SECTION_VIEW:
                ItemListCitySectionheaderBinding sectionBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_city_sectionheader, parent, false);
                return new CityWithZoneViewHolder(sectionBinding);

            case ITEM_VIEW:
            default:
                ItemOffsiteParkingZoneBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offsite_parking_zone, parent, false);
                return new CityWithZoneViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ParkingZoneListByAlphabeticalAdapter.CityWithZoneViewHolder holder, int position) {
        // The same view model type serves both row kinds; a header entry carries only its city and
        // the section flag.
        OffsiteParkingListItemViewModel model = new OffsiteParkingListItemViewModel(
                context,
                filteredList.get(position)
        );
        switch (getItemViewType(position)) {
            case SECTION_VIEW:
                holder.sectionBinding.setVm(model);
                holder.sectionBinding.executePendingBindings();
                break;

            case ITEM_VIEW:
                // Reads the position at click time rather than the bound one, so a tap maps to the
                // row's current entry after the list has changed. The bundle is filled before the
                // command runs so the destination can read the selection.
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ParkingZone selectedParkingZone = filteredList.get(holder.getAbsoluteAdapterPosition());
                        selectedParkingZoneBundle.setSelectedParkingZone(selectedParkingZone);
                        navigateToTicketRetrieve.execute();
                    }
                });
                holder.binding.setVm(model);
                holder.binding.executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are the synthetic zones created in loadData.
        if (filteredList.get(position).isSection()) {
            return SECTION_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Normalizes the given array in place: it lowercases each word, decomposes it with NFD and
     * strips combining marks, so "É" becomes "e".
     */
    public void setSearchWords(String[] searchWords) {
        this.filterWords = searchWords;

        // Normalize all search words
        for (int i=0; i < filterWords.length; i++) {
            filterWords[i] = java.text.Normalizer.normalize(
                    filterWords[i].toLowerCase(),
                    java.text.Normalizer.Form.NFD
            ).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        }

        refreshData(true);
    }

    private void refreshData(boolean isFiltering) {
        loadData(isFiltering);
        notifyDataSetChanged();
    }

    private void loadData(boolean isFiltering) {
        filteredList.clear();
        groupIDs.clear();
        groupedParkingZone.clear();
        List<ParkingZone> filtered = new ArrayList<>();

        if (isFiltering) {
            for (ParkingZone singleItem : parkingZoneList) {
                singleItem.setSearchableAttributesHelperString();
                // A zone is kept if its helper string contains any one of the words. An empty word
                // array keeps no zone, so the list ends up empty.
                if (filterWords.length > 0) {
                    for (String filterWord : filterWords) {
                        if (singleItem.getSearchableAttributesHelperString().toLowerCase().contains(filterWord.toLowerCase())) {
                            filtered.add(singleItem);
                            break;
                        }
                    }
                }
            }
        } else {
            filtered.addAll(parkingZoneList);
        }

        if (parkingZoneList.size() > 0) {
            Collections.sort(parkingZoneList, Comparator.comparing(ParkingZone::getCity));
        }

        for (ParkingZone zone : filtered) {
            if (!groupIDs.contains(zone.getCity())) {
                groupIDs.add(zone.getCity());
            }
        }

        for (String city : groupIDs) {
            List<ParkingZone> zonesOfCity = new ArrayList<>();
            for (ParkingZone zone : filtered) {
                if (city.equals(zone.getCity())) {
                    zonesOfCity.add(zone);
                }
            }
            if (!zonesOfCity.isEmpty()) {
                groupedParkingZone.put(city, zonesOfCity);
            }
        }

        // Adds one header per non-empty group, named after the city of the group's first zone,
        // followed by that group's zones.
        for (Map.Entry<String, List<ParkingZone>> group : groupedParkingZone.entrySet()) {
            ParkingZone section = new ParkingZone();
            section.setSection(true);
            section.setCity(group.getValue().get(0).getCity());
            filteredList.add(section);
            filteredList.addAll(group.getValue());
        }
    }

    /**
     * Holds exactly one of the two bindings, set by the constructor that matches the view type.
     * The other binding stays null, so binding must follow the same view type.
     */
    static class CityWithZoneViewHolder extends RecyclerView.ViewHolder {
        private ItemOffsiteParkingZoneBinding binding;
        private ItemListCitySectionheaderBinding sectionBinding;

        public CityWithZoneViewHolder(ItemOffsiteParkingZoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CityWithZoneViewHolder(ItemListCitySectionheaderBinding binding) {
            super(binding.getRoot());
            this.sectionBinding = binding;
        }

    }
}
