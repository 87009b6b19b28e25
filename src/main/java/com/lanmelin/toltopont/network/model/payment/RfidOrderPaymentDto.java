/*
 * Public-field payload that payOrderedRfid both sends and returns; paymentWasSuccessful is boxed
 * and can stay null.
 */
package com.lanmelin.toltopont.network.model.payment;

public class RfidOrderPaymentDto {

    public String rfidOrderId;
    public String userId;
    public String accountingInfoId;
    public String debitCardId;
    public Boolean paymentWasSuccessful;

}
