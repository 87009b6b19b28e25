package com.lanmelin.toltopont;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;

import stub.backend.BackendStub;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Robolectric's application for the tests (it picks Test + the manifest's class by name). Android creates the
 * manifest's content providers before Application.onCreate; Robolectric does not, so this does, in their
 * initOrder: Firebase, Facebook and androidx startup initialise the served libraries there. Each test's
 * application starts on fresh stand-ins: the seeded database, no accounts, and the backend stand-in, which the
 * app's base URL setting points at.
 */
public class TestToltopontApplication extends ToltopontApplication {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        FirebaseDatabase.reset();
        FirebaseAuth.reset();
        BackendStub.start();
        BackendStub.reset();
        // Android binds no service that the manifest leaves out; Robolectric binds any, with no binder behind it.
        shadowOf(this).declareComponentUnbindable(
                new ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"));
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
