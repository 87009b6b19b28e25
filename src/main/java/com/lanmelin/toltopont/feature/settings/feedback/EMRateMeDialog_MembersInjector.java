/*
 * Dagger member injector for EMRateMeDialog. It keeps one provider for each injected field.
 * injectMembers pulls a value from each provider and writes it straight into the dialog's
 * package-visible fields. The static inject methods allow each field to be set on its own. The
 * dialog relies on this having run, through the app component, before its listeners touch either
 * field.
 */
package com.lanmelin.toltopont.feature.settings.feedback;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMRateMeDialog_MembersInjector implements MembersInjector<EMRateMeDialog> {
  private final Provider<RateMeManager> rateMeManagerProvider;

  private final Provider<DialogViewModelProvider> providerProvider;

  public EMRateMeDialog_MembersInjector(Provider<RateMeManager> rateMeManagerProvider,
      Provider<DialogViewModelProvider> providerProvider) {
    this.rateMeManagerProvider = rateMeManagerProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EMRateMeDialog> create(
      Provider<RateMeManager> rateMeManagerProvider,
      Provider<DialogViewModelProvider> providerProvider) {
    return new EMRateMeDialog_MembersInjector(rateMeManagerProvider, providerProvider);
  }

  @Override
  public void injectMembers(EMRateMeDialog instance) {
    // Each call to get() supplies the value for this one injection, and rateMeManager is set
    // before provider.
    injectRateMeManager(instance, rateMeManagerProvider.get());
    injectProvider(instance, providerProvider.get());
  }

  public static void injectRateMeManager(EMRateMeDialog instance,
      RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }

  public static void injectProvider(EMRateMeDialog instance,
      DialogViewModelProvider provider) {
    instance.provider = provider;
  }
}
