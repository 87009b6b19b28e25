/*
 * Retrofit endpoints for one user's statistics. Each call fills {userId} in the path and sends
 * startDate and endDate as query strings, returning an RxJava Observable of the parsed response.
 */
package com.lanmelin.toltopont.network.model.reporting;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReportingServerApi {

    /**
     * Charging session summary for the period: counts, energy, spending and general figures. The
     * dates are sent unchanged, so the caller sets their format.
     */
    @GET("reporting/api/v1/statistic/user/{userId}/sum/chargingSessions")
    Observable<ChargingSessionReportingResponse> getChargingSessionReporting(@Path("userId") String userId,
                                                                             @Query("startDate") String startDate,
                                                                             @Query("endDate") String endDate);

    /**
     * E-vignette count and price total for the period.
     */
    @GET("reporting/api/v1/statistic/user/{userId}/sum/evignette")
    Observable<EvignetteReportingResponse> getEvignetteReporting(@Path("userId") String userId,
                                                                 @Query("startDate") String startDate,
                                                                 @Query("endDate") String endDate);

    /**
     * Parking counts and price sums for the period.
     */
    @GET("reporting/api/v1/statistic/user/{userId}/sum/parking")
    Observable<ParkingReportingResponse> getParkingReporting(@Path("userId") String userId,
                                                             @Query("startDate") String startDate,
                                                             @Query("endDate") String endDate);

    /**
     * Top charging locations by session count for the period, returned as a list; top is sent as
     * the top query parameter.
     */
    @GET("reporting/api/v1/statistic/user/{userId}/top/charging-locations-by-sessions")
    Observable<List<ChargingLocationsReportingResponse>> getChargingLocationsBySessionsReporting(@Path("userId") String userId,
                                                                                                 @Query("startDate") String startDate,
                                                                                                 @Query("endDate") String endDate,
                                                                                                 @Query("top") int top);

}
