/*
 * Supplies the BottomSheetViewModelProvider returned by the module's
 * provideBottomSheetViewModelProvider method, and the module is its only input.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideBottomSheetViewModelProviderFactory implements Factory<BottomSheetViewModelProvider> {
  private final ManagerModule module;

  public ManagerModule_ProvideBottomSheetViewModelProviderFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method, so callers that already hold a module can get the same checked
   * result without creating a factory.
   */
  @Override
  public BottomSheetViewModelProvider get() {
    return provideBottomSheetViewModelProvider(module);
  }

  public static ManagerModule_ProvideBottomSheetViewModelProviderFactory create(
      ManagerModule module) {
    return new ManagerModule_ProvideBottomSheetViewModelProviderFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static BottomSheetViewModelProvider provideBottomSheetViewModelProvider(
      ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetViewModelProvider());
  }
}
