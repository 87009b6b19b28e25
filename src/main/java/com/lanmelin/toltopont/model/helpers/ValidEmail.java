package com.lanmelin.toltopont.model.helpers;

import android.util.Patterns;

/**
 * An e-mail address that passed the format check. Instances come only from createFromEmailString.
 */
public class ValidEmail {

    public final String emailAddress;

    private ValidEmail(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Surrounding spaces are trimmed. Null, empty or badly formed text gives null.
     */
    public static ValidEmail createFromEmailString(String email) {
        if (email == null) {
            return null;
        }
        String trimmed = email.trim();
        if (trimmed.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
            return null;
        }
        return new ValidEmail(trimmed);
    }
}
