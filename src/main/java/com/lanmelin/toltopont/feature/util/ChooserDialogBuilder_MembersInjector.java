/*
 * Fills the bottomSheetViewModelProvider field of a ChooserDialogBuilder. injectMembers asks the
 * held Provider for a value on each call and passes it to the static
 * injectBottomSheetViewModelProvider, which can also be called directly with a value already in
 * hand.
 */
package com.lanmelin.toltopont.feature.util;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooserDialogBuilder_MembersInjector implements MembersInjector<ChooserDialogBuilder> {
  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  public ChooserDialogBuilder_MembersInjector(
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    // The Provider itself is kept, not its value, so get() runs only when an instance is injected.
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static MembersInjector<ChooserDialogBuilder> create(
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    return new ChooserDialogBuilder_MembersInjector(bottomSheetViewModelProvider);
  }

  @Override
  public void injectMembers(ChooserDialogBuilder instance) {
    // Each injected builder receives whatever the Provider returns at that moment, not a value
    // fixed when this injector was created.
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
  }

  public static void injectBottomSheetViewModelProvider(ChooserDialogBuilder instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    // Writes the package-private field directly, which works only because both classes share a
    // package.
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }
}
