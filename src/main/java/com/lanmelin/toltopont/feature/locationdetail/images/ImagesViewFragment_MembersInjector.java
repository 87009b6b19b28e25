/*
 * Sets the two @Inject fields of ImagesViewFragment from providers. injectMembers asks each
 * provider for a value on every call and assigns it directly to the package-visible field, first
 * the location holder and then the gallery bundle. Whether repeated injections receive the same
 * objects depends on the providers.
 */
package com.lanmelin.toltopont.feature.locationdetail.images;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagesViewFragment_MembersInjector implements MembersInjector<ImagesViewFragment> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<ImagesGalleryBundle> imagesGalleryBundleProvider;

  public ImagesViewFragment_MembersInjector(Provider<CurrentLocationHolder> currentLocationHolderProvider, Provider<ImagesGalleryBundle> imagesGalleryBundleProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.imagesGalleryBundleProvider = imagesGalleryBundleProvider;
  }

  public static MembersInjector<ImagesViewFragment> create(
      Provider<CurrentLocationHolder> currentLocationHolderProvider, Provider<ImagesGalleryBundle> imagesGalleryBundleProvider) {
    return new ImagesViewFragment_MembersInjector(currentLocationHolderProvider, imagesGalleryBundleProvider);
  }

  @Override
  public void injectMembers(ImagesViewFragment instance) {
    // Both providers are asked again on each injection, so nothing is cached here between calls.
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectImagesGalleryBundle(instance, imagesGalleryBundleProvider.get());
  }

  /**
   * The static setters assign one field with a value that is already in hand, without a provider
   * and without a null check.
   */
  public static void injectCurrentLocationHolder(ImagesViewFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectImagesGalleryBundle(ImagesViewFragment instance,
      ImagesGalleryBundle imagesGalleryBundle) {
    instance.imagesGalleryBundle = imagesGalleryBundle;
  }
}
