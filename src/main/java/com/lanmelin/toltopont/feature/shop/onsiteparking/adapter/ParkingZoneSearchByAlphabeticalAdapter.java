/*
 * Lists cities with parking zones in name order and narrows them by the user's search words. The
 * full list stays in cityWithZoneList and the shown rows live in filteredList. setSearchWords
 * normalizes the words, rebuilds filteredList and redraws every row. Tapping a row stores that
 * city's GPS position in the injected SelectedCityBundle and pops the navigation back stack.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.ItemSearchParkingZoneBinding;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.network.model.shop.CityWithZone;
import com.lanmelin.toltopont.network.model.shop.GPSCoordinate;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ParkingZoneSearchByAlphabeticalAdapter extends RecyclerView.Adapter<ParkingZoneSearchByAlphabeticalAdapter.CityWithZoneViewHolder> {

    @Inject
    SelectedCityBundle selectedCityBundle;

    /**
     * Both lists start as the same sorted copy, so every city is shown until the first search.
     */
    private List<CityWithZone> cityWithZoneList = new ArrayList<>();
    private List<CityWithZone> filteredList = new ArrayList<>();
    /**
     * Holds the normalized words from the last setSearchWords call; it is empty until then.
     */
    private String[] filterWords = new String[0];

    private NavController navController;
    private Context context;

    public ParkingZoneSearchByAlphabeticalAdapter(Context context, List<CityWithZone> zones, NavController navController) {

        ToltopontApplication.appComponent.inject(this);

        if (zones.size() > 0) {

            // Sorts the caller's list in place by comparing char codes, so "Zala" comes before
            // "alsó" and names starting with an accented letter come after z. The sorted order is
            // then copied into both lists.
            Collections.sort(zones, Comparator.comparing(CityWithZone::getCity));
        }

        this.context = context;
        this.cityWithZoneList.addAll(zones);
        this.filteredList.addAll(zones);
        this.navController = navController;
    }

    @NonNull
    @Override
    public CityWithZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSearchParkingZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_parking_zone, parent, false);
        return new CityWithZoneViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingZoneSearchByAlphabeticalAdapter.CityWithZoneViewHolder holder, int position) {

        OnsiteParkingSearchItemViewModel model = new OnsiteParkingSearchItemViewModel(context, filteredList.get(position));

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read at tap time rather than at bind time, so the tap maps to
                // the city currently in that row.
                GPSCoordinate gpsCoordinate = filteredList.get(holder.getAbsoluteAdapterPosition()).getGps();

                selectedCityBundle.setSelectedCity(new LatLng(gpsCoordinate.getLatitude(), gpsCoordinate.getLongitude()));

                navController.popBackStack();
            }
        });

        holder.binding.setVm(model);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Lowercases each word, splits accented letters with NFD and strips the combining marks, so
     * "Győr" becomes "gyor". The caller's array is changed in place and then kept as filterWords.
     */
    public void setSearchWords(String[] keyword) {

        this.filterWords = keyword;

        for (int i = 0; i < filterWords.length; i++) {
            filterWords[i] = Normalizer.normalize(filterWords[i].toLowerCase(), Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");

        }

        refreshData();
    }

    private void refreshData() {

        loadData();
        notifyDataSetChanged();
    }

    /**
     * Keeps a city when its name, normalized the same way, contains any one of the words. The
     * break adds a city only once even if several words match. With no words nothing matches, and
     * the list ends up empty.
     */
    private void loadData() {

        filteredList.clear();

        if (cityWithZoneList == null || cityWithZoneList.isEmpty()) {

            return;
        }

        for (CityWithZone zone : cityWithZoneList) {

            if (filterWords.length > 0) {

                for (String selected : filterWords) {

                    if (Normalizer.normalize(zone.getCity().toLowerCase(), Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "").contains(selected.toLowerCase())) {

                        filteredList.add(zone);
                        break;
                    }
                }
            }
        }

        if (filteredList.size() > 0) {

            Collections.sort(filteredList, Comparator.comparing(CityWithZone::getCity));
        }
    }

    static class CityWithZoneViewHolder extends RecyclerView.ViewHolder {

        private ItemSearchParkingZoneBinding binding;

        public CityWithZoneViewHolder(ItemSearchParkingZoneBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }
}
