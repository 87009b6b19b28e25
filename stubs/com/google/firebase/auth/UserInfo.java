package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.UserInfo (firebase-auth): what a provider tells of a user.
 */
public interface UserInfo {
    String getProviderId();
}
