package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.firebase.storage.UploadTask (firebase-storage): the task of a putBytes,
 * passing every call on to the plain task that the upload completes.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> mTask;

    UploadTask(Task<TaskSnapshot> task) {
        mTask = task;
    }

    /** A finished upload. */
    public static class TaskSnapshot {
        /**
         * The snapshot holds nothing, unlike the one in firebase-storage, which reports the bytes
         * transferred and the metadata.
         */
        TaskSnapshot() {}
    }

    @Override public boolean isComplete() { return mTask.isComplete(); }
    @Override public boolean isSuccessful() { return mTask.isSuccessful(); }
    @Override public boolean isCanceled() { return mTask.isCanceled(); }
    @Override public TaskSnapshot getResult() { return mTask.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return mTask.getResult(type); }
    @Override public Exception getException() { return mTask.getException(); }
    /**
     * Listener calls return the wrapped task, not this UploadTask, unlike the task in
     * firebase-storage, which returns itself so calls chain on the same upload.
     */
    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { return mTask.addOnSuccessListener(l); }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { return mTask.addOnSuccessListener(e, l); }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { return mTask.addOnSuccessListener(a, l); }
    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) { return mTask.addOnFailureListener(l); }
    @Override public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) { return mTask.addOnFailureListener(e, l); }
    @Override public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) { return mTask.addOnFailureListener(a, l); }
    @Override public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> l) { return mTask.addOnCompleteListener(l); }
}
