/*
 * Fills the three @Inject fields of SessionPreviewService from providers. The constructor, or
 * create, stores one provider per dependency. injectMembers pulls a value from each provider and
 * assigns it through the static inject helpers, which can also be called on their own. Each
 * injectMembers call asks the providers again, so whether the service receives shared or new
 * instances depends on how the providers are bound.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.service;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPreviewService_MembersInjector implements MembersInjector<SessionPreviewService> {
    private final Provider<ActiveSessionManager> activeSessionManagerProvider;
    private final Provider<LocationsManager> locationsManagerProvider;
    private final Provider<EmobilitiApi> apiProvider;

    public SessionPreviewService_MembersInjector(Provider<ActiveSessionManager> activeSessionManagerProvider, Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
        this.activeSessionManagerProvider = activeSessionManagerProvider;
        this.locationsManagerProvider = locationsManagerProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<SessionPreviewService> create(Provider<ActiveSessionManager> activeSessionManagerProvider, Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
        return new SessionPreviewService_MembersInjector(activeSessionManagerProvider, locationsManagerProvider, apiProvider);
    }

    @Override
    public void injectMembers(SessionPreviewService instance) {
        injectActiveSessionManager(instance, activeSessionManagerProvider.get());
        injectLocationsManager(instance, locationsManagerProvider.get());
        injectApi(instance, apiProvider.get());
    }

    public static void injectActiveSessionManager(SessionPreviewService instance, ActiveSessionManager activeSessionManager) {
        instance.activeSessionManager = activeSessionManager;
    }

    public static void injectLocationsManager(SessionPreviewService instance, LocationsManager locationsManager) {
        instance.locationsManager = locationsManager;
    }

    public static void injectApi(SessionPreviewService instance, EmobilitiApi api) {
        instance.api = api;
    }
}
