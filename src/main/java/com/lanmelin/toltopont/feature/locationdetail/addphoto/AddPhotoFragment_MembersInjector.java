/*
 * Dagger members injector for AddPhotoFragment. It keeps a provider for the current location
 * holder and one for the user manager. When injectMembers runs, it writes one value from each into
 * the fragment's package-visible fields.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPhotoFragment_MembersInjector implements MembersInjector<AddPhotoFragment> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddPhotoFragment_MembersInjector(
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<UserManager> userManagerProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AddPhotoFragment> create(
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<UserManager> userManagerProvider) {
    return new AddPhotoFragment_MembersInjector(
        currentLocationHolderProvider, userManagerProvider);
  }

  /**
   * Gets one value from each provider per call; how many instances exist depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(AddPhotoFragment instance) {
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static so other generated injectors can set this field without an injector instance; the field
   * must stay visible from this package.
   */
  public static void injectCurrentLocationHolder(
      AddPhotoFragment instance, CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectUserManager(
      AddPhotoFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
