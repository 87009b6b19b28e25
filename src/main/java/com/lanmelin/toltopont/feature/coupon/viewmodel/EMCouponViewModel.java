/*
 * Holds the data-bound state and click commands for a coupon screen: the typed code, flags for the
 * prepaid section and dark mode, and commands for going back, adding a coupon and toggling the
 * prepaid section. The add command reads the current text, hands a non-blank code to the presenter
 * and then runs the caller's onCouponAdded callback. The toggle command flips isPrepaidExpanded,
 * and the getters expose each field to layout bindings.
 */
package com.lanmelin.toltopont.feature.coupon.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.feature.coupon.presenter.CouponListPresenter;
import com.lanmelin.toltopont.model.command.Command;

public class EMCouponViewModel extends ViewModel {
    final Command navigateBack;
    final ObservableBoolean empty =
            new ObservableBoolean(true);
    final Command addCouponCommand;
    final ObservableField<String> couponCode = new ObservableField<>("");
    final ObservableBoolean isPrepaidExpanded = new ObservableBoolean(false);
    final Command changePrepaidExpandStateCommand;
    final ObservableBoolean isDarkMode;
    final ObservableBoolean hasPrepaidCoupon = new ObservableBoolean(false);
    final Command openPrepaidInfoCommand;

    public EMCouponViewModel(Command navigateBack, final CouponListPresenter couponListPresenter, final Command onCouponAdded, boolean isDarkMode, Command openPrepaidInfoCommand) {
        this.navigateBack = navigateBack;

        // Wrapped so layouts can bind to it; within this class it is set only here, from the
        // constructor argument.
        this.isDarkMode = new ObservableBoolean(isDarkMode);

        this.openPrepaidInfoCommand = openPrepaidInfoCommand;

        // The code is trimmed before the check, so input of only spaces becomes empty and does
        // nothing; for " AB12 " the presenter receives "AB12". onCouponAdded runs right after
        // assignCouponToUser returns.
        addCouponCommand = () -> {
            String code = couponCode.get().trim();
            if (!TextUtils.isEmpty(code)) {
                couponListPresenter.assignCouponToUser(code);
                onCouponAdded.execute();
            }
        };

        // Each run inverts the flag, so false becomes true and the next run sets it back to false.
        changePrepaidExpandStateCommand = () -> {
            isPrepaidExpanded.set(!isPrepaidExpanded.get());
        };
    }

    public Command getNavigateBack() {
        return navigateBack;
    }

    public ObservableBoolean getEmpty() {
        return empty;
    }

    public Command getAddCouponCommand() {
        return addCouponCommand;
    }

    public ObservableField<String> getCouponCode() {
        return couponCode;
    }

    public ObservableBoolean getIsPrepaidExpanded() {
        return isPrepaidExpanded;
    }

    public Command getChangePrepaidExpandStateCommand() {
        return changePrepaidExpandStateCommand;
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }

    public ObservableBoolean getHasPrepaidCoupon() {
        return hasPrepaidCoupon;
    }

    public Command getOpenPrepaidInfoCommand() {
        return openPrepaidInfoCommand;
    }
}
