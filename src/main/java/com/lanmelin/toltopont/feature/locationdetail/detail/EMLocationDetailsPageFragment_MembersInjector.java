/*
 * Implements Dagger's MembersInjector to fill the fragment's @Inject fields from fourteen
 * providers. injectMembers first fills the five fields of ChargingStartFragment through that
 * class's injector, then the nine fields declared on EMLocationDetailsPageFragment. The session
 * bundle, current location holder and user manager each have two providers, because the base class
 * and the subclass each declare their own field of that name. Each static inject method assigns
 * exactly one subclass field.
 */
package com.lanmelin.toltopont.feature.locationdetail.detail;

import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment_MembersInjector;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMLocationDetailsPageFragment_MembersInjector implements MembersInjector<EMLocationDetailsPageFragment> {
  /**
   * The providers without a suffix, plus rfidCacheProvider and rfidBundleProvider, feed
   * ChargingStartFragment's fields; the ones ending in 2 feed the subclass fields that hide them.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider2;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider2;

  private final Provider<ForceVersionUpdateMessageHolder> forceMessageProvider;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  /**
   * Only stores the providers; no instance is requested until injectMembers calls get.
   */
  public EMLocationDetailsPageFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider2, Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider2,
      Provider<ForceVersionUpdateMessageHolder> forceMessageProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.rfidBundleProvider = rfidBundleProvider;
    this.sessionBundleProvider2 = sessionBundleProvider2;
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.currentLocationHolderProvider2 = currentLocationHolderProvider2;
    this.forceMessageProvider = forceMessageProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
  }

  /**
   * Factory that passes its fourteen providers to the constructor in the same order; swapping two
   * providers of the same type, such as userManagerProvider and userManagerProvider2, still
   * compiles but fills the wrong class's field.
   */
  public static MembersInjector<EMLocationDetailsPageFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider2, Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider2,
      Provider<ForceVersionUpdateMessageHolder> forceMessageProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    return new EMLocationDetailsPageFragment_MembersInjector(userManagerProvider, currentLocationHolderProvider, sessionBundleProvider, rfidCacheProvider, rfidBundleProvider, sessionBundleProvider2, apiProvider, locationsManagerProvider, currentLocationHolderProvider2, forceMessageProvider, userManagerProvider2, favouritesManagerProvider, translationManagerProvider, subscriptionCacheProvider);
  }

  @Override
  public void injectMembers(EMLocationDetailsPageFragment instance) {
    ChargingStartFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ChargingStartFragment_MembersInjector.injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    ChargingStartFragment_MembersInjector.injectSessionBundle(instance, sessionBundleProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidCache(instance, rfidCacheProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidBundle(instance, rfidBundleProvider.get());
    injectSessionBundle(instance, sessionBundleProvider2.get());
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectCurrentLocationHolder(instance, currentLocationHolderProvider2.get());
    injectForceMessage(instance, forceMessageProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
  }

  public static void injectSessionBundle(EMLocationDetailsPageFragment instance,
      ChargingSessionBundle sessionBundle) {
    // Writes the subclass's own field; ChargingStartFragment's field of the same name is set only
    // through ChargingStartFragment_MembersInjector.
    instance.sessionBundle = sessionBundle;
  }

  public static void injectApi(EMLocationDetailsPageFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectLocationsManager(EMLocationDetailsPageFragment instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectCurrentLocationHolder(EMLocationDetailsPageFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    // Sets the holder that the fragment's share and map commands read the location from.
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectForceMessage(EMLocationDetailsPageFragment instance,
      ForceVersionUpdateMessageHolder forceMessage) {
    instance.forceMessage = forceMessage;
  }

  public static void injectUserManager(EMLocationDetailsPageFragment instance,
      UserManager userManager) {
    // Sets the subclass field that onCreateView reads for the login check and the add-photo check.
    instance.userManager = userManager;
  }

  public static void injectFavouritesManager(EMLocationDetailsPageFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectTranslationManager(EMLocationDetailsPageFragment instance,
      TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectSubscriptionCache(EMLocationDetailsPageFragment instance,
      SubscriptionCache subscriptionCache) {
    // Sets the cache that onCreateView primes and subscribes to for the current plan.
    instance.subscriptionCache = subscriptionCache;
  }
}
