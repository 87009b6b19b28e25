/*
 * Backs the e-vignette type screen. setEvignetteType records the chosen type and enables the
 * amount button. The button's command stores that type in the shared CurrentEvignetteBundle, adds
 * a validity start date for yearly types, and then navigates back. The command therefore expects
 * setEvignetteType to have been called first. The amount text is only held for binding.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.model.pojo.EvignetteType;

import java.util.TimeZone;

import java.util.Calendar;

import javax.inject.Inject;

public class ShopEvignetteTypeViewModel extends BaseViewModel {
    @Inject
    CurrentEvignetteBundle currentEvignetteProvider;
    private ObservableBoolean isEnabledAmountButton = new ObservableBoolean(false);
    private ObservableField<String> amount = new ObservableField<>();
    private EvignetteType evignetteTypeTemp;

    public ShopEvignetteTypeViewModel(Command navigateBack) {
        super(navigateBack);
        ToltopontApplication.appComponent.inject(this);
    }

    public ObservableField<String> getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount.set(amount);
    }

    public ObservableBoolean getIsEnabledAmountButton() {
        return isEnabledAmountButton;
    }

    /**
     * The button stays enabled once set; nothing here turns it off again.
     */
    public void setEvignetteType(EvignetteType evignetteTypeTemp) {
        isEnabledAmountButton.set(true);
        this.evignetteTypeTemp = evignetteTypeTemp;
    }

    public Command getOnAmountButtonClick() {
        return () -> {
            EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
            // Reuses any stored EvignetteInfos, so vehicle data saved earlier survives. Only the
            // type and, for yearly types, the start date change.
            if (evignetteInfos == null){
                evignetteInfos = new EvignetteInfos();
            }
            // Any nmfr type whose text contains YEAR counts as yearly. Other types leave whatever
            // validity start the bundle already had.
            if(evignetteTypeTemp.getEvignette().getNmfrType().contains("YEAR")) {
                // Outside December the start is the current instant. In December the date is moved
                // to January 1, 00:00:00.000 UTC, of the next year.
                Calendar calendar = Calendar.getInstance();
                // Switching to UTC makes the year and month reads below use UTC, so the December
                // check follows the UTC calendar rather than the device's.
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                int currentYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so adding one makes December equal 12.
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                // In December the yearly vignette starts on the first day of the next year
                if (currentMonth == 12) {
                    calendar.set(currentYear + 1, Calendar.JANUARY, 1, 0, 0, 0);
                    // set(year, month, day, hour, minute, second) keeps the current instant's
                    // milliseconds, so they are cleared separately.
                    calendar.set(Calendar.MILLISECOND, 0);
                }
                evignetteInfos.setValidityStartDate(calendar.getTime());
            }
            evignetteInfos.setEvignetteType(evignetteTypeTemp);
            currentEvignetteProvider.setEvignetteInfos(evignetteInfos);
            navigateBack.execute();
        };
    }
}
