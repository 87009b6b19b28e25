/*
 * Maps a Firebase auth provider id, together with the user's provider entries, to one of four
 * sign-in kinds.
 */
package com.lanmelin.toltopont.model.managers.user;

import com.google.firebase.auth.UserInfo;

import java.util.List;

public enum LoginProvider {
    Password, Facebook, Google, Apple;

    /**
     * Matching ignores case, so "Google.com" gives Google. An unknown id returns null, and a null
     * id throws NullPointerException from toLowerCase.
     */
    public static LoginProvider fromString(String pFirebaseProviderID, List<? extends UserInfo> pProviderData) {
        switch (pFirebaseProviderID.toLowerCase()) {
            case "facebook.com": return Facebook;
            case "google.com": return Google;
            case "password": return Password;
            case "apple.com": return Apple;
            case "firebase":
                // An Apple sign-in can show up as "firebase"; check the provider data for apple.com
                if (pProviderData != null) {
                    for (var pCurProvider : pProviderData) {
                        if ("apple.com".equals(pCurProvider.getProviderId())) {
                            return Apple;
                        }
                    }
                }
                // A "firebase" id with no apple.com entry, or with null provider data, falls back
                // to Password.
                return Password;
            default: return null;
        }
    }
}
