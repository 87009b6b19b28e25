/*
 * Sets PlugDetailsViewHolder's currentLocationHolder field from a Provider. injectMembers asks the
 * provider for a value on every call, so whether holders share one instance depends on the
 * provider's scoping. The static setter works only because the field is package-visible.
 */
package com.lanmelin.toltopont.feature.session.plugdetail;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlugDetailsViewHolder_MembersInjector implements MembersInjector<PlugDetailsViewHolder> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  public PlugDetailsViewHolder_MembersInjector(Provider<CurrentLocationHolder> currentLocationHolderProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
  }

  public static MembersInjector<PlugDetailsViewHolder> create(Provider<CurrentLocationHolder> currentLocationHolderProvider) {
      return new PlugDetailsViewHolder_MembersInjector(currentLocationHolderProvider);
  }

  @Override
  public void injectMembers(PlugDetailsViewHolder instance) {
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
  }

  /**
   * This lets a caller set the field directly with a value it already has, without going through a
   * provider.
   */
  public static void injectCurrentLocationHolder(PlugDetailsViewHolder instance, CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }
}
