/*
 * Stand-in for Places compat GeoDataClient. Autocomplete matches the start of a word of the place
 * name, ignoring case and accents, within the filter's country; lookup by id returns the places
 * found. Both answer at once with a completed Task.
 */
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoDataClient {

    private final List<Place> places;

    GeoDataClient(List<Place> places) {
        this.places = places;
    }

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        String typed = simplify(query);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : places) {
            String name = simplify(place.getName().toString());
            boolean matches = !typed.isEmpty() && (name.startsWith(typed) || name.contains(" " + typed));
            if (matches && (filter == null || filter.getCountry() == null || filter.getCountry().equalsIgnoreCase(place.getCountry()))) {
                predictions.add(new AutocompletePrediction(place));
            }
        }
        return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
    }

    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            for (Place place : places) {
                if (place.getId().equals(id)) {
                    found.add(place);
                }
            }
        }
        return Tasks.forResult(new PlaceBufferResponse(found));
    }

    private static String simplify(String text) {
        return Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
