package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), a file store: objects are
 * files under the folder named by the system property "storage.dir" (default: a new temporary
 * folder). Results come on the main thread, posted to the main looper.
 */
public class FirebaseStorage {
    private static FirebaseStorage msInstance;
    private File mTempDir;

    private FirebaseStorage() {}

    public static synchronized FirebaseStorage getInstance() {
        if (msInstance == null) msInstance = new FirebaseStorage();
        return msInstance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    synchronized File file(String path) throws IOException {
        String dir = System.getProperty("storage.dir");
        if (dir == null && mTempDir == null) mTempDir = Files.createTempDirectory("storage").toFile();
        return new File(dir != null ? new File(dir) : mTempDir, path);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
