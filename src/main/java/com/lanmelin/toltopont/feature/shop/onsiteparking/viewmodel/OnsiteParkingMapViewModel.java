/*
 * Loads onsite parking zones from the API and draws each zone dimension as a clickable polygon on
 * a Google Map. With no last known position and no selected city, it draws the full onsite list.
 * Otherwise it geocodes the selected city, or failing that the last position, to a locality on a
 * background thread. It then draws that locality's zones and afterwards the full list minus zones
 * whose city matches. Zone lists go to an observable field, drawn polygons to a shared list, and
 * every subscription to a composite disposed in onCleared.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.GPSCoordinate;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;
import com.lanmelin.toltopont.network.model.shop.ParkingZonePolygon;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OnsiteParkingMapViewModel extends BaseViewModel {

    @Inject
    EmobilitiApi api;
    @Inject
    LocationsManager locationsManager;
    @Inject
    SelectedCityBundle selectedCityBundle;

    /**
     * Collects every API subscription so onCleared can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each successful response overwrites this with its own list, so it holds whichever response
     * arrived last.
     */
    private final ObservableField<List<ParkingZone>> parkingZones = new ObservableField<>();

    private Command navigateToCurrentLocation;
    private Command navigateToCitySearch;
    private ProgressDialog progressDialog;

    private final ObservableField<ParkingInfoBannerViewModel> parkingInfoBannerViewModel = new ObservableField<>();

    private final ObservableBoolean isFollowing = new ObservableBoolean(false);

    /**
     * Polygons are only appended, across every response and every call, each tagged with its zone.
     */
    private List<Polygon> polygons = new ArrayList<>();

    /**
     * Injection must happen here, before getParkingZones reads api, locationsManager and
     * selectedCityBundle.
     */
    public OnsiteParkingMapViewModel(Command navigateToMainMenu, Command navigateToCurrentLocation, Command navigateToCitySearch) {
        super(navigateToMainMenu);
        ToltopontApplication.appComponent.inject(this);
        this.navigateToCurrentLocation = navigateToCurrentLocation;
        this.navigateToCitySearch = navigateToCitySearch;
        parkingInfoBannerViewModel.set(new ParkingInfoBannerViewModel());
    }

    /**
     * Shows a loading dialog first; each success or error callback, and a geocoding IOException,
     * dismisses it.
     */
    public void getParkingZones(GoogleMap googleMap, FragmentActivity activity, boolean darkMode) {
        progressDialog = DialogBuilderHelper.showLoadingAlert(activity, "", activity.getString(R.string.onsite_parking_loading_zones), darkMode ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
        // The full list is drawn unfiltered only when neither a device position nor a chosen city
        // is available.
        if(locationsManager.getLastKnownPosition() == null && selectedCityBundle.getSelectedCity() == null) {
            disposables.add(
                api.getParkingZone("onsite")
                    .subscribe(list -> {
                        parkingZones.set(list);

                        for(ParkingZone zone : list) {
                            for(ParkingZonePolygon poly : zone.getZoneDimension()) {
                                PolygonOptions options = new PolygonOptions()
                                        .clickable(true);
                                for(GPSCoordinate coordinate : poly.getGpsCoordinates()) {
                                    // Vertices are added in the order the API returns them, which
                                    // defines the polygon outline.
                                    options.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                                }
                                Polygon polygon = googleMap.addPolygon(options);
                                polygon.setStrokeWidth(2);
                                polygon.setStrokeColor(activity.getColor(R.color.parking_zone_default_stroke_color));
                                polygon.setFillColor(activity.getColor(R.color.parking_zone_default_fill_color));
                                // The zone is stored as the polygon's tag so a tap handler can get
                                // the zone back from the polygon.
                                polygon.setTag(zone);
                                polygons.add(polygon);
                            }
                        }


                        progressDialog.dismiss();
                    }, e -> {
                        // Shows an error dialog whose message comes from ParkingErrorCodes for the
                        // thrown error.
                        DialogBuilderHelper.showMessage(activity, activity.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(activity, e));
                        progressDialog.dismiss();
                    })
            );
        }else {
            Coordinates currentPos;
            // A city chosen by the user takes precedence over the last known device position.
            if(selectedCityBundle.getSelectedCity() != null) {
                currentPos = new Coordinates(selectedCityBundle.getSelectedCity().latitude, selectedCityBundle.getSelectedCity().longitude);
            }else{
                currentPos = locationsManager.getLastKnownPosition();
            }
            // The app language is passed so the locality comes back in that language, since it is
            // matched against zone city names below. getFromLocation blocks the calling thread, so
            // it runs on a background thread, and asks for one result at most.
            Geocoder geocoder = new Geocoder(activity, new Locale(SettingsHelper.getCurrentLanguage()));
            new Thread(() -> {
                // Stays empty when geocoding finds no address or throws. In that case the filter
                // below skips no zone with a non-empty city.
                String currentCity = "";
                try {
                    List<Address> addressList = geocoder.getFromLocation(
                            currentPos.latitude,
                            currentPos.longitude,
                            1);
                    if(addressList != null && !addressList.isEmpty()) {
                        Address address = addressList.get(0);
                        String locality = address.getLocality();
                        // getLocality may return null; equalsIgnoreCase with null returns false,
                        // so every zone is drawn again by the full-list request.
                        currentCity = locality;
                        disposables.add(
                                api.getParkingZoneWithGPS(locality)
                                        .subscribe(list -> {
                                            parkingZones.set(list);

                                            for(ParkingZone zone : list) {
                                                for(ParkingZonePolygon poly : zone.getZoneDimension()) {
                                                    PolygonOptions options = new PolygonOptions()
                                                            .clickable(true);
                                                    for(GPSCoordinate coordinate : poly.getGpsCoordinates()) {
                                                        options.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                                                    }
                                                    Polygon polygon = googleMap.addPolygon(options);
                                                    polygon.setStrokeWidth(2);
                                                    polygon.setStrokeColor(activity.getColor(R.color.parking_zone_default_stroke_color));
                                                    polygon.setFillColor(activity.getColor(R.color.parking_zone_default_fill_color));
                                                    polygon.setTag(zone);
                                                    polygons.add(polygon);
                                                }
                                            }


                                            progressDialog.dismiss();
                                        }, e -> {
                                            DialogBuilderHelper.showMessage(activity, activity.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(activity, e));
                                            progressDialog.dismiss();
                                        })
                        );
                    }
                } catch (IOException e) {
                    progressDialog.dismiss();
                }

                // Copied into an effectively final local so the lambda below may capture it.
                String finalCurrentCity = currentCity;
                // Runs after the locality request is started, whether geocoding succeeded or not.
                disposables.add(
                    api.getParkingZone("onsite")
                        .subscribe(list -> {
                            parkingZones.set(list);

                            for(ParkingZone zone : list) {
                                // Zones of the current city are already drawn from the GPS based query
                                if(zone.getCity() == null || zone.getCity().isEmpty() || !zone.getCity().equalsIgnoreCase(finalCurrentCity)) {
                                    for(ParkingZonePolygon poly : zone.getZoneDimension()) {
                                        PolygonOptions options = new PolygonOptions()
                                                .clickable(true);
                                        for(GPSCoordinate coordinate : poly.getGpsCoordinates()) {
                                            options.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
                                        }
                                        Polygon polygon = googleMap.addPolygon(options);
                                        polygon.setStrokeWidth(2);
                                        polygon.setStrokeColor(activity.getColor(R.color.parking_zone_default_stroke_color));
                                        polygon.setFillColor(activity.getColor(R.color.parking_zone_default_fill_color));
                                        polygon.setTag(zone);
                                        polygons.add(polygon);
                                    }
                                }
                            }


                            progressDialog.dismiss();
                        }, e -> {
                            DialogBuilderHelper.showMessage(activity, activity.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(activity, e));
                            progressDialog.dismiss();
                        })
                );
            }).start();

        }
    }

    /**
     * Returns the live list itself, so callers see polygons added by later responses.
     */
    public List<Polygon> getPolygons() {
        return polygons;
    }

    public ObservableField<List<ParkingZone>> getParkingZones() {
        return parkingZones;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite cancels all pending zone requests so their callbacks no longer
        // run.
        if(!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    public ObservableBoolean getIsFollowing() {
        return isFollowing;
    }

    public Command getNavigateToCurrentLocation() {
        return navigateToCurrentLocation;
    }

    public Command getNavigateToCitySearch() {
        return navigateToCitySearch;
    }

    public ObservableField<ParkingInfoBannerViewModel> getParkingInfoBannerViewModel() {
        return parkingInfoBannerViewModel;
    }
}
