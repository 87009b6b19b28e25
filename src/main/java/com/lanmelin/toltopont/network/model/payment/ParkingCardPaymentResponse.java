/*
 * Result of a parking debt card payment, returned by payParkingDebtWithCard. The fields are
 * private, with getters and no setters, so nothing in this class assigns them. Any field left
 * unset reads as null, zero or false.
 */
package com.lanmelin.toltopont.network.model.payment;

public class ParkingCardPaymentResponse {
	private String externalPaymentId;
	private double amount;
	private int returnCode;
	private String resellerTransactionId;
	private String returnText;
	private boolean refundNeeded;
	private boolean wasSuccessful;
	private boolean ipnReceived;
	private String resellerPaymentId;
	private String debitCardMask;
	private String itemType;
	private String paymentDate;

	public ParkingCardPaymentResponse() {
	}

	public String getResellerPaymentId() {
		return resellerPaymentId;
	}

	public String getExternalPaymentId() {
		return externalPaymentId;
	}

	public double getAmount() {
		return amount;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getResellerTransactionId() {
		return resellerTransactionId;
	}

	public String getReturnText() {
		return returnText;
	}

	public boolean isRefundNeeded() {
		return refundNeeded;
	}

	/**
	 * The getter name keeps the field name wasSuccessful after the is prefix.
	 */
	public boolean isWasSuccessful() {
		return wasSuccessful;
	}

	public boolean isIpnReceived() {
		return ipnReceived;
	}

	public String getDebitCardMask() {
		return debitCardMask;
	}

	public String getItemType() {
		return itemType;
	}

	public String getPaymentDate() {
		return paymentDate;
	}
}
