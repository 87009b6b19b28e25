package com.lanmelin.toltopont.storage.firebase;

/**
 * A ResultHandler for callers that only act on success; failures are ignored.
 */
public abstract class SimpleResultHandler implements FirebaseUserServer.ResultHandler {

    @Override
    public void OnFailure(FirebaseUserServer.UserServerError e) {
    }
}
