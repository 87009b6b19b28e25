/*
 * Turns city search text into a list of place predictions from the Places compatibility
 * GeoDataClient and moves the map to a tapped result. SearchCity requests predictions and
 * remembers the task as the pending search. When that task completes, it rebuilds mSearchResults
 * with each prediction's full text, place id and the station count LocationsManager reports for
 * its city. onBindViewHolder shows one entry and sets a click handler that fetches the place by
 * id, tells the owning EMMainActivity to go to its coordinates, and then presses back.
 */
package com.lanmelin.toltopont.feature.map.search.city;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class CitySearchRecyclerViewAdapter extends RecyclerView.Adapter<CitySearchRecyclerViewAdapter.ViewHolder> {

    @Inject
    LocationsManager locationsManager;

    @Inject
    RoamingSettings roamingSettings;

    private final GeoDataClient mGeoDataClient;
    /**
     * Held weakly so pending Places callbacks do not keep a closed activity alive; both uses check
     * for null.
     */
    private final WeakReference<Activity> mOwnerActivity;

    private final ArrayList<CitySearchEntry> mSearchResults = new ArrayList<>();

    /**
     * The most recent prediction task. A completion for any other task is dropped, so slow replies
     * to earlier queries cannot overwrite newer results.
     */
    private Task<AutocompletePredictionBufferResponse> mPendingSearch;


    public CitySearchRecyclerViewAdapter(Activity activity) {
        mGeoDataClient = Places.getGeoDataClient(activity);
        mOwnerActivity = new WeakReference<>(activity);

        // Fills locationsManager and roamingSettings; SearchCity needs roamingSettings before the
        // first search.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_cities_list_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A bind beyond the current results, or after the activity is gone, leaves the row showing
        // whatever it had before.
        if (position >= mSearchResults.size()) {
            return;
        }

        Activity activity = mOwnerActivity.get();
        if (activity == null) {
            return;
        }

        CitySearchEntry entry = mSearchResults.get(position);
        holder.ID = entry.ID;
        holder.mNameView.setText(entry.Name);

        // The chosen string's %count% placeholder is replaced with the number: 1 uses
        // search_one_result, and 5 uses search_multi_results with 5 filled in. Zero hides the
        // view.
        if (entry.ChargingLocations > 0) {
            holder.mStationCountView.setVisibility(View.VISIBLE);
            String text = "";
            if (entry.ChargingLocations == 1) {
                text = activity.getString(R.string.search_one_result);
            } else {
                text = activity.getString(R.string.search_multi_results);
            }
            holder.mStationCountView.setText(text.replace("%count%", Integer.toString(entry.ChargingLocations)));
        } else {
            holder.mStationCountView.setVisibility(View.GONE);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // holder.ID is read at tap time, so the request uses the entry most recently bound
                // to this row.
                mGeoDataClient.getPlaceById(holder.ID).addOnCompleteListener(new OnCompleteListener<PlaceBufferResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<PlaceBufferResponse> task) {
                        EMMainActivity activity = (EMMainActivity)mOwnerActivity.get();
                        // If the activity is gone or closing, a successful result buffer is still
                        // released before giving up.
                        if (activity == null || activity.isFinishing()) {
                            if (task.isSuccessful() && task.getResult() != null) task.getResult().release();
                            return;
                        }
                        try {
                            // On a failed task getResult throws, and the catch reports that like
                            // any other error; only the first place in the buffer is used.
                            LatLng latLng = task.getResult().get(0).getLatLng();
                            // Places with three or more place types are shown at zoom 16, and
                            // others through the one-argument goToCoordinates.
                            if (task.getResult().get(0).getPlaceTypes().size() >= 3 ) {
                                activity.goToCoordinates(latLng, 16);
                            } else {
                                activity.goToCoordinates(latLng);
                            }
                            // Leaves the search screen once the map has been moved.
                            activity.onBackPressed();
                        }catch (Exception e){
                            CrashReport.ReportException(e);
                        } finally {
                            if (task.isSuccessful() && task.getResult() != null) task.getResult().release();
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchResults.size();
    }

    public void SearchCity(String query) {
        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setCountry("HU")
                .build();

        // Without roaming countries selected, results are limited to Hungary
        boolean isReverseSearch = !roamingSettings.isRoamingEnabled() || !(roamingSettings.getSelectedCountries().size() > 0);

        // No location bias is passed; the country filter is applied only when isReverseSearch is
        // true.
        Task<AutocompletePredictionBufferResponse> task = mGeoDataClient.getAutocompletePredictions(query, null, isReverseSearch? typeFilter : null);
        mPendingSearch = task;
        // The callback reaches the adapter through weakSelf and drops the result if the adapter
        // has been collected or a newer search has started.
        final WeakReference<CitySearchRecyclerViewAdapter> weakSelf = new WeakReference<>(this);
        task.addOnCompleteListener(new OnCompleteListener<AutocompletePredictionBufferResponse>() {
            @Override
            public void onComplete(@NonNull Task<AutocompletePredictionBufferResponse> task) {
                CitySearchRecyclerViewAdapter self = weakSelf.get();
                if (self == null || self.mPendingSearch != task) {
                    if (task.isSuccessful() && task.getResult() != null) task.getResult().release();
                    return;
                }
                // Cleared before the success check, so a failed search empties the list once
                // notifyDataSetChanged runs.
                self.mSearchResults.clear();

                if (task.isSuccessful()) {
                    LocationsManager locationManager = locationsManager;
                    if(task.getResult() == null || locationManager == null) return;

                    // Get the predictions from the task's result
                    for(AutocompletePrediction prediction : task.getResult()) {
                        // A primary text containing a comma gives an empty city: "Szeged" is
                        // looked up as Szeged, while "Main Street, 5" is looked up as an empty
                        // string.
                        String city = (!prediction.getPrimaryText(null).toString().contains(",")) ? prediction.getPrimaryText(null).toString() : "";

                        self.mSearchResults.add(new CitySearchEntry(prediction.getFullText(null).toString(),
                                                               prediction.getPlaceId(),
                                                               locationManager.getStationCountInCity(city)));
                    }
                    task.getResult().release();
                }
                self.notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Place id of the bound entry, rewritten on every bind and read by the click handler.
         */
        public String ID;
        final View     mView;
        final TextView mNameView;
        final TextView mStationCountView;

        ViewHolder(View view) {
            super(view);
            mView = view;
            mNameView = view.findViewById(R.id.row_city_name);
            mStationCountView = view.findViewById(R.id.row_city_stations);
        }
    }

    /**
     * One result row: display text, place id and station count, where a count of zero or less
     * hides the count view.
     */
    private class CitySearchEntry {
        final String Name;
        final String ID;
        final int ChargingLocations;

        CitySearchEntry(String name, String id, int chargingLocations) {
            Name = name;
            ID = id;
            ChargingLocations = chargingLocations;
        }
    }
}
