/*
 * Builds an EmobilitiApi from five collaborators: the active session and active parking session
 * managers, the push message manager, the user manager and the parking debt cache. Each get()
 * pulls one instance from every Provider and passes them to ManagerModule.getEmobilitiApi through
 * the static helper, whose null check rejects a null result. Because the factory holds Providers
 * rather than instances, those dependencies are resolved only when get() runs, not when the
 * factory is built.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetEmobilitiApiFactory implements Factory<EmobilitiApi> {
  private final ManagerModule module;

  /**
   * Providers are stored unresolved; whichever instance each one yields is decided by that
   * Provider at the moment get() calls it.
   */
  private final Provider<ActiveSessionManager> activeSessionManagerProvider;

  private final Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider;

  private final Provider<PushMessageManager> pushMessageManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserParkingDebtCache> userParkingDebtCacheProvider;

  public ManagerModule_GetEmobilitiApiFactory(ManagerModule module,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider,
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider) {
    this.module = module;
    this.activeSessionManagerProvider = activeSessionManagerProvider;
    this.activeParkingSessionManagerProvider = activeParkingSessionManagerProvider;
    this.pushMessageManagerProvider = pushMessageManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userParkingDebtCacheProvider = userParkingDebtCacheProvider;
  }

  @Override
  public EmobilitiApi get() {
    // Every call resolves all five Providers again and calls the module again, so this factory
    // caches nothing itself; a single shared EmobilitiApi has to come from whatever holds this
    // factory.
    return getEmobilitiApi(module, activeSessionManagerProvider.get(), activeParkingSessionManagerProvider.get(), pushMessageManagerProvider.get(), userManagerProvider.get(), userParkingDebtCacheProvider.get());
  }

  public static ManagerModule_GetEmobilitiApiFactory create(ManagerModule module,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider,
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider) {
    return new ManagerModule_GetEmobilitiApiFactory(module, activeSessionManagerProvider, activeParkingSessionManagerProvider, pushMessageManagerProvider, userManagerProvider, userParkingDebtCacheProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the five dependencies; they
   * reach the module in the same order they are declared here.
   */
  public static EmobilitiApi getEmobilitiApi(ManagerModule instance,
      ActiveSessionManager activeSessionManager,
      ActiveParkingSessionManager activeParkingSessionManager,
      PushMessageManager pushMessageManager, UserManager userManager, UserParkingDebtCache userParkingDebtCache) {
    // A null return from the module surfaces here as a NullPointerException rather than reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.getEmobilitiApi(activeSessionManager, activeParkingSessionManager, pushMessageManager, userManager, userParkingDebtCache));
  }
}
