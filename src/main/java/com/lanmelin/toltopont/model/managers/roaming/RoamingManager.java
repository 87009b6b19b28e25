/*
 * Fetches roaming countries and per-country location lists from the API, caches them, and
 * republishes them through replay subjects so that late subscribers still receive every batch
 * already emitted. downloadAllLocations fills the country list and the per-country counts.
 * downloadLocationsForCountry pushes (country, locations) pairs onto one subject. IONITY locations
 * travel on a separate subject, with their count kept in an ObservableInt. Subscriptions started
 * here are collected in compositeDisposable.
 */
package com.lanmelin.toltopont.model.managers.roaming;

import androidx.core.util.Pair;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import ix.Ix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoamingManager {
    final EmobilitiApi api;
    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Keyed by country code; an entry, even an empty list, marks that country as already
     * requested. The map is synchronized because the download callback writes to it from an io
     * thread.
     */
    final Map<String, List<RoamingLocation>> downloadedLocations = Collections.synchronizedMap(new HashMap<>());
    /**
     * Unbounded replay: each new subscriber receives every pair emitted so far, for all countries,
     * and RoamingSettings filters them by selection.
     */
    final ReplaySubject<Pair<String, List<RoamingLocation>>> displayedLocationsSubject = ReplaySubject.create();
    final ReplaySubject<List<RoamingLocation>> displayedIonityLocationsSubject = ReplaySubject.create();
    final Map<String, Long> locationCountPerCountry = Collections.synchronizedMap(new HashMap<>());
    List<String> availableLocations = Collections.emptyList();
    ObservableInt ionityLocatiounsCount = new ObservableInt(0);
    /**
     * Static, so the flag is shared by every instance even though its setter is an instance
     * method.
     */
    private static boolean isIonityOnly = false;

    public RoamingManager(EmobilitiApi api) {
        this.api = api;
    }

    /**
     * Returns null for any country code whose count has not been stored by downloadAllLocations.
     */
    public Long getLocationCountForCountry(String countryCode) {
        return locationCountPerCountry.get(countryCode);
    }

    public List<String> getAvailableLocations() {
        return availableLocations;
    }

    public void downloadLocationsForCountry(String country) {
        if (!downloadedLocations.containsKey(country)) {
            // The placeholder is stored before the request starts, so a second call for the same
            // country while the first is still pending does not start another request.
            downloadedLocations.put(country, new ArrayList<>());
            compositeDisposable.add(
                    api.getRoamingLocationsForCountry(country)
                            .subscribeOn(Schedulers.io())
                            .subscribe(locations -> {
                                // Emitted on the io thread, because this chain has no observeOn;
                                // subscribers must switch threads themselves if they need the main
                                // thread.
                                displayedLocationsSubject.onNext(Pair.create(country, locations));
                                downloadedLocations.put(country, locations);
                            }, CrashReport::ReportException));
        }
    }

    /**
     * Each call issues a new request and emits another list on the replay subject; no scheduler is
     * applied here.
     */
    public void getIonityLocations() {
        compositeDisposable.add(
                api.getIonityRoamingLocation("IONITY")
                        .subscribe(ionityLocations -> {
                            displayedIonityLocationsSubject.onNext(ionityLocations);
                            ionityLocatiounsCount.set(ionityLocations.size());
                        }, CrashReport::ReportException)
        );
    }

    public ReplaySubject<List<RoamingLocation>> getDisplayedIonityLocations() {
        return displayedIonityLocationsSubject;
    }

    public ObservableInt getIonityLocatiounsCount() {
        return ionityLocatiounsCount;
    }

    public static boolean isIonityOnly() {
        return isIonityOnly;
    }

    public void setIonityOnly(boolean ionityOnly) {
        isIonityOnly = ionityOnly;
    }

    public Observable<Pair<String, List<RoamingLocation>>> getDisplayedLocations() {
        return displayedLocationsSubject;
    }

    /**
     * Returns the cached list when it is non-empty; otherwise it builds a lazy request that only
     * runs when subscribed. Country codes and counts are gathered while mapping, and
     * availableLocations is assigned on the main thread after observeOn.
     */
    public Observable<List<String>> downloadAllLocations() {
        if (availableLocations.isEmpty()) {
            return api.getRoamingCountries()
                    .map(countries -> Ix.from(countries)
                            .map(country -> {
                                BaseLogger.logState("put country: " + country.getIsoCode());
                                // Counts are recorded as a side effect of the mapping, so
                                // getLocationCountForCountry has values only after this stream has
                                // emitted.
                                locationCountPerCountry.put(country.getIsoCode(), country.getRoamingLocationCount());
                                return country.getIsoCode();
                            }).toList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(strings -> availableLocations = strings);
        } else {
            return Observable.just(availableLocations);
        }
    }

    /**
     * The conversion to Location runs on the main thread, because it comes after observeOn.
     */
    public Observable<Location> getRoamingLocationDetails(RoamingLocation roamingLocation) {
        return api.getRoamingLocationDetail(roamingLocation.countryCode, roamingLocation.partyId, roamingLocation.locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Location::new);
    }
}
