/*
 * Result of a card debt payment, returned by payDebtWithCard and held in public mutable fields.
 */
package com.lanmelin.toltopont.network.model.payment;

public class CardPaymentResponse {
	public String paymentId;
	public String simplePayId;
	public double amount;
	public String transactionId;
	public int returnCode;
	public String returnText;
	public String date;
	public boolean wasSuccessful;
	public boolean ipnReceived;
	public String sessionId;

	@Override
	public String toString() {
		// Prints all ten fields with strings in quotes, so a null string shows as 'null'.
		return "CardPaymentResponse{" +
				"paymentId='" + paymentId + '\'' +
				", simplePayId='" + simplePayId + '\'' +
				", amount=" + amount +
				", transactionId='" + transactionId + '\'' +
				", returnCode=" + returnCode +
				", returnText='" + returnText + '\'' +
				", date='" + date + '\'' +
				", wasSuccessful=" + wasSuccessful +
				", ipnReceived=" + ipnReceived +
				", sessionId='" + sessionId + '\'' +
				'}';
	}
}
