package com.lanmelin.toltopont.network.interactor;

import com.lanmelin.toltopont.network.NetworkModule;
import com.lanmelin.toltopont.network.model.parking.EmobilitiParkingServerApi;
import com.lanmelin.toltopont.network.model.parking.ParkingSensor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Uses its own client built against the partner's base URL (the system property
 * toltopont.parkingSensorUrl, when set, takes its place), not the app's main server.
 */
public class EmobilitiParkingApi {
    private static final String BASE_URL = System.getProperty("toltopont.parkingSensorUrl", "https://iotplatform-demo.vendor.example/partnerapi/");

    private final EmobilitiParkingServerApi parkingServer;

    public EmobilitiParkingApi() {
        parkingServer = NetworkModule.build3rdPartyServerClient(BASE_URL, 10, NetworkModule.provideGson(), EmobilitiParkingServerApi.class);
    }

    /**
     * Nothing is sent until someone subscribes. Results are delivered on the main thread.
     */
    public Observable<List<ParkingSensor>> getParkingSensorStatuses() {
        return parkingServer.getParkingSensorStatuses().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
