/*
 * Sets the two @Inject fields of ScrollViewLocationImagesViewController from providers.
 * injectMembers asks each provider for a value on every call and assigns the user manager first,
 * then the gallery bundle. The static setters assign a single field directly from a value already
 * in hand.
 */
package com.lanmelin.toltopont.feature.locationdetail.images;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScrollViewLocationImagesViewController_MembersInjector implements MembersInjector<ScrollViewLocationImagesViewController> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImagesGalleryBundle> imagesGalleryBundleProvider;

  public ScrollViewLocationImagesViewController_MembersInjector(Provider<UserManager> userManagerProvider, Provider<ImagesGalleryBundle> imagesGalleryBundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.imagesGalleryBundleProvider = imagesGalleryBundleProvider;
  }

  public static MembersInjector<ScrollViewLocationImagesViewController> create(
      Provider<UserManager> userManagerProvider,
      Provider<ImagesGalleryBundle> imagesGalleryBundleProvider) {
    return new ScrollViewLocationImagesViewController_MembersInjector(userManagerProvider, imagesGalleryBundleProvider);
  }

  @Override
  public void injectMembers(ScrollViewLocationImagesViewController instance) {
    // Both providers are asked again on each injection, so nothing is cached here between calls.
    injectUserManager(instance, userManagerProvider.get());
    injectImagesGalleryBundle(instance, imagesGalleryBundleProvider.get());
  }

  /**
   * No null check is made; the value is stored as given in the package-visible field.
   */
  public static void injectUserManager(ScrollViewLocationImagesViewController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectImagesGalleryBundle(ScrollViewLocationImagesViewController instance,
      ImagesGalleryBundle imagesGalleryBundle) {
    instance.imagesGalleryBundle = imagesGalleryBundle;
  }
}
