/*
 * Retrofit interface of the charging backend, where each call returns an RxJava Observable of the
 * decoded reply. Two list queries fetch charge detail records by user or by RFID. Two lookups
 * fetch one record by country code, party id and session id, and one reads a reduced location
 * record. Three write calls start charging, stop charging or update the charge-level notification;
 * they return only the bare Response, so callers read success from its status code.
 */
package com.lanmelin.toltopont.network.model.charge;

import com.lanmelin.toltopont.model.managers.session.ChargeLevelUpdate;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChargingOperationsServerApi {

    /**
     * The query fixed in the path caps the result at 100 records, sorted by start time with the
     * newest first. fromDate and toDate are added as further query parameters, and Retrofit leaves
     * out any parameter whose value is null.
     */
    @GET("ocpi-cdr/api/v2/user/{userId}?pageSize=100&sort=started_at:desc")
    Observable<List<CDROcpiSession>> getChargingSessionsForUserDateFiltered(@Path("userId") String userId,
                                                                            @Query("fromDate") String fromDate,
                                                                            @Query("toDate") String toDate);

    @GET("ocpi-cdr/api/v2/rfid/{rfid}?pageSize=100&sort=started_at:desc")
    Observable<List<CDROcpiSession>> getChargingSessionsForRfidDateFiltered(@Path("rfid") String rfidHex,
                                                                            @Query("fromDate") String fromDate,
                                                                            @Query("toDate") String toDate);

    @GET("ocpi-cdr/api/v2/cdr/{countryCode}/{partyId}/{sessionId}")
    Observable<CDROcpiSession> getCdrForOcpiSession(@Path("countryCode") String countryCode,
                                                    @Path("partyId") String partyId,
                                                    @Path("sessionId") String sessionId);

    /**
     * Same endpoint and parameters as getCdrForOcpiSession, so both methods send an identical
     * request.
     */
    @GET("ocpi-cdr/api/v2/cdr/{countryCode}/{partyId}/{sessionId}")
    Observable<CDROcpiSession> getCdrSessionForTransaction(@Path("countryCode") String countryCode,
                                                           @Path("partyId") String partyId,
                                                           @Path("sessionId") String sessionId);

    @GET("ocpi-location/api/v2/public/locations/{country_code}/{party_id}/{location_id}?reduced=true")
    Observable<DynamicInfoOcpi> getDynamicChargingStation(@Path("country_code") String countryCode,
                                                          @Path("party_id") String partyId,
                                                          @Path("location_id") String locationId);

    /**
     * Gson serializes the command's fields as the JSON body. The Void response has no body, so
     * only the status tells whether the command was accepted.
     */
    @POST("ocpi-command/api/v2/commands/start")
    Observable<Response<Void>> startCharge(@Body ChargingStartCommandOcpi chargingOperation);

    @POST("ocpi-command/api/v2/commands/stop")
    Observable<Response<Void>> stopCharge(@Body ChargingStopCommandOcpi stopCommand);

    @PUT("ocpi-session/api/v2/charge-level-notification")
    Observable<Response<Void>> updateChargeLevelNotification(@Body ChargeLevelUpdate chargeLevelUpdate);

}
