/*
 * Dagger members injector that fills the injected fields of a FavouritesListFragment from fourteen
 * providers held since construction. Each injectMembers call asks every provider for a value once,
 * in declaration order. The first five values go through ChargingStartFragment_MembersInjector's
 * static setters, which accept this fragment as their target. The other nine go through this
 * class's own setters. Three dependency types (UserManager, CurrentLocationHolder,
 * ChargingSessionBundle) therefore arrive twice, each time from its own provider, and land in two
 * separate fields. Whether both fields hold the same object depends on how each provider is bound.
 */
package com.lanmelin.toltopont.feature.favouritelocation.fragment;

import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment_MembersInjector;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesListFragment_MembersInjector implements MembersInjector<FavouritesListFragment> {
  /**
   * Feeds the UserManager setter of ChargingStartFragment_MembersInjector; userManagerProvider2
   * feeds this class's own userManager field.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Used for the ChargingStartFragment_MembersInjector setter; currentLocationHolderProvider2 is
   * the one behind this class's own field.
   */
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  /**
   * Goes to the ChargingStartFragment_MembersInjector setter; sessionBundleProvider2 fills this
   * class's sessionBundle field.
   */
  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<LocationsManager> locManProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider2;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider2;

  private final Provider<ForceVersionUpdateMessageHolder> forceMessageProvider;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public FavouritesListFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider, Provider<RfidCache> rfidCacheProvider,
      Provider<RfidBundle> rfidBundleProvider,
      Provider<FavouritesManager> favouritesManagerProvider, Provider<LocationsManager> locManProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider2,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider2,
      Provider<ForceVersionUpdateMessageHolder> forceMessageProvider,
      Provider<UserManager> userManagerProvider2, Provider<EmobilitiApi> apiProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.rfidBundleProvider = rfidBundleProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.locManProvider = locManProvider;
    this.currentLocationHolderProvider2 = currentLocationHolderProvider2;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionBundleProvider2 = sessionBundleProvider2;
    this.forceMessageProvider = forceMessageProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.apiProvider = apiProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
  }

  /**
   * Static factory used by the generated component; its parameter order must match the
   * constructor's, because the three duplicated types could be swapped without a compile error.
   */
  public static MembersInjector<FavouritesListFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider,
      Provider<FavouritesManager> favouritesManagerProvider, Provider<LocationsManager> locManProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider2,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider2,
      Provider<ForceVersionUpdateMessageHolder> forceMessageProvider,
      Provider<UserManager> userManagerProvider2, Provider<EmobilitiApi> apiProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    return new FavouritesListFragment_MembersInjector(userManagerProvider, currentLocationHolderProvider, sessionBundleProvider, rfidCacheProvider, rfidBundleProvider, favouritesManagerProvider, locManProvider, currentLocationHolderProvider2, navigationManagerProvider, sessionBundleProvider2, forceMessageProvider, userManagerProvider2, apiProvider, subscriptionCacheProvider);
  }

  /**
   * Each call asks every provider for a fresh value, so an unscoped binding gives a new instance
   * per injected fragment. The order of the setter calls only matters if two setters write the
   * same field; the ones shown here each write a distinct field.
   */
  @Override
  public void injectMembers(FavouritesListFragment instance) {
    // These five setters are shared with ChargingStartFragment_MembersInjector, which lets both
    // injectors fill the same inherited members the same way.
    ChargingStartFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ChargingStartFragment_MembersInjector.injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    ChargingStartFragment_MembersInjector.injectSessionBundle(instance, sessionBundleProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidCache(instance, rfidCacheProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidBundle(instance, rfidBundleProvider.get());
    // From here on, the setters write fields declared on FavouritesListFragment itself.
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectLocMan(instance, locManProvider.get());
    // Fills this class's own currentLocationHolder, separate from the one set above through the
    // shared injector.
    injectCurrentLocationHolder(instance, currentLocationHolderProvider2.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionBundle(instance, sessionBundleProvider2.get());
    injectForceMessage(instance, forceMessageProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectApi(instance, apiProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
  }

  /**
   * Public and static so other injectors can reuse it, as this class reuses
   * ChargingStartFragment's setters. It writes the field directly, so that field must stay
   * non-private and visible from this package.
   */
  public static void injectFavouritesManager(FavouritesListFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectLocMan(FavouritesListFragment instance, LocationsManager locMan) {
    instance.locMan = locMan;
  }

  public static void injectCurrentLocationHolder(FavouritesListFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectNavigationManager(FavouritesListFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionBundle(FavouritesListFragment instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectForceMessage(FavouritesListFragment instance,
      ForceVersionUpdateMessageHolder forceMessage) {
    instance.forceMessage = forceMessage;
  }

  /**
   * Sets the userManager field on this class; the value comes from userManagerProvider2, not from
   * the provider used for the shared setter.
   */
  public static void injectUserManager(FavouritesListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(FavouritesListFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectSubscriptionCache(FavouritesListFragment instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }
}
