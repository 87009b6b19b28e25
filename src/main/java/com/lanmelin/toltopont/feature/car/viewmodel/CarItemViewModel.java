/*
 * Wraps one saved user car for a list row. The constructor fills observable icon ids from its
 * connector types and looks up a brand-and-type label in the cached car catalogue. The getters
 * format the numeric specs on demand. Clicking the row runs the command from
 * navigateToCarDetails(), which first puts the car into the shared CarBundle and then runs the
 * command given at construction.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.car.CarBrand;
import com.lanmelin.toltopont.network.model.car.CarType;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class CarItemViewModel {

    @Inject CarBundle carBundle;
    @Inject UserCarCache userCarCache;

    private ObservableField<UserCarResponse> userCar = new ObservableField<>();
    private ObservableInt plugTypeACIcon = new ObservableInt();
    private ObservableInt plugTypeDCIcon = new ObservableInt();
    private ObservableField<String> brandType = new ObservableField<>();

    private DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Shared by the three spec getters: "#.#" keeps at most one fractional digit and drops a zero
     * one, and the US symbols force a dot separator whatever the device locale, so 22.0 prints as
     * "22" and 16.76 as "16.8".
     */
    private DecimalFormat df = new DecimalFormat("#.#", otherSymbols);

    private Command navigateToCarDetails;

    public CarItemViewModel(UserCarResponse userCar, Command carDetailsCommand) {

        // Injection has to come first, because the cache lookup below reads userCarCache, which
        // stays null until then.
        ToltopontApplication.appComponent.inject(this);

        this.userCar.set(userCar);

        plugTypeACIcon.set(UIParserUtil.getPlugChargeableWhiteDrawableId(userCar.getAcConnectorType()));
        // A missing DC connector falls back to the ic_cee_icon drawable, while the AC connector is
        // passed on unchecked.
        if (userCar.getDcConnectorType() != null) {
            plugTypeDCIcon.set(UIParserUtil.getPlugChargeableWhiteDrawableId(userCar.getDcConnectorType()));
        } else {
            plugTypeDCIcon.set(R.drawable.ic_cee_icon);
        }

        this.navigateToCarDetails = carDetailsCommand;

        // Scans every type of every brand for the one whose id equals the car's type id and sets
        // the label to brand name, a space, then type name. With several matches the last one
        // wins; with a null or empty catalogue the label stays null.
        userCarCache.getCachedCar().subscribe(cachedCarResponse -> {
            if(cachedCarResponse != null && cachedCarResponse.getCarTypesByBrand() != null && !cachedCarResponse.getCarTypesByBrand().isEmpty()) {
                for (CarBrand carBrand : cachedCarResponse.getCarTypesByBrand()) {
                    for (CarType carType : carBrand.getBrandTypes()) {
                        if(userCar.getCarTypeId().equals(carType.getId())){
                            brandType.set(carType.getCarBrandName() + " " + carType.getTypeName());
                        }
                    }
                }
            }
        });
    }

    public ObservableField<UserCarResponse> getUserCar() {
        return userCar;
    }

    public ObservableField<String> getBrandType() {
        return brandType;
    }

    /**
     * Builds a fresh field on each call from the current car, so later changes to userCar do not
     * reach a field returned earlier.
     */
    public ObservableField<String> getUserCarChargeCapacity() {
        String tmp = String.format("%s kW", df.format(userCar.get().getAcChargingKw()));
        return new ObservableField<>(tmp);
    }

    public ObservableField<String> getUserCarBatteryCapacity() {
        String tmp = String.format("%s kWh", df.format(userCar.get().getBatteryCapacityKwh()));
        return new ObservableField<>(tmp);
    }

    public ObservableField<String> getUserCarAvgConsumption() {
        String tmp = String.format("%s kWh / 100 km", df.format(userCar.get().getAvgConsumption()));
        return new ObservableField<>(tmp);
    }

    public ObservableInt getPlugTypeACIcon() {
        return plugTypeACIcon;
    }

    public void setPlugTypeACIcon(ObservableInt plugTypeACIcon) {
        this.plugTypeACIcon = plugTypeACIcon;
    }

    public ObservableInt getPlugTypeDCIcon() {
        return plugTypeDCIcon;
    }

    public void setPlugTypeDCIcon(ObservableInt plugTypeDCIcon) {
        this.plugTypeDCIcon = plugTypeDCIcon;
    }

    /**
     * The bundle is written before the stored command runs, so whatever that command leads to can
     * already read the selected car.
     */
    public Command navigateToCarDetails() {
        return () -> {
            carBundle.setSelectedUserCar(userCar.get());
            navigateToCarDetails.execute();
        };
    }
}
