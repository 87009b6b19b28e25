/*
 * Declares the reseller HTTP endpoints as a Retrofit interface: on-site parking sessions, off-site
 * parking lookup and purchase, purchase histories, parking zones and cities, shop products, and
 * highway e-vignettes. Each method returns an RxJava Observable, which sends its request only when
 * subscribed to. The paths are relative, so they resolve against the base URL of the Retrofit
 * instance.
 */
package com.lanmelin.toltopont.network.model.shop;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ResellerApi {

    @POST("reseller/api/v1/parking/onsite/prepare")
    Observable<OnsiteParkingSessionResponse> prepareOnsiteParking(@Body OnsiteParkingPrepareRequest request);

    @POST("reseller/api/v1/parking/onsite/start")
    Observable<OnsiteParkingSessionResponse> startOnsiteParking(@Body OnsiteParkingStartRequest request);

    @POST("reseller/api/v1/parking/onsite/stop")
    Observable<OnsiteParkingSessionResponse> stopOnsiteParking(@Body OnsiteParkingStopRequest request);

    /**
     * userId and sessionId fill the path and are URL-encoded by Retrofit; a null value for either
     * fails the call before anything is sent.
     */
    @PATCH("reseller/api/v1/parking/onsite/session/{userId}/{sessionId}")
    Observable<OnsiteParkingSessionResponse> updateRenewal(@Path("userId") String userId,
                                                           @Path("sessionId") String sessionId,
                                                           @Body OnsiteParkingRenewRequest request);

    /**
     * The fixed sort stays in the path and pageSize is appended. For example, userId u1 with
     * pageSize 20 requests purchase-history/u1?sort=startTime:desc&pageSize=20.
     */
    @GET("reseller/api/v1/purchase-history/{userId}?sort=startTime:desc")
    Observable<List<OffsiteParkingPurchaseResponse>> getParkingHistory(@Path("userId") String userId,
                                                                       @Query("pageSize") int pageSize);

    @GET("reseller/api/v1/purchase-history/{userId}/{id}")
    Observable<OffsiteParkingPurchaseResponse> getParkingTransaction(@Path("userId") String userId,
                                                                     @Path("id") String id);

    @POST("reseller/api/v1/parking/offsite/ticket/running")
    Observable<OffsiteParkingResponse> retrieveOffsiteTicketParking(@Body OffsiteTicketParkingRequest request);

    @POST("reseller/api/v1/parking/offsite/vehicle/running")
    Observable<OffsiteParkingResponse> retrieveOffsiteVehicleParking(@Body OffsiteVehicleParkingRequest request);

    @GET("reseller/api/v1/city/isParkingFree")
    Observable<Boolean> isParkingFree(@Query("city") String city);

    @GET("reseller/api/v1/parking/onsite/cities-with-zone")
    Observable<List<CityWithZone>> getCitiesWithZone(@Query("pageSize") int pageSize);

    /**
     * getParkingZone and getParkingZoneWithGPS call the same URL, and the second only adds a city
     * query. Retrofit leaves out a query parameter whose value is null, so a null city sends the
     * same request as the first method.
     */
    @GET("reseller/api/v1/parking/zone")
    Observable<List<ParkingZone>> getParkingZone(@Query("pageSize") int pageSize,
                                                 @Query("zoneType") String zoneType);

    @GET("reseller/api/v1/parking/zone")
    Observable<List<ParkingZone>> getParkingZoneWithGPS(@Query("pageSize") int pageSize,
                                                        @Query("zoneType") String zoneType,
                                                        @Query("city") String city);

    /**
     * liveData is a primitive boolean, so it is always sent, either as true or as false.
     */
    @GET("reseller/api/v1/parking/zone/{zoneCode}")
    Observable<ParkingZone> getParkingZoneWithZoneCode(@Path("zoneCode") String zoneCode,
                                                       @Query("liveData") boolean liveData);

    @GET("reseller/api/v1/shop/product")
    Observable<List<Product>> getProduct(@Query("productType") String productType, @Query("enabled") boolean enabled);

    @POST("reseller/api/v1/parking/offsite/purchase")
    Observable<OffsiteParkingPurchaseResponse> purchaseOffsiteParking(@Body OffsiteParkingPurchaseRequest request);

    @POST("reseller/api/v1/shop/user/{userId}/purchase")
    Observable<ProductPurchaseResponse> purchaseProduct(@Path("userId") String userId,
                                                        @Body ProductPurchaseRequest request);

    /**
     * nmfrCategory is appended after the fixed pageSize=50 and sort=displayName; the caller cannot
     * change the page size for this call.
     */
    @GET("reseller/api/v1/highway/evignette?pageSize=50&sort=displayName")
    Observable<List<Evignette>> getEvignette(@Query("nmfrCategory") String nmfrCategory);

    @POST("reseller/api/v1/highway/purchase")
    Observable<PurchaseEvignetteResponse> purchaseEvignette(@Body PurchaseEvignetteRequest request);

    @GET("reseller/api/v1/highway/purchase-history/{userId}?sort=createdAt:desc")
    Observable<List<PurchaseEvignetteResponse>> getPurchaseHistory(@Path("userId") String userId,
                                                                   @Query("pageSize") int pageSize);

}
