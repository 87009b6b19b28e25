/*
 * Builds an ExternalProviderActivateTokenBundle through the module's no-argument
 * provideTokenBundle. It holds only the module, and each get() call repeats the module call.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideTokenBundleFactory implements Factory<ExternalProviderActivateTokenBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideTokenBundleFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ExternalProviderActivateTokenBundle get() {
    return provideTokenBundle(module);
  }

  public static ManagerModule_ProvideTokenBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideTokenBundleFactory(module);
  }

  public static ExternalProviderActivateTokenBundle provideTokenBundle(ManagerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // bundle handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenBundle());
  }
}
