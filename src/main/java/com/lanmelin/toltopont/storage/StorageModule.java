/*
 * Dagger module that supplies the Context given at construction and a new SharedPreferenceStore
 * for each PreferenceStorage request.
 */
package com.lanmelin.toltopont.storage;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {
    private final Context context;

    public StorageModule(Context context) {

        this.context = context;
    }

    @Provides public Context provideContext() {
        return context;
    }

    @Provides public PreferenceStorage provideFs() {
        return new SharedPreferenceStore();
    }

}
