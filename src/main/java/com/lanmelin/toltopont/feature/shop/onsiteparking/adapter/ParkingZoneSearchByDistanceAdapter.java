/*
 * Lists cities with parking zones in 10 km distance bands around lastKnownCoordinates, with a
 * header row before each band, and narrows them by the user's search words. loadData builds
 * filteredList as a flat run of marker rows (made with new CityWithZone(true, band)) and city
 * rows, and getItemViewType picks the layout from each row's isSection flag. The constructor
 * builds the unfiltered grouping, and setSearchWords rebuilds it from the matching cities and
 * redraws all rows. Tapping a city stores its position in SelectedCityBundle and pops the back
 * stack, geocoding the name first when the city has no GPS data.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.adapter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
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
import com.lanmelin.toltopont.databinding.ItemListSectionheaderBinding;
import com.lanmelin.toltopont.databinding.ItemSearchParkingZoneBinding;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchItemViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.network.model.shop.CityWithZone;
import com.lanmelin.toltopont.network.model.shop.GPSCoordinate;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ParkingZoneSearchByDistanceAdapter extends RecyclerView.Adapter<ParkingZoneSearchByDistanceAdapter.CityWithZoneViewHolder> {

    @Inject
    SelectedCityBundle selectedCityBundle;

    /**
     * Kept in the order it was given; this adapter never sorts cities by name.
     */
    private List<CityWithZone> cityWithZoneList = new ArrayList<>();
    private List<CityWithZone> filteredList = new ArrayList<>();
    private String[] filterWords = new String[0];
    /**
     * May be null, and then every city falls into band 0.
     */
    private Coordinates lastKnownCoordinates;

    private NavController navController;
    private Context context;

    /**
     * Cleared and refilled by each loadData call. Being a TreeMap, it yields bands in ascending
     * order whatever order they were found in.
     */
    private final TreeMap<Integer, List<CityWithZone>> groupedCityWithZone = new TreeMap<>();
    /**
     * Bands in the order they were first seen, used only to collect each band once.
     */
    private final ArrayList<Integer> groupIDs = new ArrayList<>();

    private static final int SECTION_VIEW = 0;
    private static final int ITEM_VIEW = 1;


    public ParkingZoneSearchByDistanceAdapter(Context context, List<CityWithZone> zones, NavController navController, Coordinates coordinates) {

        ToltopontApplication.appComponent.inject(this);

        this.context = context;
        this.lastKnownCoordinates = coordinates;
        this.cityWithZoneList.addAll(zones);
        // Runs unfiltered, so every city appears until setSearchWords is first called.
        loadData(false);
        this.navController = navController;
    }

    @NonNull
    @Override
    public CityWithZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The ViewHolder constructor chosen here decides which of its two binding fields is set;
        // the other one stays null.
        if (viewType == SECTION_VIEW) {
            ItemListSectionheaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_sectionheader, parent, false);
            return new CityWithZoneViewHolder(binding);

        } else {

            ItemSearchParkingZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_parking_zone, parent, false);
            return new CityWithZoneViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingZoneSearchByDistanceAdapter.CityWithZoneViewHolder holder, int position) {

        // A view model is built for header rows too, and the section layout is bound to the marker
        // row.
        OnsiteParkingSearchItemViewModel model = new OnsiteParkingSearchItemViewModel(context, filteredList.get(position));

        int viewType = getItemViewType(position);

        switch (viewType) {

            case SECTION_VIEW:
                // Only sectionBinding is set on holders created for SECTION_VIEW, so this branch
                // must not touch binding.
                holder.sectionBinding.setVm(model);
                holder.sectionBinding.executePendingBindings();

                break;

            case ITEM_VIEW:
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The row is looked up at tap time, so it is the city currently shown at
                        // this position.
                        GPSCoordinate gpsCoordinate = filteredList.get(holder.getAbsoluteAdapterPosition()).getGps();

                        // Without stored coordinates, the city name is geocoded in the app
                        // language on a background thread and only the first match is used.
                        if (gpsCoordinate == null) {

                            String cityName = filteredList.get(holder.getAbsoluteAdapterPosition()).getCity();

                            new Thread(() -> {
                                Geocoder geocoder = new Geocoder(context, new Locale(SettingsHelper.getCurrentLanguage()));

                                List<Address> addresses;
                                GPSCoordinate found = null;

                                try {
                                    addresses = geocoder.getFromLocationName(cityName, 1);
                                    if (addresses != null && !addresses.isEmpty()) {
                                        Address address = addresses.get(0);
                                        found = new GPSCoordinate(address.getLatitude(), address.getLongitude());
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // found is copied into an effectively final local so the posted
                                // lambda can capture it.
                                GPSCoordinate result = found;
                                // view.post runs the close on the main thread. If geocoding found
                                // nothing or threw IOException, result is null and the screen
                                // closes without storing a city.
                                view.post(() -> selectCityAndClose(result));
                            }).start();
                            // Returns so the synchronous close below does not run before geocoding
                            // finishes.
                            return;
                        }

                        selectCityAndClose(gpsCoordinate);
                    }
                });

                holder.binding.setVm(model);
                holder.binding.executePendingBindings();

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (filteredList.get(position).isSection()) {
            return SECTION_VIEW;

        } else {
            return ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public void setSearchWords(String[] keyword) {

        this.filterWords = keyword;

        for (int i = 0; i < filterWords.length; i++) {
            // Same normalization as the search in loadData: lowercase, NFD, combining marks
            // removed. The caller's array is changed in place.
            filterWords[i] = Normalizer.normalize(filterWords[i].toLowerCase(), Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");

        }

        refreshData(true);
    }

    // Grouping by 10 km according to the user location
    protected Integer getGroupValue(CityWithZone cityWithZone) {

        int sectionDistance = 10;
        int distanceRounded = 0;

        // Example: a distanceTo result of 23,700 becomes 23 after dividing by 1000, then 23 / 10 =
        // 2 and (2 + 1) * 10 = 30, so the city joins band 30. Results from 0 to 9 give 10, and
        // exactly 10 gives 20. Without user or city coordinates the value stays 0.
        if (lastKnownCoordinates != null && cityWithZone.getGps() != null) {

            Coordinates cityCoordinates = new Coordinates(cityWithZone.getGps().getLatitude(), cityWithZone.getGps().getLongitude());
            // intValue truncates, so 9.99 becomes 9 and stays in the lower band.
            int distance = Double.valueOf(Double.valueOf(lastKnownCoordinates.distanceTo(cityCoordinates)) / 1000).intValue();

            distanceRounded = distance / sectionDistance;

            distanceRounded = (distanceRounded + 1) * sectionDistance;

        }

        return distanceRounded;
    }

    /**
     * A null coordinate skips storing but still pops, so SelectedCityBundle keeps its previous
     * city.
     */
    private void selectCityAndClose(GPSCoordinate gpsCoordinate) {

        if (gpsCoordinate != null) {
            selectedCityBundle.setSelectedCity(new LatLng(gpsCoordinate.getLatitude(), gpsCoordinate.getLongitude()));
        }

        navController.popBackStack();
    }

    private void refreshData(boolean filtered) {

        loadData(filtered);
        notifyDataSetChanged();
    }

    /**
     * Clears all three structures first, so the early return leaves an empty list. In filtered
     * mode a city is kept when its normalized name contains any one word, and an empty word array
     * keeps no city.
     */
    private void loadData(boolean filtered) {

        filteredList.clear();
        groupIDs.clear();
        groupedCityWithZone.clear();

        List<CityWithZone> tempList = new ArrayList<>();

        if (filtered) {

            if (cityWithZoneList == null || cityWithZoneList.isEmpty()) {

                return;
            }

            for (CityWithZone zone : cityWithZoneList) {

                if (filterWords.length > 0) {

                    for (String selected : filterWords) {

                        if (Normalizer.normalize(zone.getCity().toLowerCase(), Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "").contains(selected.toLowerCase())) {

                            tempList.add(zone);
                            break;
                        }
                    }
                }
            }
        } else {

            tempList.addAll(cityWithZoneList);
        }


        // Collects each distinct band value once, in the order cities are met.
        for (CityWithZone item : tempList) {
            if (!groupIDs.contains(getGroupValue(item)))

                groupIDs.add(getGroupValue(item));
        }

        // Within a band, cities keep their order from tempList, which is the input order.
        for (Integer id : groupIDs) {

            List<CityWithZone> nonSortedList = new ArrayList<>();

            for (CityWithZone item : tempList) {
                if (id.equals(getGroupValue(item))) {
                    nonSortedList.add(item);
                }
            }

            if (!nonSortedList.isEmpty()) {
                groupedCityWithZone.put(id, nonSortedList);
            }
        }

        // TreeMap iteration gives the smallest band first: bands found as 30, 10, 0 are emitted as
        // 0, 10, 30, each as a marker row followed by its cities.
        for (Map.Entry<Integer, List<CityWithZone>> entry : groupedCityWithZone.entrySet()) {

            filteredList.add(new CityWithZone(true, entry.getKey()));
            filteredList.addAll(entry.getValue());
        }
    }

    /**
     * Exactly one of the two binding fields is non-null, depending on which constructor built the
     * holder.
     */
    static class CityWithZoneViewHolder extends RecyclerView.ViewHolder {

        private ItemSearchParkingZoneBinding binding;

        private ItemListSectionheaderBinding sectionBinding;

        public CityWithZoneViewHolder(ItemSearchParkingZoneBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public CityWithZoneViewHolder(ItemListSectionheaderBinding binding) {
            super(binding.getRoot());

            this.sectionBinding = binding;
        }
    }

}
