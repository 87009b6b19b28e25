/*
 * Declares the Retrofit endpoints for a user's cars, each returning an RxJava Observable that
 * makes its HTTP call when subscribed. Every call except getCarTypes puts userId into the path.
 * Update and delete also need a car id, such as the one from AddUserCarResponse or
 * UserCarResponse.
 */
package com.lanmelin.toltopont.network.model.car;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CarServerApi {
    @POST("car/api/v1/UserCar/{userId}")
    Observable<AddUserCarResponse> addUserCar(@Body UserCarRequest userCarRequest, @Path("userId") String userId);

    @PUT("car/api/v1/UserCar/{userId}/{id}")
    Observable<UserCarResponse> updateUserCar(@Body UserCarRequest userCarRequest, @Path("userId") String userId , @Path("id") String id);

    /**
     * The token key goes in the path, while the body carries the user car id.
     */
    @PUT("car/api/v1/UserCar/{userId}/token/{key}")
    Observable<UserCarRfidResponse> updateUserCarRfid(@Body UserCarRfidRequest userCarRfidRequest, @Path("userId") String userId, @Path("key") String key);

    @GET("car/api/v1/UserCar/{userId}/myCars")
    Observable<List<UserCarResponse> > getUserCars(@Path("userId") String userId);

    /**
     * The query string is fixed in the annotation, so the top-list size of 5 can't vary per call.
     */
    @GET("car/api/v1/CarBrand/byBrands?topCarSize=5")
    Observable<CarTypesResponse> getCarTypes();

    @DELETE("car/api/v1/UserCar/{userId}/{id}")
    Observable<UserCarResponse> deleteCar(@Path("userId") String userId, @Path("id") String id);


}
