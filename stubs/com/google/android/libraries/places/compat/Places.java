/*
 * Stand-in for Places compat (com.google.android.libraries.places.compat.Places), a geo search
 * server that no registry serves. Searches a small place list instead: the JSON file named by the
 * system property "places.seed", else the class path resource /places.json (stubs/places.json).
 * Each entry: id, name, lat, lng, country (ISO code), types (place type codes, e.g. 1009 locality,
 * 1012 political).
 */
package com.google.android.libraries.places.compat;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Places {

    private static List<Place> sPlaces;

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(places());
    }

    private static synchronized List<Place> places() {
        if (sPlaces == null) {
            String seed = System.getProperty("places.seed");
            try (InputStream in = seed != null ? new FileInputStream(seed) : Places.class.getResourceAsStream("/places.json")) {
                sPlaces = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<List<Place>>() {}.getType());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the place list", e);
            }
        }
        return sPlaces;
    }
}
