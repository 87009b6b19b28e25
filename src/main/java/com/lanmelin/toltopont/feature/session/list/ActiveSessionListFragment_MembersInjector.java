/*
 * Supplies the ChargingSessionBundle field of ActiveSessionListFragment for Dagger. injectMembers
 * takes one value from the provider per call and hands it to injectSessionBundle.
 */
package com.lanmelin.toltopont.feature.session.list;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveSessionListFragment_MembersInjector implements MembersInjector<ActiveSessionListFragment> {
    private final Provider<ChargingSessionBundle> sessionBundleProvider;

    public ActiveSessionListFragment_MembersInjector(Provider<ChargingSessionBundle> sessionBundleProvider) {
        this.sessionBundleProvider = sessionBundleProvider;
    }

    public static MembersInjector<ActiveSessionListFragment> create(Provider<ChargingSessionBundle> sessionBundleProvider) {
        return new ActiveSessionListFragment_MembersInjector(sessionBundleProvider);
    }

    /**
     * Each call asks the provider again; whether it returns the same instance depends on the
     * provider, not on this class.
     */
    public void injectMembers(ActiveSessionListFragment instance) {
        ActiveSessionListFragment_MembersInjector.injectSessionBundle(instance, this.sessionBundleProvider.get());
    }

    /**
     * The fragment field is assigned directly, so it has to stay visible to this package for the
     * assignment to compile.
     */
    public static void injectSessionBundle(ActiveSessionListFragment instance, ChargingSessionBundle sessionBundle) {
        instance.sessionBundle = sessionBundle;
    }
}
