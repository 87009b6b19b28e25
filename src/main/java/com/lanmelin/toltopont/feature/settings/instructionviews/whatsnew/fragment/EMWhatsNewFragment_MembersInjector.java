/*
 * Fills EMWhatsNewFragment's two @Inject fields, rateMeManager and provider, from Dagger
 * Providers. injectMembers fetches one value from each Provider per call and assigns them in that
 * order. The static inject methods let callers set either field on its own. The fields are
 * package-private, so this class must stay in the fragment's package.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.fragment;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMWhatsNewFragment_MembersInjector implements MembersInjector<EMWhatsNewFragment> {
  private final Provider<RateMeManager> rateMeManagerProvider;

  /**
   * Supplies the fragment's field named provider, which is a DialogViewModelProvider.
   */
  private final Provider<DialogViewModelProvider> providerProvider;

  public EMWhatsNewFragment_MembersInjector(Provider<RateMeManager> rateMeManagerProvider,
      Provider<DialogViewModelProvider> providerProvider) {
    this.rateMeManagerProvider = rateMeManagerProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EMWhatsNewFragment> create(
      Provider<RateMeManager> rateMeManagerProvider,
      Provider<DialogViewModelProvider> providerProvider) {
    return new EMWhatsNewFragment_MembersInjector(rateMeManagerProvider, providerProvider);
  }

  @Override
  public void injectMembers(EMWhatsNewFragment instance) {
    // Each get() runs once per injectMembers call; binding scope decides whether the instance is
    // shared or new.
    injectRateMeManager(instance, rateMeManagerProvider.get());
    injectProvider(instance, providerProvider.get());
  }

  public static void injectRateMeManager(EMWhatsNewFragment instance, RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }

  public static void injectProvider(EMWhatsNewFragment instance,
      DialogViewModelProvider provider) {
    instance.provider = provider;
  }
}
