/*
 * Retrofit interface of the token service. It activates an external provider, lists a user's RFID
 * tokens, and deletes or patches one of them.
 */
package com.lanmelin.toltopont.network.model.externalprovider;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TokenServerApi {

    @PUT("token/api/v2/external-provider/activate")
    Observable<ExternalProviderActivateResponse> externalProviderActivate(@Body ExternalProviderActivateRequest payload);

    /**
     * deleted=false is fixed in the path. userId is sent as the owner_id query parameter, and a
     * null userId drops that parameter.
     */
    @GET("token/api/v2/rfid?deleted=false")
    Observable<List<EmobilitiRFID>> getTokens(@Query("owner_id") String userId);

    @DELETE("token/api/v2/rfid/{rfid}")
    Observable<Response<Void>> deleteRfid(@Path("rfid") String rfid);

    /**
     * The path takes the RFID hex value, and the body holds the token fields to send.
     */
    @PATCH("token/api/v2/rfid/{rfidHex}")
    Observable<Response<Void>> updateToken(@Path("rfidHex") String rfidHex, @Body EmobilitiRFID rfid);

}
