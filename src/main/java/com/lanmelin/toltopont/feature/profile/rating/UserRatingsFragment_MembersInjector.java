/*
 * Fills the three @Inject fields of UserRatingsFragment from Dagger providers. create builds an
 * injector holding one provider per dependency. injectMembers takes a value from each provider and
 * assigns it through static per-field helpers. These helpers write the package-private fields
 * directly, which requires this class to share the fragment's package.
 */
package com.lanmelin.toltopont.feature.profile.rating;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRatingsFragment_MembersInjector implements MembersInjector<UserRatingsFragment> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserRatingsFragment_MembersInjector(
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserRatingsFragment> create(
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserRatingsFragment_MembersInjector(
        currentLocationHolderProvider, navigationManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UserRatingsFragment instance) {
    // Providers are queried at each injection, not at construction, so whether a call yields a
    // shared or a new instance depends on each binding's scope.
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * These static setters can also be called alone to set a single field, for example with a
   * substitute instance.
   */
  public static void injectCurrentLocationHolder(
      UserRatingsFragment instance, CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectNavigationManager(
      UserRatingsFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectUserManager(UserRatingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
