/*
 * Declares Retrofit GET endpoints, relative to the client's base URL, for roaming countries,
 * roaming locations by country or by provider type, and one location's details. Each call returns
 * an RxJava Observable that emits the parsed response body. The three path arguments of the detail
 * call are placed into the URL template by name.
 */
package com.lanmelin.toltopont.network.model.roaming;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RoamingApi {
  @GET("ocpi-location/api/v2/locations/roaming-countries")
  Observable<List<RoamingCountry>> getCountries();

  @GET("ocpi-location/api/v2/locations/roaming")
  Observable<List<RoamingLocation>> getRoamingLocation(
      @Query("country") String countryCode);

  @GET("ocpi-location/api/v2/locations/roaming/{countryCode}/{partyId}/{locationId}")
  Observable<RoamingLocationDetails> getRoamingLocationDetail(
      @Path("countryCode") String countryCode,
      @Path("partyId") String partyId,
      @Path("locationId") String locationId);

  @GET("ocpi-location/api/v2/locations/roaming-by-provider")
  Observable<List<RoamingLocation>> getIonityRoamingLocation(
      @Query("providerType") String providerType);
}
