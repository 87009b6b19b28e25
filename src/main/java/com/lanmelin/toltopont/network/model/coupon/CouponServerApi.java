/*
 * Retrofit interface of the coupon service. It looks up a coupon by code, attaches a coupon to a
 * user, lists a user's coupons and patches one of them.
 */
package com.lanmelin.toltopont.network.model.coupon;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CouponServerApi {

    @GET("coupon/api/v1/coupons/{code}")
    Observable<CouponHolder> getCouponByCode(@Path("code") String code);

    @POST("coupon/api/v1/users/{userId}/coupon/{couponId}")
    Observable<Response<Void>> assignCouponToUser(@Path("userId") String userId, @Path("couponId") String couponId);

    @GET("coupon/api/v1/users/{userId}/coupons")
    Observable<List<UserCoupon>> getUserCoupons(@Path("userId") String userId);

    /**
     * The body is a raw Map that is serialized as a JSON object, so its keys must match what the
     * server expects. Nothing here restricts them.
     */
    @PATCH("coupon/api/v1/users/{userId}/coupon/{couponId}")
    Observable<Response<Void>> preselectCoupon(@Path("userId") String userId,
                                               @Path("couponId") String couponId, @Body Map map);

}
