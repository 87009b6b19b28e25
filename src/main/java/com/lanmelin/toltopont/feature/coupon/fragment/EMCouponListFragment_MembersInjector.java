/*
 * Sets the fragment's userManager field from a Provider. injectMembers takes a value from the
 * provider on each call, while the static injectUserManager assigns an instance the caller already
 * holds.
 */
package com.lanmelin.toltopont.feature.coupon.fragment;

import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMCouponListFragment_MembersInjector implements MembersInjector<EMCouponListFragment> {

    private final Provider<UserManager> userManagerProvider;

    public EMCouponListFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public void injectMembers(EMCouponListFragment instance) {
        injectUserManager(instance, userManagerProvider.get());
    }

    public static MembersInjector<EMCouponListFragment> create(Provider<UserManager> userManagerProvider) {
        return new EMCouponListFragment_MembersInjector(userManagerProvider);
    }

    public static void injectUserManager(EMCouponListFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
