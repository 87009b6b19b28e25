/*
 * Adapts ManagerModule.getDatabaseManagerLocations to the Provider interface. get() fetches an
 * OnlineDatabaseLocations from its provider and passes it, with the module, to the static method.
 * That method rejects a null result. Nothing is cached here, so each get() repeats the module's
 * version check and may clear the database version again.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.OnlineDatabaseLocations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetDatabaseManagerLocationsFactory implements Factory<DatabaseManagerLocations> {
  private final ManagerModule module;

  private final Provider<OnlineDatabaseLocations> onlineDatabaseLocationsProvider;

  public ManagerModule_GetDatabaseManagerLocationsFactory(ManagerModule module,
      Provider<OnlineDatabaseLocations> onlineDatabaseLocationsProvider) {
    this.module = module;
    this.onlineDatabaseLocationsProvider = onlineDatabaseLocationsProvider;
  }

  @Override
  public DatabaseManagerLocations get() {
    // The online source is obtained at call time from its provider, not when the factory is
    // created.
    return getDatabaseManagerLocations(module, onlineDatabaseLocationsProvider.get());
  }

  public static ManagerModule_GetDatabaseManagerLocationsFactory create(ManagerModule module,
      Provider<OnlineDatabaseLocations> onlineDatabaseLocationsProvider) {
    // Static entry point equal to the constructor.
    return new ManagerModule_GetDatabaseManagerLocationsFactory(module, onlineDatabaseLocationsProvider);
  }

  public static DatabaseManagerLocations getDatabaseManagerLocations(ManagerModule instance,
      OnlineDatabaseLocations onlineDatabaseLocations) {
    // Throws NullPointerException if the module returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getDatabaseManagerLocations(onlineDatabaseLocations));
  }
}
