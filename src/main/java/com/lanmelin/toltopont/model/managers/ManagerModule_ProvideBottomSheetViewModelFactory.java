/*
 * Supplies the BottomSheetViewModel produced by the module's provideBottomSheetViewModel method,
 * taking no dependencies besides the module itself.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideBottomSheetViewModelFactory implements Factory<BottomSheetViewModel> {
  private final ManagerModule module;

  public ManagerModule_ProvideBottomSheetViewModelFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get runs the module method again.
   */
  @Override
  public BottomSheetViewModel get() {
    return provideBottomSheetViewModel(module);
  }

  public static ManagerModule_ProvideBottomSheetViewModelFactory create(ManagerModule module) {
    return new ManagerModule_ProvideBottomSheetViewModelFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException instead of being passed on.
   */
  public static BottomSheetViewModel provideBottomSheetViewModel(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetViewModel());
  }
}
