/*
 * Drives the screen that finishes adding a car from the car type already chosen into the shared
 * CarBundle. The constructor copies that type's default values into display strings and icons. The
 * year and consumption commands open dialogs whose answers go both to the screen and back into the
 * selected type, and each change re-runs the save-button check. onSaveClick sends a UserCarRequest
 * built from the bundle and, on success, clears the bundle's entry data and goes back twice, while
 * disposables ties that request to the view model's lifetime.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.DialogResultConsumer;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.car.UserCarRequest;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.inject.Inject;

public class CarSetupViewModel extends BaseViewModel {

    @Inject CarBundle carBundle;
    @Inject EmobilitiApi api;

    private ObservableBoolean isEnabledSaveButton = new ObservableBoolean();
    private ObservableField<String> carBrandType = new ObservableField<>();
    private ObservableField<String> year = new ObservableField<>();
    private ObservableField<String> avgConsumption = new ObservableField<>();

    private ObservableField<String> batteryCapacity = new ObservableField<>();
    private ObservableField<String> acChargingCapacity = new ObservableField<>();
    private ObservableField<String> dcChargingCapacity = new ObservableField<>();
    /**
     * Set to true only in the constructor, when the type's default DC charging power is exactly
     * zero; nothing sets it back to false.
     */
    private ObservableBoolean isDCCapacityZero = new ObservableBoolean(false);

    private ObservableField<String> plugTypeAC = new ObservableField<>();
    private ObservableInt plugTypeACIcon = new ObservableInt();
    private ObservableField<String> plugTypeDC = new ObservableField<>();
    private ObservableInt plugTypeDCIcon = new ObservableInt();

    /**
     * Choices for the year dialog. The LinkedHashMap keeps insertion order, so years appear newest
     * first, and it is never cleared, so years added on an earlier opening stay listed.
     */
    private LinkedHashMap<String, String> years = new LinkedHashMap<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    private DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Same formatting as the list rows, at most one decimal digit with a dot: a default of 16.76
     * shows as "16.8 kWh/100 km" and 50.0 as "50 kWh".
     */
    private DecimalFormat df = new DecimalFormat("#.#", otherSymbols);

    private FragmentActivity context;
    private Command popBackStack;

    public CarSetupViewModel(FragmentActivity context, Command navigateToCarTypeList, Command popBackStack) {
        super(navigateToCarTypeList);
        // Must run before the bundle is read below, since carBundle is null until injection.
        ToltopontApplication.appComponent.inject(this);

        this.context = context;
        this.popBackStack = popBackStack;

        // Without a selected type every display field stays null and the save button stays
        // disabled.
        if (carBundle.getSelectedCarType() != null) {
            carBrandType.set(carBundle.getSelectedCarType().getCarBrandName() + " " + carBundle.getSelectedCarType().getTypeName());
            year.set(String.valueOf(carBundle.getSelectedCarType().getYearDefault()));
            avgConsumption.set(String.format("%s kWh/100 km", df.format(carBundle.getSelectedCarType().getAvgConsumptionDefault())));

            batteryCapacity.set(String.format("%s kWh", df.format(carBundle.getSelectedCarType().getBatteryCapacityKwhDefault())));
            acChargingCapacity.set(String.format("%s kW", df.format(carBundle.getSelectedCarType().getAcChargingKwDefault())));
            dcChargingCapacity.set(String.format("%s kW", df.format(carBundle.getSelectedCarType().getDcChargingKwDefault())));

            // An exact comparison with zero: 0.0 sets the flag, while any other value, however
            // small, leaves it false.
            if (carBundle.getSelectedCarType().getDcChargingKwDefault() == 0D) {
                isDCCapacityZero.set(true);
            }

            // The AC default connector has to be non-null here, as toString() is called on it
            // directly. The DC one may be null, in which case plugTypeDC keeps null text and only
            // its icon gets the ic_cee_icon fallback.
            plugTypeAC.set(carBundle.getSelectedCarType().getAcConnectorTypeDefault().toString());
            plugTypeACIcon.set(UIParserUtil.getPlugChargeableWhiteDrawableId(carBundle.getSelectedCarType().getAcConnectorTypeDefault()));
            if (carBundle.getSelectedCarType().getDcConnectorTypeDefault() != null) {
                plugTypeDC.set(carBundle.getSelectedCarType().getDcConnectorTypeDefault().toString());
                plugTypeDCIcon.set(UIParserUtil.getPlugChargeableWhiteDrawableId(carBundle.getSelectedCarType().getDcConnectorTypeDefault()));
            } else {
                plugTypeDCIcon.set(R.drawable.ic_cee_icon);
            }
        }

        // Sets the save button's initial state from the values just filled in.
        isEnabledSaveButton();
    }

    public Command setYear() {
        // Needs a selected car type in the bundle, as its default year is read with no null check.
        return () -> {

            int end = Calendar.getInstance().get(Calendar.YEAR);
            int start = carBundle.getSelectedCarType().getYearDefault();

            // Counts down from the current calendar year to the type's default year, both
            // included. A default three years back gives four entries, and a default in the future
            // adds none.
            for (int i = end; i >= start; i--) {
                // Key and value are the same string, so whichever of them the chooser hands back
                // parses as that year.
                years.put(String.valueOf(i), String.valueOf(i));
            }

            DialogBuilderHelper.showChooserDialog(
                    context,
                    context.getString(R.string.car_setup_year),
                    years,
                    new DialogResultConsumer() {
                        @Override
                        public void accept(String result) {
                            year.set(result);
                            // The chosen year replaces the type's default, so onSaveClick sends it
                            // and the next opening starts its range from it.
                            carBundle.getSelectedCarType().setYearDefault(Integer.valueOf(result));
                            isEnabledSaveButton();
                        }
                    });
        };
    }

    public Command setAvgConsumption() {
        return () -> {
            DialogBuilderHelper.buildEditDialog(
                    context,
                    context.getString(R.string.car_consumption_title),
                    context.getString(R.string.car_consumption_message),
                    new DialogResultConsumer() {
                        @Override
                        public void accept(String result) {
                            // The label shows the text as entered, not run through df, and is set
                            // before parsing. Input that Double.valueOf rejects, such as a comma
                            // decimal, throws after the label has already changed.
                            avgConsumption.set(String.format("%s kWh/100 km", result));
                            carBundle.getSelectedCarType().setAvgConsumptionDefault(Double.valueOf(result));
                            isEnabledSaveButton();
                        }
                    });
        };
    }

    /**
     * Always clears the flag first and sets it again only when every condition holds, so each call
     * gives a fresh answer instead of keeping an old true.
     */
    private void isEnabledSaveButton() {
        isEnabledSaveButton.set(false);
        // carBrandType is tested as a field reference, not for its text. getId() must be non-null
        // for the equals call below.
        if (carBundle != null && carBundle.getSelectedCarType() != null && year.get() != null && avgConsumption.get() != null && carBrandType != null) {
            // a car type with id "-1" cannot be saved
            if (!carBundle.getSelectedCarType().getId().equals("-1")) {
                isEnabledSaveButton.set(true);
            }
        }
    }

    public ObservableBoolean getIsEnabledSaveButton() {
        return isEnabledSaveButton;
    }

    public void setIsEnabledSaveButton(ObservableBoolean isEnabledSaveButton) {
        this.isEnabledSaveButton = isEnabledSaveButton;
    }

    public ObservableField<String> getCarBrandType() {
        return carBrandType;
    }

    public void setCarBrandType(ObservableField<String> carBrandType) {
        this.carBrandType = carBrandType;
    }

    public ObservableField<String> getYear() {
        return year;
    }

    public void setYear(ObservableField<String> year) {
        this.year = year;
    }

    public ObservableField<String> getAvgConsumption() {
        return avgConsumption;
    }

    public void setAvgConsumption(ObservableField<String> avgConsumption) {
        this.avgConsumption = avgConsumption;
    }

    public ObservableField<String> getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(ObservableField<String> batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public ObservableField<String> getAcChargingCapacity() {
        return acChargingCapacity;
    }

    public void setAcChargingCapacity(ObservableField<String> acChargingCapacity) {
        this.acChargingCapacity = acChargingCapacity;
    }

    public ObservableField<String> getDcChargingCapacity() {
        return dcChargingCapacity;
    }

    public void setDcChargingCapacity(ObservableField<String> dcChargingCapacity) {
        this.dcChargingCapacity = dcChargingCapacity;
    }

    public ObservableField<String> getPlugTypeAC() {
        return plugTypeAC;
    }

    public void setPlugTypeAC(ObservableField<String> plugTypeAC) {
        this.plugTypeAC = plugTypeAC;
    }

    public ObservableField<String> getPlugTypeDC() {
        return plugTypeDC;
    }

    public void setPlugTypeDC(ObservableField<String> plugTypeDC) {
        this.plugTypeDC = plugTypeDC;
    }

    public ObservableInt getPlugTypeACIcon() {
        return plugTypeACIcon;
    }

    public ObservableInt getPlugTypeDCIcon() {
        return plugTypeDCIcon;
    }

    public ObservableBoolean getIsDCCapacityZero() {
        return isDCCapacityZero;
    }

    public Command onSaveClick() {
        return () -> {
            // Does nothing when no car type is selected, so a tap after the bundle was cleared
            // sends no request.
            if (carBundle.getSelectedCarType() != null) {
                UserCarRequest userCarRequest = new UserCarRequest();
                // Battery, consumption and year come from the selected type, which the dialogs
                // above have overwritten with the user's choices. The displayed charging
                // capacities and connectors are not put into the request.
                userCarRequest.setCarTypeId(carBundle.getSelectedCarType().getId());
                userCarRequest.setPlateNumber(carBundle.getPlateNumber());
                userCarRequest.setPlateNumberCountry(carBundle.getPlateNumberCountry());
                userCarRequest.setNickName(carBundle.getCarNickName());
                userCarRequest.setBatteryCapacityKwh(carBundle.getSelectedCarType().getBatteryCapacityKwhDefault());
                userCarRequest.setAvgConsumption(carBundle.getSelectedCarType().getAvgConsumptionDefault());
                userCarRequest.setYear(carBundle.getSelectedCarType().getYearDefault());

                // On failure the error is only logged and the bundle keeps its data, so saving can
                // be tried again.
                disposables.add(
                        api.addUserCar(userCarRequest)
                                .subscribe(addUserCarResponse -> {
                                    // The new car's id stays in the bundle while the selection and
                                    // the entered name and plate fields are cleared, so the next
                                    // pass starts empty.
                                    carBundle.setNewCarId(addUserCarResponse.getId());
                                    carBundle.setSelectedCarBrand(null);
                                    carBundle.setSelectedCarType(null);
                                    carBundle.setCarNickName(null);
                                    carBundle.setPlateNumber(null);
                                    carBundle.setPlateNumberCountry(null);
                                    // Run twice, so navigation goes back two steps instead of one.
                                    popBackStack.execute();
                                    popBackStack.execute();
                                }, throwable -> Log.e("CarSetupViewModel", "Adding user car failed", throwable))
                );
            }
        };
    }

    @Override
    public void onCleared() {
        // Disposing cancels a save still in flight, so its callback does not change the bundle
        // or pop the back stack after the screen is gone.
        disposables.dispose();
        super.onCleared();
    }
}
