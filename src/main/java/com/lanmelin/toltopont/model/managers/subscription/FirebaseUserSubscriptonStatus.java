/*
 * Holds one payment attempt for a subscription: the payment time, a payment id, a success flag and
 * the subscription id, with the time reformatted for display when it is read.
 */
package com.lanmelin.toltopont.model.managers.subscription;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class FirebaseUserSubscriptonStatus {

    private String paymentDate;
    private String simplePayId;
    private boolean successful;
    private String subscriptionId;

    /**
     * Parses the stored ISO-style text with Joda on every call and returns it as year.month.day
     * hour:minute:second, using the default locale and the formatter's default time zone.
     */
    public String getPaymentDate() {
        DateTime dateTime = DateTime.parse(paymentDate);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

        return format.format(dateTime.toDate());
    }

    public String getSimplePayId() {
        return simplePayId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
