/*
 * Dagger members injector that fills AccountingCache's four @Inject fields. It holds one provider
 * per dependency. injectMembers asks each provider for an instance and writes it straight into the
 * field through the static inject methods. These are direct field writes from the same package, so
 * the fields must stay non-private and the classes must stay in one package. Each static method
 * can also be called on its own to set a single field.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountingCache_MembersInjector implements MembersInjector<AccountingCache> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  public AccountingCache_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider, Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
  }

  public static MembersInjector<AccountingCache> create(Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider, Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider) {
    return new AccountingCache_MembersInjector(userManagerProvider, apiProvider, accountingInfoCacheProvider, debitCardCacheProvider);
  }

  @Override
  public void injectMembers(AccountingCache instance) {
    // Each provider is asked again on every injection, so whether instances are shared is up to
    // the providers.
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
  }

  /**
   * Plain assignment with no null check; a null from the provider is stored as it is.
   */
  public static void injectUserManager(AccountingCache instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(AccountingCache instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectAccountingInfoCache(AccountingCache instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  public static void injectDebitCardCache(AccountingCache instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }
}
