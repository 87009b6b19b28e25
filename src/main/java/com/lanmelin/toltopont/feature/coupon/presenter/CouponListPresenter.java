/*
 * Runs the coupon API calls for the current user and reports each outcome to the attached screen.
 * Assignment, fetch, preselect and unpreselect each have their own success callback, and all share
 * showError(EmobilitiError) for failures. The disposable of each request is handed to
 * attachDisposable, while screen and api come from RxPresenter.
 */
package com.lanmelin.toltopont.feature.coupon.presenter;

import android.util.Log;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;

public class CouponListPresenter extends RxPresenter<CouponListScreen> {

    final UserManager userManager;

    public CouponListPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    public void assignCouponToUser(String couponCode) {
        final User user = userManager.getCurrentUser();

        attachDisposable(api.getCouponApi().assignCouponToUserByCode(user, couponCode, data -> {
            Log.d("asd", "assignCouponToUser " + data);
            // Success only notifies the screen; the screen decides when to refetch the list.
            screen.showAssignSuccess();
        }, error -> {
            screen.showError(error);
        }));
    }

    public void fetchCouponsForUser() {
        final User user = userManager.getCurrentUser();

        // With no current user the fetch is skipped and the screen receives no callback at all.
        if (user == null) {
            return;
        }

        attachDisposable(api.getCouponApi().getUserCoupons(user, data -> {
            screen.showData(data);
        }, error -> {
            screen.showError(error);
        }));
    }

    public void unPreselectCoupon(UserCoupon coupon) {
        final User user = userManager.getCurrentUser();

        attachDisposable(api.getCouponApi().unPreselectCoupon(user, coupon, response -> {
            screen.showUnPreselectSuccess();
        }, error -> {
            screen.showError(error);
        }));
    }

    public void preselectCoupon(UserCoupon coupon) {
        final User user = userManager.getCurrentUser();

        attachDisposable(api.getCouponApi().preselectCoupon(user, coupon, response -> {
            screen.showPreselectSuccess();
        }, error -> {
            screen.showError(error);
        }));
    }
}
