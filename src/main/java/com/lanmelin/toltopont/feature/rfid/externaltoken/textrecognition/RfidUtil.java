/*
 * Maps the message code of a server error to a localized string resource for the external token
 * activation flow. The text recognition processor uses the result as the body of its error dialog.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition;

import android.content.Context;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

public class RfidUtil {
    public static String getErrorMessageString(Context context, EmobilitiError error) {
        // A null code skips the switch. It falls back to common_unknown_error, as does any code
        // not listed below, so the method always returns some message.
        if (error.getMessageCode() != null) {
            // A switch on a String compares with equals, so codes must match exactly, including
            // case. For example, "externalToken.Withdrawn" gets the unknown-error text.
            switch (error.getMessageCode()) {
                case "token.user.notFound":
                    return context.getString(R.string.external_token_error_user_not_found);
                case "externalToken.withdrawn":
                    return context.getString(R.string.external_token_error_withdrawn);
                case "externalToken.alreadyActivated":
                    return context.getString(R.string.external_token_error_already_activated);
                case "externalToken.coupon.assignError":
                    return context.getString(R.string.external_token_error_coupon_assign_error);
                case "externalToken.coupon.checkError":
                    return context.getString(R.string.external_token_error_coupon_check_error);
                case "externalToken.tokenNotFound":
                    return context.getString(R.string.external_token_error_token_not_found);
                case "externalToken.userSubscription.assignError":
                    return context.getString(R.string.external_token_error_subscription_assign_error);
                case "externalToken.userSubscription.checkError":
                    return context.getString(R.string.external_token_error_subscription_check_error);
                default:
                    return context.getString(R.string.common_unknown_error);
            }
        }
        return context.getString(R.string.common_unknown_error);
    }
}
