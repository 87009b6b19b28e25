/*
 * Retrofit interface for the subscription service: Retrofit builds the implementation, and each
 * method returns an RxJava Observable that performs the HTTP request, with the model classes as
 * request bodies and response types.
 */
package com.lanmelin.toltopont.network.model.subscription;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubscriptionApi {

    @POST("user-subscription/api/v2/subscription")
    Observable<NewSubscriptionResponse> createUserSubscription(@Body NewUserSubscription userSubscription);

    /**
     * The userId argument is substituted into the {userId} path segment, separately from the
     * userId carried inside the body.
     */
    @PATCH("user-subscription/api/v2/subscription/user/{userId}")
    Observable<ModifiedUserSubscription> modifyUserSubscription(@Path("userId") String userId, @Body ModifiedUserSubscription userSubscription);

    /**
     * The query string fixes pageSize=50 and sends no page parameter.
     */
    @GET("user-subscription/api/v2/subscription-plan?pageSize=50")
    Observable<SubscriptionPlansResponse> getAvailableSubscriptionPlans();
}
