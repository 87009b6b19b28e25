/*
 * Read-only payment record that can travel between Android components as a Parcelable. Some
 * getters replace null with a default: an empty id, a return code of -1 and a success flag of
 * false. The other getters may return null. Instances are rebuilt from a Parcel through CREATOR,
 * whose constructor reads the fields in the exact order writeToParcel writes them.
 */
package com.lanmelin.toltopont.network.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class SimplePayment implements Parcelable {
    private final String simplePayId;
    private final String paymentId;
    private final Double amount;
    private final String transactionId;
    private final Long returnCode;
    private final String date;
    private final Boolean wasSuccesful;

    public String getSimplePayId() {
        return (simplePayId == null) ? "" : simplePayId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public long getReturnCode() {
        return (returnCode == null) ? -1 : returnCode;
    }

    public String getDateString() {
        return date;
    }

    public boolean getWasSuccesful() { return (wasSuccesful == null) ? false : wasSuccesful; }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(simplePayId);
        dest.writeString(paymentId);
        // writeValue is used for the boxed fields so null survives the round trip; writeDouble or
        // writeLong could not carry null.
        dest.writeValue(amount);
        dest.writeString(transactionId);
        dest.writeValue(returnCode);
        dest.writeString(date);
        dest.writeValue(wasSuccesful);
    }

    /**
     * Reads must follow the write order exactly; reordering either side shifts every later field.
     */
    protected SimplePayment(Parcel in) {
        simplePayId = in.readString();
        paymentId = in.readString();
        amount = (Double)in.readValue(Double.class.getClassLoader());
        transactionId = in.readString();
        returnCode = (Long)in.readValue(Long.class.getClassLoader());
        date = in.readString();
        wasSuccesful = (Boolean)in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SimplePayment> CREATOR = new Parcelable.Creator<SimplePayment>() {
        @Override
        public SimplePayment createFromParcel(Parcel in) {
            return new SimplePayment(in);
        }

        @Override
        public SimplePayment[] newArray(int size) {
            return new SimplePayment[size];
        }
    };
}
