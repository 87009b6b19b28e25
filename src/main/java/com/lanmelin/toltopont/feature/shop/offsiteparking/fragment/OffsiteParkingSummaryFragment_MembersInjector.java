/*
 * Fills the five injected fields of OffsiteParkingSummaryFragment from Providers captured at
 * construction. create is a static factory that does the same as the constructor. injectMembers
 * calls get() on each provider and hands the result to the matching static setter, which writes
 * the package-visible field directly. The setters can also be called one at a time, for example to
 * place a test double in a single field.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingSummaryFragment_MembersInjector
        implements MembersInjector<OffsiteParkingSummaryFragment> {
    /**
     * Holds one provider per injected field, kept for the injector's lifetime and asked again on
     * every injectMembers call.
     */
    private final Provider<AccountingInfoCache> accountingInfoCacheProvider;
    private final Provider<DebitCardCache> debitCardCacheProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<EmobilitiApi> apiProvider;
    private final Provider<ParkingBundle> parkingBundleProvider;

    public OffsiteParkingSummaryFragment_MembersInjector(
            Provider<AccountingInfoCache> accountingInfoCacheProvider,
            Provider<DebitCardCache> debitCardCacheProvider,
            Provider<UserManager> userManagerProvider,
            Provider<EmobilitiApi> apiProvider,
            Provider<ParkingBundle> parkingBundleProvider) {
        this.accountingInfoCacheProvider = accountingInfoCacheProvider;
        this.debitCardCacheProvider = debitCardCacheProvider;
        this.userManagerProvider = userManagerProvider;
        this.apiProvider = apiProvider;
        this.parkingBundleProvider = parkingBundleProvider;
    }

    /**
     * Takes its parameters in the same order as the constructor: accounting info cache, debit card
     * cache, user manager, API, then parking bundle.
     */
    public static MembersInjector<OffsiteParkingSummaryFragment> create(
            Provider<AccountingInfoCache> accountingInfoCacheProvider,
            Provider<DebitCardCache> debitCardCacheProvider, Provider<UserManager> userManagerProvider,
            Provider<EmobilitiApi> apiProvider, Provider<ParkingBundle> parkingBundleProvider) {
        return new OffsiteParkingSummaryFragment_MembersInjector(
                accountingInfoCacheProvider, debitCardCacheProvider, userManagerProvider, apiProvider,
                parkingBundleProvider);
    }

    @Override
    public void injectMembers(OffsiteParkingSummaryFragment instance) {
        // Every field is written on each call, so injecting the same fragment twice replaces all
        // five references.
        injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
        injectDebitCardCache(instance, debitCardCacheProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectApi(instance, apiProvider.get());
        injectParkingBundle(instance, parkingBundleProvider.get());
    }

    /**
     * Each static setter assigns exactly one field and does nothing else, so callers can set
     * fields one by one without an injector instance.
     */
    public static void injectAccountingInfoCache(OffsiteParkingSummaryFragment instance,
            AccountingInfoCache accountingInfoCache) {
        instance.accountingInfoCache = accountingInfoCache;
    }

    public static void injectDebitCardCache(OffsiteParkingSummaryFragment instance,
            DebitCardCache debitCardCache) {
        instance.debitCardCache = debitCardCache;
    }

    public static void injectUserManager(OffsiteParkingSummaryFragment instance,
            UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectApi(OffsiteParkingSummaryFragment instance, EmobilitiApi api) {
        instance.api = api;
    }

    public static void injectParkingBundle(OffsiteParkingSummaryFragment instance,
            ParkingBundle parkingBundle) {
        instance.parkingBundle = parkingBundle;
    }
}
