package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for com.google.firebase.database.DatabaseReference (firebase-database): a path of the
 * in-memory tree held by FirebaseDatabase, with its writes.
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long msLastPushTime;
    private static long msPushCounter = new Random().nextLong() >>> 8;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The path may hold slashes ("a/b/c"). */
    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(mPath);
        childPath.addAll(JsonTree.path(path));
        return new DatabaseReference(mDatabase, childPath);
    }

    /**
     * A child under a new unique key. Keys are 8 characters of time then 12 of a counter, in an
     * alphabet that sorts in character order, so later keys sort after earlier ones.
     */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        synchronized (DatabaseReference.class) {
            long now = Math.max(System.currentTimeMillis(), msLastPushTime);
            msLastPushTime = now;
            msPushCounter++;
            for (int i = 7; i >= 0; i--) key.append(PUSH_CHARS.charAt((int) (now >>> (6 * i)) & 63));
            for (int i = 11; i >= 0; i--) key.append(PUSH_CHARS.charAt((int) (msPushCounter >>> (6 * i)) & 63));
        }
        return child(key.toString());
    }

    /** Maps, lists, scalars and POJOs (public fields and getters); null removes the node. */
    public Task<Void> setValue(Object value) {
        mDatabase.write(mPath, JsonTree.toNode(value));
        return completed();
    }

    public Task<Void> removeValue() {
        mDatabase.write(mPath, null);
        return completed();
    }

    /** Completes after the listener callbacks that the write has posted. */
    private static Task<Void> completed() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        FirebaseDatabase.post(() -> source.setResult(null));
        return source.getTask();
    }
}
