/*
 * Retrofit endpoints for pricing: a POST that returns current pricing per EVSE for a station
 * request, and a GET for each EVSE's last successful charge.
 */
package com.lanmelin.toltopont.network.model.pricing;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PricingServerApi {

    @POST("pricing-manager/api/v2/pricing/calculate-current-pricing")
    Observable<List<NewPricing>> getPricingForStationWithEvseId(@Body PricingForStationRequest pricingForStationRequest);

    /**
     * Retrofit sends each list element as its own evseId query parameter.
     */
    @GET("ocpi-cdr/api/v2/evse-last-charge")
    Observable<List<LastChargeAtPlug>> getLastCharge(@Query("evseId") List<String> evseIds);

}
