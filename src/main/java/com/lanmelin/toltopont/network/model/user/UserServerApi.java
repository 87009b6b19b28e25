/*
 * Declares the Retrofit endpoints for user lookup, blocked check, deletion and registration under
 * users/api/v1, each returning an RxJava Observable.
 */
package com.lanmelin.toltopont.network.model.user;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserServerApi {

    @GET("users/api/v1/users/{userId}/checkIfBlocked")
    Observable<UserBlocked> checkUserBlocked(@Path("userId") String userId,
                                             @Query("deviceId") String deviceId);

    /**
     * Wrapped in Response, so with Retrofit's RxJava adapter a non-2xx status arrives as a value
     * to inspect rather than as an error; checkUserBlocked, unwrapped, errors instead.
     */
    @GET("users/api/v1/users/{userId}")
    Observable<Response<UserInfo>> getUser(@Path("userId") String userId);

    @DELETE("users/api/v1/users/{userId}")
    Observable<Response<Void>> deleteUser(@Path("userId") String userId);

    @Headers("Content-Type: application/json")
    @POST("users/api/v1/users")
    Observable<Response<UserInfo>> registerUser(@Body RequestBody createUserCommand);
}
