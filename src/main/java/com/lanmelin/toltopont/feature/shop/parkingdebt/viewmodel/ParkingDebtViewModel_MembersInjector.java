/*
 * Dagger members injector for ParkingDebtViewModel: it keeps one provider for each of the two
 * @Inject fields. injectMembers takes a value from each provider, first the api and then the
 * cache, and writes it straight into the package-visible field. The static inject methods let a
 * caller set one field alone. Whether each get() returns a shared or a new instance depends on how
 * the providers are bound.
 */
package com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingDebtViewModel_MembersInjector implements MembersInjector<ParkingDebtViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserParkingDebtCache> parkingDebtCacheProvider;

  public ParkingDebtViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<UserParkingDebtCache> parkingDebtCacheProvider) {
    this.apiProvider = apiProvider;
    this.parkingDebtCacheProvider = parkingDebtCacheProvider;
  }

  public static MembersInjector<ParkingDebtViewModel> create(Provider<EmobilitiApi> apiProvider,
      Provider<UserParkingDebtCache> parkingDebtCacheProvider) {
    return new ParkingDebtViewModel_MembersInjector(apiProvider, parkingDebtCacheProvider);
  }

  @Override
  public void injectMembers(ParkingDebtViewModel instance) {
    injectApi(instance, apiProvider.get());
    injectParkingDebtCache(instance, parkingDebtCacheProvider.get());
  }

  public static void injectApi(ParkingDebtViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectParkingDebtCache(ParkingDebtViewModel instance,
      UserParkingDebtCache parkingDebtCache) {
    instance.parkingDebtCache = parkingDebtCache;
  }
}
