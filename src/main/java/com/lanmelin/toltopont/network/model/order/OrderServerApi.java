/*
 * Declares the Retrofit endpoints for orders, each returning an RxJava Observable: reading a
 * user's order info, posting a new order, listing a user's orders and updating an order's state
 * with a PUT.
 */
package com.lanmelin.toltopont.network.model.order;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderServerApi {

    @GET("orders/api/v1/user/{userId}/ordersInfo")
    Observable<UserOrdersInfoDto> getUsersOrderInfo(@Path("userId") String userId);

    @POST("orders/api/v1/orders/")
    Observable<EmobilitiRfidOrder> orderRfid(@Body EmobilitiRfidOrder order);

    /**
     * Wrapping the list in Response lets the caller read the HTTP status and headers, and non-2xx
     * replies arrive as a value rather than as an error.
     */
    @GET("orders/api/v1/orders")
    Observable<Response<List<EmobilitiRfidOrder>>> getRfidOrdersForUser(@Query("user.id") String userId);

    @PUT("orders/api/v1/order-state/{orderId}")
    Observable<EmobilitiRfidOrder> verifyRfidOrderArrived(@Path("orderId") Integer orderId, @Body EmobilitiRfidOrder order);

}
