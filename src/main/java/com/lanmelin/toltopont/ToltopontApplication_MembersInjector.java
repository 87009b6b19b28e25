/*
 * Assigns ToltopontApplication's two @Inject fields from Dagger providers: injectMembers asks each
 * provider for a value and writes it straight into the matching field. The writes need the fields
 * to be visible within this package, so they cannot be private. The application reaches this
 * through appComponent.inject(this) in onCreate.
 */
package com.lanmelin.toltopont;

import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToltopontApplication_MembersInjector implements MembersInjector<ToltopontApplication> {
  private final Provider<DatabaseManagerLocations> databaseManagerLocationsProvider;

  private final Provider<UpdatesManager> updatesManagerProvider;

  public ToltopontApplication_MembersInjector(
      Provider<DatabaseManagerLocations> databaseManagerLocationsProvider,
      Provider<UpdatesManager> updatesManagerProvider) {
    this.databaseManagerLocationsProvider = databaseManagerLocationsProvider;
    this.updatesManagerProvider = updatesManagerProvider;
  }

  public static MembersInjector<ToltopontApplication> create(
      Provider<DatabaseManagerLocations> databaseManagerLocationsProvider,
      Provider<UpdatesManager> updatesManagerProvider) {
    return new ToltopontApplication_MembersInjector(databaseManagerLocationsProvider, updatesManagerProvider);
  }

  @Override
  public void injectMembers(ToltopontApplication instance) {
    // Each provider's get() is called once, at injection time, in field order.
    injectDatabaseManagerLocations(instance, databaseManagerLocationsProvider.get());
    injectUpdatesManager(instance, updatesManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a value can assign it without going through a provider.
   */
  public static void injectDatabaseManagerLocations(ToltopontApplication instance,
      DatabaseManagerLocations databaseManagerLocations) {
    instance.databaseManagerLocations = databaseManagerLocations;
  }

  public static void injectUpdatesManager(ToltopontApplication instance,
      UpdatesManager updatesManager) {
    instance.updatesManager = updatesManager;
  }
}
