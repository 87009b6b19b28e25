package com.lanmelin.toltopont.model.helpers;

/**
 * A password strong enough for sign-up and password change: at least 8 characters.
 */
public class ValidPassword {

    private static final int MIN_LENGTH = 8;

    public final String password;

    private ValidPassword(String password) {
        this.password = password;
    }

    /**
     * Null or shorter than 8 characters gives null.
     */
    public static ValidPassword createPasswordFromString(String password) {
        if (password == null || password.length() < MIN_LENGTH) {
            return null;
        }
        return new ValidPassword(password);
    }
}
