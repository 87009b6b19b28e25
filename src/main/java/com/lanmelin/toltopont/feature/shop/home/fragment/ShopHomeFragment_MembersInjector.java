/*
 * Sets the fragment's featureFlagsCache field from a provider. create wraps the provider, and each
 * injectMembers call fetches one instance and assigns it through the static helper, which can also
 * be called directly with an instance already in hand.
 */
package com.lanmelin.toltopont.feature.shop.home.fragment;

import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopHomeFragment_MembersInjector implements MembersInjector<ShopHomeFragment> {
  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  public ShopHomeFragment_MembersInjector(Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
  }

  public static MembersInjector<ShopHomeFragment> create(
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    return new ShopHomeFragment_MembersInjector(featureFlagsCacheProvider);
  }

  @Override
  public void injectMembers(ShopHomeFragment instance) {
    // Calls get() once per injection; whether calls share one instance depends on the provider's
    // binding.
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
  }

  public static void injectFeatureFlagsCache(ShopHomeFragment instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }
}
