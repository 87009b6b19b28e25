/*
 * Fills the five injected fields of a DebitCardListFragment from Dagger providers. The
 * constructor, or the static create method, stores one Provider per dependency. injectMembers then
 * asks each provider for a value and hands it to the matching static inject method, which assigns
 * the fragment's field directly. The fields must therefore be visible from this package. Each
 * static inject method can also be called alone to set a single field, for example with a test
 * double.
 */
package com.lanmelin.toltopont.feature.payment.fragment;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitCardListFragment_MembersInjector implements MembersInjector<DebitCardListFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<DialogViewModelProvider> dialogViewModelProvider;

  private final Provider<UrlChecker> urlCheckerProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  public DebitCardListFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider, Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<UrlChecker> urlCheckerProvider, Provider<DebitCardCache> debitCardCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.dialogViewModelProvider = dialogViewModelProvider;
    this.urlCheckerProvider = urlCheckerProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
  }

  public static MembersInjector<DebitCardListFragment> create(
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<UrlChecker> urlCheckerProvider, Provider<DebitCardCache> debitCardCacheProvider) {
    return new DebitCardListFragment_MembersInjector(userManagerProvider, apiProvider,
        dialogViewModelProvider, urlCheckerProvider, debitCardCacheProvider);
  }

  @Override
  public void injectMembers(DebitCardListFragment instance) {
    // Values are fetched at injection time, one get() per dependency, so whether fragments share
    // an instance depends on how each provider is bound. No step reads another's field, so the
    // order of these calls carries no dependency.
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectDialogViewModelProvider(instance, dialogViewModelProvider.get());
    injectUrlChecker(instance, urlCheckerProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
  }

  /**
   * The value is stored as given, with no null check, so a provider that yields null leaves the
   * field null.
   */
  public static void injectUserManager(DebitCardListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(DebitCardListFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectDialogViewModelProvider(DebitCardListFragment instance,
      DialogViewModelProvider dialogViewModelProvider) {
    instance.dialogViewModelProvider = dialogViewModelProvider;
  }

  public static void injectUrlChecker(DebitCardListFragment instance, UrlChecker urlChecker) {
    instance.urlChecker = urlChecker;
  }

  public static void injectDebitCardCache(DebitCardListFragment instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }
}
