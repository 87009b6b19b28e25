/*
 * Turns a numeric payment error key into a localized message from string resources. Each known key
 * has its own string, while zero and any unlisted key return null.
 */
package com.lanmelin.toltopont.feature.util;

import android.content.res.Resources;

import com.lanmelin.toltopont.R;

public class PaymentErrorUtil {

    /**
     * Returns null for 0 and for every key not listed, so callers must treat null as "no message
     * to show".
     */
    public static String parsePaymentError(Resources resources, int errorKey) {
        switch (errorKey) {
            case -4:
                return resources.getString(R.string.simple_payment_error4);
            case -3:
                return resources.getString(R.string.simple_payment_error3);
            case -2:
                return resources.getString(R.string.simple_payment_error2);
            case 2004:
                return resources.getString(R.string.simple_payment_error2004);
            case 2013:
                return resources.getString(R.string.simple_payment_error2013);
            case 2016:
                return resources.getString(R.string.simple_payment_error2016);
            case 2019:
                return resources.getString(R.string.simple_payment_error2019);
            case 2063:
                return resources.getString(R.string.simple_payment_error2063);
            case 2064:
                return resources.getString(R.string.simple_payment_error2064);
            case 2066:
                return resources.getString(R.string.simple_payment_error2066);
            case 2071:
                return resources.getString(R.string.simple_payment_error2071);
            case 2072:
                return resources.getString(R.string.simple_payment_error2072);
            case 2073:
                return resources.getString(R.string.simple_payment_error2073);
            case 2078:
                return resources.getString(R.string.simple_payment_error2078);
            case 2079:
                return resources.getString(R.string.simple_payment_error2079);
            // Zero is listed on its own but returns null, the same as default.
            case 0:
                return null;
            default:
                return null;

        }
    }

}
