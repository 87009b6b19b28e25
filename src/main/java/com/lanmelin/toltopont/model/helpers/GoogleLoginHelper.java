/*
 * Holds one app-wide GoogleApiClient for Google Sign-In, which requests an ID token for the
 * configured web client id and the user's email. Init builds the client and starts connecting it,
 * and GetApiClient calls Init lazily when no client exists. TryLogout signs out only while
 * connected. Finalize signs out and disconnects, then clears both statics so that a later
 * GetApiClient builds a fresh client. The private instance exists only to receive connection
 * callbacks, and those callbacks do nothing.
 */
package com.lanmelin.toltopont.model.helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;

/**
 * Class wrapping the initialization of a GoogleApiClient
 */
public class GoogleLoginHelper implements GoogleApiClient.ConnectionCallbacks,
                                          GoogleApiClient.OnConnectionFailedListener
{
    private static GoogleLoginHelper instance;
    private static GoogleApiClient msGoogleApiClient;

    private GoogleLoginHelper()
    {
    }

    public static void Init()
    {
        instance = new GoogleLoginHelper();

        final Context appContext = ToltopontApplication.getAppContext();

        // Configure sign-in to request the user's ID, email address, and basic profile.
        // ID and basic profile are included in DEFAULT_SIGN_IN.
        final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(appContext.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        msGoogleApiClient = new GoogleApiClient.Builder(appContext)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addOnConnectionFailedListener(instance)
                .addConnectionCallbacks(instance)
                .build();
        // connect() returns before the connection is made, so isConnected may still be false right
        // after Init. Until it becomes true, TryLogout and Finalize skip signing out.
        msGoogleApiClient.connect();
    }

    public static void Finalize()
    {
        if(msGoogleApiClient != null && msGoogleApiClient.isConnected())
        {
            Auth.GoogleSignInApi.signOut(msGoogleApiClient);
            msGoogleApiClient.disconnect();
        }

        // The statics are cleared even when the client never connected, so the next GetApiClient
        // always rebuilds the client.
        msGoogleApiClient = null;
        instance = null;
    }

    public static GoogleApiClient GetApiClient()
    {
        if(msGoogleApiClient == null)
        {
            Init();
        }

        return msGoogleApiClient;
    }

    public static void TryLogout()
    {
        // Try logging out of google also
        if(msGoogleApiClient != null && msGoogleApiClient.isConnected())
        {
            Auth.GoogleSignInApi.signOut(msGoogleApiClient);
        }
    }

    /**
     * Connection results are ignored; callers learn the state only through isConnected.
     */
    @Override
    public void onConnected(Bundle bundle)
    {
    }

    @Override
    public void onConnectionSuspended(int i)
    {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
    }
}
