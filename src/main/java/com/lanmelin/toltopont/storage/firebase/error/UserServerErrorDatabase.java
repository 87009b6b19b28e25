package com.lanmelin.toltopont.storage.firebase.error;

import com.google.firebase.FirebaseNetworkException;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

/**
 * Errors of the realtime database calls. NetworkError and UnknownError come from UserServerError.
 */
public class UserServerErrorDatabase extends FirebaseUserServer.UserServerError {

    /**
     * DatabaseError codes that mean the connection was lost.
     */
    private static final int DISCONNECTED = -4;
    private static final int NETWORK_ERROR = -24;

    public final boolean isLoginRequired;
    public final boolean isUsernameRequired;

    private UserServerErrorDatabase(boolean isLoginRequired, boolean isUsernameRequired) {
        super(false, false);
        this.isLoginRequired = isLoginRequired;
        this.isUsernameRequired = isUsernameRequired;
    }

    public static UserServerErrorDatabase LoginRequiredError() {
        return new UserServerErrorDatabase(true, false);
    }

    public static UserServerErrorDatabase UsernameRequiredError() {
        return new UserServerErrorDatabase(false, true);
    }

    /**
     * From a DatabaseError code: a lost connection gives NetworkError, anything else UnknownError.
     */
    public static FirebaseUserServer.UserServerError GetFromErrorCode(int errorCode) {
        if (errorCode == DISCONNECTED || errorCode == NETWORK_ERROR) {
            return NetworkError();
        }
        return UnknownError();
    }

    /**
     * Being offline or a FirebaseNetworkException gives NetworkError; null or anything else
     * UnknownError.
     */
    public static FirebaseUserServer.UserServerError GetFromException(Exception e) {
        if (e == null) return UnknownError();
        if (!NetworkReachabilityManager.isConnectedToNetwork() || e instanceof FirebaseNetworkException) {
            return NetworkError();
        }
        return UnknownError();
    }
}
