/*
 * Sets the four injected fields of RfidPaymentDetailsFragment, rfidBundle, userCarCache,
 * userManager and featureFlagsCache, from Dagger providers. Providers are stored at construction,
 * injectMembers asks each for one instance per call, and each static helper assigns a single
 * field. rfidBundle is also injected into RfidKeysListFragment, which puts the chosen key and
 * payment cache there before navigating to the payment details screen.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RfidPaymentDetailsFragment_MembersInjector implements MembersInjector<RfidPaymentDetailsFragment> {
  private final Provider<RfidBundle> rfidBundleProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  public RfidPaymentDetailsFragment_MembersInjector(Provider<RfidBundle> rfidBundleProvider,
      Provider<UserCarCache> userCarCacheProvider, Provider<UserManager> userManagerProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    this.rfidBundleProvider = rfidBundleProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
  }

  /**
   * Factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RfidPaymentDetailsFragment> create(
      Provider<RfidBundle> rfidBundleProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    return new RfidPaymentDetailsFragment_MembersInjector(
        rfidBundleProvider, userCarCacheProvider, userManagerProvider, featureFlagsCacheProvider);
  }

  /**
   * Asks each provider once, in field order; if one throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(RfidPaymentDetailsFragment instance) {
    injectRfidBundle(instance, rfidBundleProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
  }

  /**
   * Plain assignments, so the target fields must be visible from this package.
   */
  public static void injectRfidBundle(RfidPaymentDetailsFragment instance, RfidBundle rfidBundle) {
    instance.rfidBundle = rfidBundle;
  }

  public static void injectUserCarCache(RfidPaymentDetailsFragment instance,
      UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectUserManager(RfidPaymentDetailsFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFeatureFlagsCache(RfidPaymentDetailsFragment instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }
}
