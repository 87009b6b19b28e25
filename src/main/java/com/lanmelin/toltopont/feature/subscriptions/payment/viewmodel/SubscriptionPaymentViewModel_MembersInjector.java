/*
 * Implements Dagger's MembersInjector for SubscriptionPaymentViewModel by holding one Provider per
 * @Inject field and copying a value from each provider into the matching field. create() is a
 * static factory that calls the constructor. injectMembers() fills all six fields, and the static
 * inject* methods each set one field on an existing instance. These assignments reach the view
 * model's fields directly, which only compiles because those fields are non-private and this class
 * is in the same package.
 */
package com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel;

import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPaymentViewModel_MembersInjector implements MembersInjector<SubscriptionPaymentViewModel> {
	/**
	 * One Provider per injected field, kept in the same order as the constructor parameters.
	 */
	private final Provider<UserManager> userManagerProvider;

	private final Provider<SubscriptionCache> cacheProvider;

	private final Provider<EmobilitiApi> apiProvider;

	private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

	private final Provider<DebitCardCache> debitCardCacheProvider;

	private final Provider<RateMeManager> rateMeManagerProvider;

	public SubscriptionPaymentViewModel_MembersInjector(Provider<UserManager> userManagerProvider,
			Provider<SubscriptionCache> cacheProvider, Provider<EmobilitiApi> apiProvider,
			Provider<AccountingInfoCache> accountingInfoCacheProvider,
			Provider<DebitCardCache> debitCardCacheProvider,
			Provider<RateMeManager> rateMeManagerProvider) {
		this.userManagerProvider = userManagerProvider;
		this.cacheProvider = cacheProvider;
		this.apiProvider = apiProvider;
		this.accountingInfoCacheProvider = accountingInfoCacheProvider;
		this.debitCardCacheProvider = debitCardCacheProvider;
		this.rateMeManagerProvider = rateMeManagerProvider;
	}

	public static MembersInjector<SubscriptionPaymentViewModel> create(
			Provider<UserManager> userManagerProvider, Provider<SubscriptionCache> cacheProvider,
			Provider<EmobilitiApi> apiProvider,
			Provider<AccountingInfoCache> accountingInfoCacheProvider,
			Provider<DebitCardCache> debitCardCacheProvider,
			Provider<RateMeManager> rateMeManagerProvider) {
		return new SubscriptionPaymentViewModel_MembersInjector(userManagerProvider, cacheProvider, apiProvider, accountingInfoCacheProvider, debitCardCacheProvider, rateMeManagerProvider);
	}

	/**
	 * Calls get() on each provider once per call, in field declaration order, and assigns the
	 * result; if a provider returns a new object on each get(), each view model receives its own
	 * instance.
	 */
	@Override
	public void injectMembers(SubscriptionPaymentViewModel instance) {
		injectUserManager(instance, userManagerProvider.get());
		injectCache(instance, cacheProvider.get());
		injectApi(instance, apiProvider.get());
		injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
		injectDebitCardCache(instance, debitCardCacheProvider.get());
		injectRateMeManager(instance, rateMeManagerProvider.get());
	}

	/**
	 * Each static method writes a single field and does nothing else, so a field can be set
	 * without touching the other five.
	 */
	public static void injectUserManager(SubscriptionPaymentViewModel instance,
			UserManager userManager) {
		instance.userManager = userManager;
	}

	public static void injectCache(SubscriptionPaymentViewModel instance,
			SubscriptionCache cache) {
		instance.cache = cache;
	}

	public static void injectApi(SubscriptionPaymentViewModel instance, EmobilitiApi api) {
		instance.api = api;
	}

	public static void injectAccountingInfoCache(SubscriptionPaymentViewModel instance,
			AccountingInfoCache accountingInfoCache) {
		instance.accountingInfoCache = accountingInfoCache;
	}

	public static void injectDebitCardCache(SubscriptionPaymentViewModel instance,
			DebitCardCache debitCardCache) {
		instance.debitCardCache = debitCardCache;
	}

	public static void injectRateMeManager(SubscriptionPaymentViewModel instance,
			RateMeManager rateMeManager) {
		instance.rateMeManager = rateMeManager;
	}
}
