/*
 * One Retrofit GET that fetches the parking sensor statuses as an Observable list.
 */
package com.lanmelin.toltopont.network.model.parking;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EmobilitiParkingServerApi {

	@GET("api/mobiliti/parkingsensor")
	Observable<List<ParkingSensor>> getParkingSensorStatuses();

}
