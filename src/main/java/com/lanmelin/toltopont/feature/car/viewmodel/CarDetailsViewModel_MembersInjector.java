/*
 * Dagger members injector that fills the four package-visible @Inject fields of
 * CarDetailsViewModel from providers. injectMembers fetches one instance from each provider per
 * call, in the order bundle, RFID cache, car cache, API. The static inject methods let a caller
 * set one field directly, which is possible only from inside the same package.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailsViewModel_MembersInjector implements MembersInjector<CarDetailsViewModel> {
  private final Provider<CarBundle> carBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<EmobilitiApi> apiProvider;

  /**
   * Only stores the providers; no provider is called until injection time.
   */
  public CarDetailsViewModel_MembersInjector(Provider<CarBundle> carBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.carBundleProvider = carBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that wraps the four providers in a new injector.
   */
  public static MembersInjector<CarDetailsViewModel> create(Provider<CarBundle> carBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new CarDetailsViewModel_MembersInjector(carBundleProvider, rfidCacheProvider, userCarCacheProvider, apiProvider);
  }

  @Override
  public void injectMembers(CarDetailsViewModel instance) {
    injectCarBundle(instance, carBundleProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes straight into the field, which works because the field is package-visible rather than
   * private.
   */
  public static void injectCarBundle(CarDetailsViewModel instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }

  public static void injectRfidCache(CarDetailsViewModel instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectUserCarCache(CarDetailsViewModel instance, UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectApi(CarDetailsViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
