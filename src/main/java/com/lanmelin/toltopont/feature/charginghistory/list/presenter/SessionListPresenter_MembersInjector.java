/*
 * Fills the presenter's injected fields from providers. `injectMembers` sets `api` through
 * `NetworkPresenter_MembersInjector`, then sets `userManager`, `debitCardCache` and `rfidCache`,
 * and it calls `get()` on every provider for each instance. The static `inject` methods assign a
 * single field directly. They write package-visible fields, which is why this class sits in the
 * presenter's package.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.NetworkPresenter_MembersInjector;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionListPresenter_MembersInjector implements MembersInjector<SessionListPresenter> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  public SessionListPresenter_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DebitCardCache> debitCardCacheProvider,
      Provider<RfidCache> rfidCacheProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
    this.rfidCacheProvider = rfidCacheProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<SessionListPresenter> create(
      Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DebitCardCache> debitCardCacheProvider,
      Provider<RfidCache> rfidCacheProvider) {
    return new SessionListPresenter_MembersInjector(apiProvider, userManagerProvider, debitCardCacheProvider, rfidCacheProvider);
  }

  @Override
  public void injectMembers(SessionListPresenter instance) {
    // The `api` field is not declared in `SessionListPresenter`, so another injector's helper sets
    // it. Each step only assigns a value, so their order has no effect.
    NetworkPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
  }

  public static void injectUserManager(SessionListPresenter instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDebitCardCache(SessionListPresenter instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }

  public static void injectRfidCache(SessionListPresenter instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }
}
