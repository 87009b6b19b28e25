/*
 * Dagger members injector for BottomSheetViewModelProvider. create wraps a Provider. Each
 * injectMembers call takes one view model from that provider and writes it into the instance
 * through injectViewModel.
 */
package com.lanmelin.toltopont.feature.util.navigation;

import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetViewModelProvider_MembersInjector implements MembersInjector<BottomSheetViewModelProvider> {
  private final Provider<BottomSheetViewModel> viewModelProvider;

  public BottomSheetViewModelProvider_MembersInjector(Provider<BottomSheetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BottomSheetViewModelProvider> create(
      Provider<BottomSheetViewModel> viewModelProvider) {
    return new BottomSheetViewModelProvider_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BottomSheetViewModelProvider instance) {
    // get() is called again on every injection, so whether separate holders share one view model
    // depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This writes the field directly, which works only because viewModel is package-private and this
   * class is in the same package.
   */
  public static void injectViewModel(BottomSheetViewModelProvider instance,
      BottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
