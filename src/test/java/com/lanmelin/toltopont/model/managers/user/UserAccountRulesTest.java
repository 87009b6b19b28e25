/*
 * Checks how LoginProvider maps a provider id, plus the linked provider entries, to a provider,
 * and how UserGender converts to and from a single stored character. A "firebase" id is resolved
 * from the entries, other ids match case-insensitively, and unknown ids or characters give null.
 */
package com.lanmelin.toltopont.model.managers.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.auth.UserInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class UserAccountRulesTest {

    /**
     * Linked provider entries written as lambdas that answer their provider id.
     */
    private static final UserInfo GOOGLE = () -> "google.com";
    private static final UserInfo APPLE = () -> "apple.com";

    @Test
    public void firebaseProviderIsAppleOnlyWithAnAppleEntry() {
        // For "firebase" an apple.com entry makes it Apple; a list without one, or no list at all,
        // makes it Password.
        assertEquals(LoginProvider.Apple, LoginProvider.fromString("firebase", Arrays.asList(GOOGLE, APPLE)));
        assertEquals(LoginProvider.Password, LoginProvider.fromString("firebase", Collections.singletonList(GOOGLE)));
        assertEquals(LoginProvider.Password, LoginProvider.fromString("firebase", null));
    }

    @Test
    public void providerIdsMatchInAnyCaseAndUnknownOnesGiveNull() {
        assertEquals(LoginProvider.Google, LoginProvider.fromString("Google.com", null));
        assertEquals(LoginProvider.Facebook, LoginProvider.fromString("FACEBOOK.COM", null));
        assertNull(LoginProvider.fromString("github.com", null));
    }

    @Test
    public void storedGenderReadsEitherCaseAndIsWrittenUpperCase() {
        // Lower or upper case reads the same, an unknown character gives null, and writing gives
        // upper case, so a written value reads back as the same gender.
        assertEquals(UserGender.Female, UserGender.fromGenderChar('f'));
        assertEquals(UserGender.Male, UserGender.fromGenderChar('M'));
        assertNull(UserGender.fromGenderChar('x'));

        assertEquals(Character.valueOf('F'), UserGender.Female.toSingleChar());
        assertEquals(UserGender.Male, UserGender.fromGenderChar(UserGender.Male.toSingleChar()));
    }
}
