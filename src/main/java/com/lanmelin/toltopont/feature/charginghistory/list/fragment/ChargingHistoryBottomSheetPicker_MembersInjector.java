/*
 * Dagger member injector for the bottom sheet picker. Each injectMembers call asks the provider
 * for a picker view model and assigns it to the sheet's package-private provider field through the
 * static injectProvider, which other generated code can also call directly.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingHistoryBottomSheetPicker_MembersInjector implements MembersInjector<ChargingHistoryBottomSheetPicker> {
  private final Provider<ChargingHistoryPickerViewmodel> providerProvider;

  public ChargingHistoryBottomSheetPicker_MembersInjector(
      Provider<ChargingHistoryPickerViewmodel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ChargingHistoryBottomSheetPicker> create(
      Provider<ChargingHistoryPickerViewmodel> providerProvider) {
    return new ChargingHistoryBottomSheetPicker_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ChargingHistoryBottomSheetPicker instance) {
    injectProvider(instance, providerProvider.get());
  }

  /**
   * A plain field assignment; neither argument is checked for null.
   */
  public static void injectProvider(ChargingHistoryBottomSheetPicker instance,
      ChargingHistoryPickerViewmodel provider) {
    instance.provider = provider;
  }
}
