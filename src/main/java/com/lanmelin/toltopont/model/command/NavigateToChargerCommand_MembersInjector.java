/*
 * Fills the currentLocationHolder field of NavigateToChargerCommand from a Provider, as a Dagger
 * MembersInjector. injectMembers asks the Provider for a value on each call, and the static helper
 * assigns it straight to the field. That direct assignment requires the field to stay visible
 * within this package.
 */
package com.lanmelin.toltopont.model.command;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigateToChargerCommand_MembersInjector implements MembersInjector<NavigateToChargerCommand> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  public NavigateToChargerCommand_MembersInjector(
      Provider<CurrentLocationHolder> currentLocationHolderProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
  }

  public static MembersInjector<NavigateToChargerCommand> create(
      Provider<CurrentLocationHolder> currentLocationHolderProvider) {
    return new NavigateToChargerCommand_MembersInjector(currentLocationHolderProvider);
  }

  @Override
  public void injectMembers(NavigateToChargerCommand instance) {
    // One Provider.get per injected instance, so what each command receives depends on how the
    // Provider is bound.
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
  }

  public static void injectCurrentLocationHolder(NavigateToChargerCommand instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }
}
