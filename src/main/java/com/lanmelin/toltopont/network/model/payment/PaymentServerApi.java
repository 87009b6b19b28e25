/*
 * Declares the Retrofit endpoints of the payment service, each returning an RxJava Observable that
 * runs the call when subscribed. They cover paying transaction and reseller-transaction debts with
 * a stored card or through a link request, listing transactions and payments, managing debit cards
 * and their RFID assignments, starting card registration and paying RFID orders. Endpoints that
 * return ResponseBody hand the raw body to the caller to parse.
 */
package com.lanmelin.toltopont.network.model.payment;

import com.lanmelin.toltopont.network.model.accounting.RfidEntity;
import com.lanmelin.toltopont.network.model.shop.ParkingDebt;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentServerApi {
    // PAYMENT
	@POST("payment/api/v1/transactions/{transactionId}/pay-debt")
    Observable<CardPaymentResponse> payDebtWithCard(
		@Path("transactionId") String transactionId,
		@Query("cardId") String cardId);

    //**************************************************************************
    // TRANSACTION
    //**************************************************************************
	@GET("payment/api/v1/transactions")
    Observable<List<Transaction>> getTransactionForSessionId(@Query("sessionId") String sessionId);

    /**
     * The fixed status=DEBTED query stays in the path and Retrofit appends userId after it, asking
     * for that user's transactions with status DEBTED.
     */
    @GET("payment/api/v1/transactions?status=DEBTED")
    Observable<List<Transaction>> getDebtedTransactions(@Query("userId") String userId);

    //**************************************************************************
    // PAYMENT SERVICES
    //**************************************************************************
	@GET("payment/api/v1/Payments?sort=date:desc")
    Observable<List<SimplePayment>> getPaymentsForTransacionId(@Query("transactionId") String transactionId);

	/**
	 * saveCard=false is fixed in the path, the caller's header map is sent with the request, and
	 * the reply is left unparsed for the caller.
	 */
	@POST("payment/api/v1/transactions/{transactionId}/manual-pay-debt?saveCard=false")
	Observable<ResponseBody> getSimplePayLink(@Path("transactionId") String transactionId,
		@HeaderMap Map<String, String> headers);

	//**************************************************************************
	// RESELLER TRANSACTIONS
	//**************************************************************************
	@GET("payment/api/v1/reseller-transactions")
	Observable<List<ParkingDebt>> getParkingDebts(
		@Query("userId") String userId,
		@Query("paymentStatus") String paymentStatus);

	/**
	 * Same shape as the card debt payment above, but on reseller transactions and with the
	 * parking-specific response type.
	 */
	@POST("payment/api/v1/reseller-transactions/{transactionId}/pay-debt")
	Observable<ParkingCardPaymentResponse> payParkingDebtWithCard(
		@Path("transactionId") String transactionId,
		@Query("cardId") String cardId);

	/**
	 * Unlike the transaction variant, no saveCard query is fixed here; the headers come from the
	 * caller.
	 */
	@POST("payment/api/v1/reseller-transactions/{transactionId}/manual-pay-debt")
	Observable<ResponseBody> getSimplePayParkingLink(@Path("transactionId") String transactionId,
		@HeaderMap Map<String, String> headers);

	//**************************************************************************
    // DEBIT CARD
    //**************************************************************************

    @GET("payment/api/v1/DebitCard/GetDebitCardsOfOwner")
    Observable<List<DebitCard>> getDebitCardsOfUser(@Query("userId") String userId);

    /**
     * The rfid value goes into the URL path, where Retrofit percent-encodes it by default.
     */
    @GET("payment/api/v1/DebitCard/GetDebitCardsByRfid/{rfid}")
    Observable<List<DebitCard>> getDebitCardsOfRfid(@Path("rfid") String rfid);

	/**
	 * Both ids fill the path in template order, debitCardId then rfid; the reply body comes back
	 * unparsed.
	 */
	@POST("payment/api/v1/DebitCard/AssignDebitCardToRfid/{debitCardId}/{rfid}")
	Observable<ResponseBody> assignDebitCardForRfid(
		@Path("debitCardId") String debitCardId, @Path("rfid") String rfid);

	/**
	 * The Content-Type header is declared here, but the body is a prebuilt RequestBody, so the
	 * caller serializes the JSON itself.
	 */
	@Headers("Content-Type: application/json")
	@POST("payment/api/v1/card-registrations")
	Observable<ResponseBody> getDebitCardRegistrationUrl(@Body RequestBody value, @HeaderMap Map<String, String> headers);

    /**
     * Here userId is a path segment, while getDebitCardsOfUser sends it as a query parameter.
     */
    @GET("payment/api/v1/DebitCard/GetExpiringDebitCards/{userId}")
    Observable<List<DebitCard>> getExpiringDebitCards(@Path("userId") String userId);

    @GET("payment/api/v1/DebitCard/GetRfidsByDebitCard/{debitCardId}")
    Observable<List<RfidEntity>> getRfidOfDebitCard(@Path("debitCardId") String debitCardId);

    @DELETE("payment/api/v1/DebitCard/DeleteDebitCard/{debitCardId}")
    Observable<ResponseBody> deleteDebitCard(@Path("debitCardId") String debitCardId);

    /**
     * The new card name travels as a path segment, so Retrofit percent-encodes characters such as
     * spaces.
     */
    @POST("payment/api/v1/DebitCard/ModifyDebitCardName/{debitCardId}/{debitCardName}")
    Observable<ResponseBody> editDebitCardName(
            @Path("debitCardId") String debitCardId,
            @Path("debitCardName") String debitCardName );

    //**************************************************************************
    // RFID ORDER PAYMENTS
    //**************************************************************************
    @POST("payment/api/v1/rfid-orders")
    Observable<RfidOrderPaymentDto> payOrderedRfid(@Body RfidOrderPaymentDto paymentDto);

}
