/*
 * Dagger members injector that fills BottomSheetList's provider field. injectMembers takes a value
 * from the wrapped Provider on each call and passes it to the static injectProvider.
 * injectProvider does the field assignment and can also be called directly with an existing
 * instance.
 */
package com.lanmelin.toltopont.feature.bottomsheet.fragment;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetList_MembersInjector implements MembersInjector<BottomSheetList> {
  private final Provider<BottomSheetViewModelProvider> providerProvider;

  public BottomSheetList_MembersInjector(Provider<BottomSheetViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<BottomSheetList> create(
      Provider<BottomSheetViewModelProvider> providerProvider) {
    return new BottomSheetList_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(BottomSheetList instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(BottomSheetList instance, BottomSheetViewModelProvider provider) {
    instance.provider = provider;
  }
}
