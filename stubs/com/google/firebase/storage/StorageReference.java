package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

/**
 * Stand-in for com.google.firebase.storage.StorageReference (firebase-storage): a path in the
 * FirebaseStorage stand-in's folder.
 */
public class StorageReference {
    private final FirebaseStorage mStorage;
    private final String mPath;

    StorageReference(FirebaseStorage storage, String path) {
        mStorage = storage;
        mPath = path;
    }

    public StorageReference child(String path) {
        return new StorageReference(mStorage, mPath.isEmpty() ? path : mPath + "/" + path);
    }

    /** Stores the bytes as the file of this path, replacing an earlier one. */
    public UploadTask putBytes(byte[] bytes) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        FirebaseStorage.post(() -> {
            try {
                File file = mStorage.file(mPath);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), bytes);
                source.setResult(new UploadTask.TaskSnapshot());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return new UploadTask(source.getTask());
    }

    /** A file: Uri of the stored file; fails while nothing is stored at this path. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        FirebaseStorage.post(() -> {
            try {
                File file = mStorage.file(mPath);
                if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location " + mPath);
                source.setResult(Uri.fromFile(file));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
