/*
 * Sets the two injected fields of ExternalTokenActivationSuccessFragment from providers. The
 * constructor and create only store the providers. injectMembers then asks each provider for a
 * value and writes it straight into the fragment's package-private field, the bundle first and
 * then the rate-me manager. Each static inject method sets a single field from a value the caller
 * already has.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalTokenActivationSuccessFragment_MembersInjector implements MembersInjector<ExternalTokenActivationSuccessFragment> {
  /**
   * One provider per injected field of the fragment, both final and set only by the constructor.
   */
  private final Provider<ExternalProviderActivateTokenBundle> bundleProvider;

  private final Provider<RateMeManager> rateMeManagerProvider;

  public ExternalTokenActivationSuccessFragment_MembersInjector(
      Provider<ExternalProviderActivateTokenBundle> bundleProvider,
      Provider<RateMeManager> rateMeManagerProvider) {
    this.bundleProvider = bundleProvider;
    this.rateMeManagerProvider = rateMeManagerProvider;
  }

  public static MembersInjector<ExternalTokenActivationSuccessFragment> create(
      Provider<ExternalProviderActivateTokenBundle> bundleProvider,
      Provider<RateMeManager> rateMeManagerProvider) {
    return new ExternalTokenActivationSuccessFragment_MembersInjector(bundleProvider, rateMeManagerProvider);
  }

  @Override
  public void injectMembers(ExternalTokenActivationSuccessFragment instance) {
    // Each injection calls get() again, so whether the fragment receives a shared or a new
    // instance depends on how each provider is bound.
    injectBundle(instance, bundleProvider.get());
    injectRateMeManager(instance, rateMeManagerProvider.get());
  }

  public static void injectBundle(ExternalTokenActivationSuccessFragment instance,
      ExternalProviderActivateTokenBundle bundle) {
    instance.bundle = bundle;
  }

  public static void injectRateMeManager(ExternalTokenActivationSuccessFragment instance,
      RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }
}
