package com.lanmelin.toltopont.storage.firebase.error;

import com.google.firebase.FirebaseNetworkException;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

/**
 * Errors of the file storage calls (image uploads). NetworkError and UnknownError come from
 * UserServerError.
 */
public class UserServerErrorStorage extends FirebaseUserServer.UserServerError {

    public final boolean isLoginRequired;

    private UserServerErrorStorage(boolean isLoginRequired) {
        super(false, false);
        this.isLoginRequired = isLoginRequired;
    }

    public static UserServerErrorStorage LoginRequiredError() {
        return new UserServerErrorStorage(true);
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
