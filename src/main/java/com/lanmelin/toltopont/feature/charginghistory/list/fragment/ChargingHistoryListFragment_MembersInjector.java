/*
 * Dagger member injector for the charging history list fragment. It holds four providers, and each
 * injectMembers call takes one value from each and stores it in the matching package-private field
 * of the fragment. The static inject methods each do a single assignment and can be used on their
 * own, for example when only one dependency needs setting.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingHistoryListFragment_MembersInjector implements MembersInjector<ChargingHistoryListFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether instances are shared
   * depends on the provider's own scoping.
   */
  private final Provider<ChargingHistoryPickerViewmodel> pickerViewmodelProvider;

  private final Provider<UrlChecker> urlCheckerProvider;

  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  public ChargingHistoryListFragment_MembersInjector(
      Provider<ChargingHistoryPickerViewmodel> pickerViewmodelProvider,
      Provider<UrlChecker> urlCheckerProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider) {
    this.pickerViewmodelProvider = pickerViewmodelProvider;
    this.urlCheckerProvider = urlCheckerProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    this.sessionBundleProvider = sessionBundleProvider;
  }

  public static MembersInjector<ChargingHistoryListFragment> create(
      Provider<ChargingHistoryPickerViewmodel> pickerViewmodelProvider,
      Provider<UrlChecker> urlCheckerProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider) {
    // Creates a fresh injector on each call; nothing is cached here.
    return new ChargingHistoryListFragment_MembersInjector(pickerViewmodelProvider, urlCheckerProvider, bottomSheetViewModelProvider, sessionBundleProvider);
  }

  @Override
  public void injectMembers(ChargingHistoryListFragment instance) {
    // Fields are set in this fixed order, so a provider that throws leaves the later fields unset.
    injectPickerViewmodel(instance, pickerViewmodelProvider.get());
    injectUrlChecker(instance, urlCheckerProvider.get());
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment's target fields cannot be private.
   */
  public static void injectPickerViewmodel(ChargingHistoryListFragment instance,
      ChargingHistoryPickerViewmodel pickerViewmodel) {
    instance.pickerViewmodel = pickerViewmodel;
  }

  public static void injectUrlChecker(ChargingHistoryListFragment instance, UrlChecker urlChecker) {
    instance.urlChecker = urlChecker;
  }

  public static void injectBottomSheetViewModelProvider(ChargingHistoryListFragment instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static void injectSessionBundle(ChargingHistoryListFragment instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }
}
