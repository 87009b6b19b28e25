package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database) and
 * its server: one in-memory JSON tree per process, held here.
 *
 * The tree loads on first use from the JSON file named by the system property "rtdb.seed", else
 * from the class path resource "/rtdb-seed.json", else it starts empty.
 * Hooks for tests and for the backend stand-in, which shares this tree:
 *   FirebaseDatabase.loadSeed(json)  replaces the whole tree (listeners see the change);
 *   FirebaseDatabase.reset()         drops the tree and every listener, the next use loads the seed again;
 *   FirebaseDatabase.valueAt(path)   reads a value now, as DataSnapshot.getValue() gives it.
 * Writes apply at once. Listener callbacks, like Firebase's, come on the main thread: they are
 * posted to the main looper (under Robolectric they run when it idles).
 */
public class FirebaseDatabase {

    private static FirebaseDatabase msInstance;

    /** ".info/connected" always answers true. */
    private static final TreeMap<String, Object> INFO = new TreeMap<>(JsonTree.KEY_ORDER);
    static {
        INFO.put("connected", Boolean.TRUE);
    }

    private Object mRoot;
    private boolean mLoaded;
    private final List<Registration> mRegistrations = new ArrayList<>();

    /** A value listener at a path, with the node it was last told about. */
    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object last;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (msInstance == null) msInstance = new FirebaseDatabase();
        return msInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, JsonTree.path(path));
    }

    /** Writes are applied at once, so none is ever outstanding. */
    public void purgeOutstandingWrites() {}

    public static void loadSeed(String json) {
        FirebaseDatabase db = getInstance();
        synchronized (db) {
            db.mLoaded = true;
            db.replaceRoot(JsonTree.parse(json));
        }
    }

    public static void reset() {
        FirebaseDatabase db = getInstance();
        synchronized (db) {
            db.mRoot = null;
            db.mLoaded = false;
            db.mRegistrations.clear();
        }
    }

    public static Object valueAt(String path) {
        return JsonTree.toPlain(getInstance().read(JsonTree.path(path)));
    }

    // ------------------------------------------------------------------------------- the tree

    synchronized Object read(List<String> path) {
        if (!path.isEmpty() && path.get(0).equals(".info")) return JsonTree.get(INFO, path.subList(1, path.size()));
        return JsonTree.get(root(), path);
    }

    synchronized void write(List<String> path, Object node) {
        replaceRoot(JsonTree.put(root(), path, 0, node));
    }

    private Object root() {
        if (!mLoaded) {
            mLoaded = true;
            mRoot = loadSeedFile();
        }
        return mRoot;
    }

    private static Object loadSeedFile() {
        try {
            String file = System.getProperty("rtdb.seed");
            if (file != null) return JsonTree.parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/rtdb-seed.json")) {
                if (in == null) return null;
                return JsonTree.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the database seed", e);
        }
    }

    /** Sets the new tree and tells every listener whose node has changed. */
    private void replaceRoot(Object root) {
        mRoot = root;
        for (Registration r : mRegistrations) {
            Object now = read(r.path);
            if (now != r.last && !Objects.equals(now, r.last)) {
                r.last = now;
                deliver(r, now, false);
            }
        }
    }

    // ------------------------------------------------------------------------------- listeners

    synchronized void addListener(List<String> path, ValueEventListener listener, boolean once) {
        Registration r = new Registration(path, listener);
        r.last = read(path);
        if (!once) mRegistrations.add(r);
        deliver(r, r.last, once);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        mRegistrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    private void deliver(Registration r, Object node, boolean once) {
        DataSnapshot snapshot = new DataSnapshot(r.path.isEmpty() ? null : r.path.get(r.path.size() - 1), node);
        post(() -> {
            synchronized (this) {
                if (!once && !mRegistrations.contains(r)) return;
            }
            r.listener.onDataChange(snapshot);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
