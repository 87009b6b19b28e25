package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for com.google.firebase.auth.OAuthProvider (firebase-auth): names the provider whose
 * sign-in page FirebaseAuth.startActivityForSignInWithProvider stands in for.
 */
public class OAuthProvider {
    final String mProviderId;

    private OAuthProvider(String providerId) {
        mProviderId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String mProviderId;

        private Builder(String providerId) {
            mProviderId = providerId;
        }

        /** The stand-in's page asks for nothing, so the scopes are not kept. */
        public Builder setScopes(List<String> scopes) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(mProviderId);
        }
    }
}
