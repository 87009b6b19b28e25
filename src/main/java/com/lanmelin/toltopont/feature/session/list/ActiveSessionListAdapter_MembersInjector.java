/*
 * Supplies the LocationsManager field of ActiveSessionListAdapter for Dagger. injectMembers takes
 * one value from the provider per call and hands it to injectLocationsManager, which writes the
 * package-private field directly.
 */
package com.lanmelin.toltopont.feature.session.list;

import com.lanmelin.toltopont.model.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveSessionListAdapter_MembersInjector implements MembersInjector<ActiveSessionListAdapter> {
    private final Provider<LocationsManager> locationsManagerProvider;

    public ActiveSessionListAdapter_MembersInjector(Provider<LocationsManager> locationsManagerProvider) {
        this.locationsManagerProvider = locationsManagerProvider;
    }

    public static MembersInjector<ActiveSessionListAdapter> create(Provider<LocationsManager> locationsManagerProvider) {
        return new ActiveSessionListAdapter_MembersInjector(locationsManagerProvider);
    }

    public void injectMembers(ActiveSessionListAdapter instance) {
        ActiveSessionListAdapter_MembersInjector.injectLocationsManager(instance, this.locationsManagerProvider.get());
    }

    /**
     * This static form assigns an already obtained LocationsManager without needing an injector
     * instance.
     */
    public static void injectLocationsManager(ActiveSessionListAdapter instance, LocationsManager locationsManager) {
        instance.locationsManager = locationsManager;
    }
}
