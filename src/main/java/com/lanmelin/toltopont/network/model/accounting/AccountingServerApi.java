/*
 * A Retrofit interface for the accounting service. It lists, adds and deletes a user's accounting
 * info, links accounting info to an RFID and looks up the link in both directions, and fetches
 * invoice data for charging sessions, parking purchases and vignette purchases. Calls that change
 * data return Response<Void>, so callers judge success by status code, while reads return parsed
 * bodies.
 */
package com.lanmelin.toltopont.network.model.accounting;

import com.lanmelin.toltopont.network.model.payment.InvoiceForSession;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountingServerApi {

    /**
     * The argument named hex fills the userId segment of the path.
     */
    @GET("accounting/api/v1/Users/{userId}/AccountingInfo")
    Observable<List<AccountingInfo>> getAccountingInfosOfUser(@Path("userId") String hex);

    @POST("accounting/api/v1/AccountingInfo/")
    Observable<Response<Void>> addAccountingInfoToUser(@Body AccountingInfo accountingInfo);

    @DELETE("accounting/api/v1/AccountingInfo/{accountingInfoId}")
    Observable<Response<Void>> deleteAccountingInfo(@Path("accountingInfoId") String accountingInfoId);

    @PUT("accounting/api/v1/RFIDAccountingInfo/{rfid}/AccountingInfo/{accountingInfoId}")
    Observable<Response<Void>> assignAccountingInfoForRfid(@Path("accountingInfoId") String accountingInfoId, @Path("rfid") String rfid);

    @GET("accounting/api/v1/RFIDAccountingInfo/{rfid}")
    Observable<AccountingInfo> getAccountingInfoOfRfid(@Path("rfid") String rfid);

    @GET("accounting/api/v1/Invoices/ParkingPurchaseInvoice/{parkingPurchaseId}")
    Observable<InvoiceForSession> getParkingPurchaseInvoiceData(@Path("parkingPurchaseId") String parkingPurchaseId);

    @GET("accounting/api/v1/Invoices/ChargingSessionInvoice/{sessionId}")
    Observable<InvoiceForSession> getInvoiceData(@Path("sessionId") String sessionId);

    @GET("accounting/api/v1/Invoices/EvignetteInvoice/{vignettePurchaseId}")
    Observable<InvoiceForSession> getEvignetteInvoiceData(@Path("vignettePurchaseId") String vignettePurchaseId);

    /**
     * An accounting info can have several RFIDs, so this lookup returns a list, while the reverse
     * lookup by RFID returns a single record.
     */
    @GET("accounting/api/v1/AccountingInfo/{accountingInfoId}/rfid")
    Observable<List<RfidEntity>> getRfidOfAccountingInfo(@Path("accountingInfoId") String hex);
}
