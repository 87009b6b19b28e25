/*
 * Holds the roaming map filter: selected countries, the roaming and IONITY-only switches, and a
 * flag asking the map to redraw its icons. Selecting a country emits a selection event, triggers
 * that country's download in RoamingManager and records it. The displayed-locations stream passes
 * only the batches whose country is selected at the moment each batch is emitted.
 * clearSelectedCountries and setTempSelectedCountries stash the selection and later add it back.
 */
package com.lanmelin.toltopont.model.managers.roaming;

import androidx.core.util.Pair;

import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RoamingSettings {

    private final RoamingManager roamingManager;
    protected boolean allSelected;
    private final List<String> selectedCountries = new ArrayList<>();
    private List<String> tempSelectedCountries = new ArrayList<>();
    boolean requestIconReload = false;
    public static final String ALL_COUNTRIES = "ALL";
    private boolean roamingEnabled;
    private boolean isIonityOnly;
    public PublishSubject<Boolean> countrySelectionEvents = PublishSubject.create();

    public RoamingSettings(RoamingManager roamingManager) {
        this.roamingManager = roamingManager;
    }

    /**
     * The filter reads selectedCountries on each emission. Because the underlying subject replays,
     * a new subscriber also receives earlier batches for countries that are currently selected.
     */
    public Observable<List<RoamingLocation>> getDisplayedRoamingLocations() {
        return roamingManager.getDisplayedLocations()
                .filter(currentLocationPair -> selectedCountries.contains(currentLocationPair.first))
                .map(currentLocationPair -> currentLocationPair.second);
    }

    public Observable<List<RoamingLocation>> getIonityOnlyLocations() {
        return roamingManager.getDisplayedIonityLocations();
    }

    public boolean isRequestIconReload() {
        return requestIconReload;
    }

    public void setRequestIconReload(boolean reloadIcons) {
        requestIconReload = reloadIcons;
    }

    public boolean isRoamingEnabled() {
        return roamingEnabled;
    }

    public boolean isIonityOnly() {
        return isIonityOnly;
    }

    public void setIonityOnly(boolean ionityOnly) {
        isIonityOnly = ionityOnly;
        requestIconReload = true;
    }

    public void setRoamingEnabled(boolean roamingEnabled) {
        this.roamingEnabled = roamingEnabled;
        requestIconReload = true;
    }

    public boolean hasCache() {
        return !roamingManager.getAvailableLocations().isEmpty();
    }

    public List<String> getCountries() {
        return roamingManager.getAvailableLocations();
    }

    public Observable<List<String>> downloadAllCountries() {
        return roamingManager.downloadAllLocations();
    }

    public void selectCountry(String isoCode) {
        // Compares against the "all" label for the current language; a match only sets
        // allSelected, with no event, download or list entry.
        if ((SettingsHelper.getCurrentLanguage().equals("hu") ? "\u00d6sszes" : "All").equals(isoCode)) {
            allSelected = true;
        } else {
            countrySelectionEvents.onNext(true);
            requestIconReload = true;
            roamingManager.downloadLocationsForCountry(isoCode);
            // The list accepts repeats; remove in deselectCountry drops only one occurrence.
            selectedCountries.add(isoCode);
        }
    }

    public void deselectCountry(String isoCode) {
        // There is no else branch here, so the label is also removed from the list and a reload is
        // requested.
        if ((SettingsHelper.getCurrentLanguage().equals("hu") ? "\u00d6sszes" : "All").equals(isoCode)) {
            allSelected = false;
        }
        requestIconReload = true;
        selectedCountries.remove(isoCode);
    }

    public List<String> getSelectedCountries() {
        // Returns the live list, so caller changes affect filtering directly.
        return selectedCountries;
    }

    public void setTempSelectedCountries() {
        selectedCountries.addAll(tempSelectedCountries);
    }

    public void clearSelectedCountries() {
        // Copies into a fresh list so the stash stays a snapshot, then empties the selection by
        // removing every element of the list from itself.
        tempSelectedCountries = new ArrayList<>();
        tempSelectedCountries.addAll(selectedCountries);
        selectedCountries.removeAll(selectedCountries);
    }

    public boolean isAllSelected() {
        return allSelected;
    }

}
