/*
 * Supplies a ChargingHistoryPickerViewmodel from the module's
 * provideChargingHistoryPickerViewModel method. The module is the sole input, and the factory
 * keeps no state beyond a reference to it.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideChargingHistoryPickerViewModelFactory implements Factory<ChargingHistoryPickerViewmodel> {
  private final ManagerModule module;

  public ManagerModule_ProvideChargingHistoryPickerViewModelFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on every call, so one factory may hand out several objects unless the
   * module returns the same one each time.
   */
  @Override
  public ChargingHistoryPickerViewmodel get() {
    return provideChargingHistoryPickerViewModel(module);
  }

  public static ManagerModule_ProvideChargingHistoryPickerViewModelFactory create(
      ManagerModule module) {
    return new ManagerModule_ProvideChargingHistoryPickerViewModelFactory(module);
  }

  public static ChargingHistoryPickerViewmodel provideChargingHistoryPickerViewModel(
      ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChargingHistoryPickerViewModel());
  }
}
