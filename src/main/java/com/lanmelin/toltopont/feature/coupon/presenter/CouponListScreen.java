/*
 * Callbacks the coupon presenter makes into its view. It extends GenericScreen typed on a list of
 * coupons and adds three success signals plus an error callback that carries a structured error.
 */
package com.lanmelin.toltopont.feature.coupon.presenter;

import com.lanmelin.toltopont.feature.base.mvp.GenericScreen;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.util.List;

public interface CouponListScreen extends GenericScreen<List<UserCoupon>> {
    void showAssignSuccess();

    void showUnPreselectSuccess();

    void showPreselectSuccess();

    void showError(EmobilitiError emobilitiError);
}
