/*
 * Supplies the ImagesGalleryBundle returned by the module's provideImagesGalleryBundle method,
 * requiring nothing but the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideImagesGalleryBundleFactory implements Factory<ImagesGalleryBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideImagesGalleryBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Keeps no result between calls, so each get reruns the module method.
   */
  @Override
  public ImagesGalleryBundle get() {
    return provideImagesGalleryBundle(module);
  }

  public static ManagerModule_ProvideImagesGalleryBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideImagesGalleryBundleFactory(module);
  }

  /**
   * Refuses a null result with a NullPointerException, so callers can rely on getting a bundle
   * object.
   */
  public static ImagesGalleryBundle provideImagesGalleryBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImagesGalleryBundle());
  }
}
