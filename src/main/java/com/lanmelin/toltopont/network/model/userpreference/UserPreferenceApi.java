/*
 * Retrofit endpoints for reading and patching a user's preferences, plus fetching push history;
 * the ownerId arguments fill the {userId} path segment.
 */
package com.lanmelin.toltopont.network.model.userpreference;

import com.lanmelin.toltopont.network.model.push.PushEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserPreferenceApi {

    @GET("user-preference/api/v1/user-preference/{userId}") Observable<UserPreference> getUserPreferences(@Path("userId") String ownerId);
    @PATCH("user-preference/api/v1/user-preference/{userId}/mail/") Observable<Response<Void>> putEmailPreference(@Path("userId") String ownerId, @Body EmailPreference emailPreference);
    @PATCH("user-preference/api/v1/user-preference/{userId}/language") Observable<LanguagePreference> putNotiLanguagePreference(@Path("userId") String ownerId, @Body LanguagePreference languagePreference);
    /**
     * Paging is fixed in the URL, so only the first page of up to 100 entries is ever requested;
     * ownerId and languagePreference are appended as further query parameters.
     */
    @GET("pushnotification/api/v1/pushnotifications/?pageSize=100&pageNumber=0") Observable<List<PushEntity>> getPushHistory(@Query("ownerId") String userId, @Query("languagePreference") String languagePreference);
}
