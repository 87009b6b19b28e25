/*
 * Mutable holder for car-related values: a chosen brand and type, the loaded types response, a
 * plate number and its country, a nickname, a chosen existing user car, a banner flag and a new
 * car id. Every field starts null or false. Each changes only through its own setter, with no
 * validation or copying, so readers must handle values that were never set.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.network.model.car.CarBrand;
import com.lanmelin.toltopont.network.model.car.CarType;
import com.lanmelin.toltopont.network.model.car.CarTypesResponse;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;

public class CarBundle {

    private CarBrand selectedCarBrand;
    private CarType selectedCarType;
    /**
     * Nothing ties selectedCarType to this response, because each has its own setter, so the
     * selected entry and this list can get out of step.
     */
    private CarTypesResponse carTypes;
    /**
     * The plate number and its country are separate plain strings, so updating one leaves the
     * other as it was.
     */
    private String plateNumber;
    private String plateNumberCountry;
    private String carNickName;
    /**
     * This is kept apart from the brand and type selections above, and setting it does not fill or
     * clear them.
     */
    private UserCarResponse selectedUserCar;
    /**
     * Defaults to false. The getter keeps the is prefix but the setter drops it, giving
     * isWhatCardBannerClosed and setWhatCardBannerClosed.
     */
    private boolean isWhatCardBannerClosed;
    /**
     * Plain String id that stays null until setNewCarId is called.
     */
    private String newCarId;

    public CarBrand getSelectedCarBrand() {
        return selectedCarBrand;
    }

    public void setSelectedCarBrand(CarBrand selectedCarBrand) {
        this.selectedCarBrand = selectedCarBrand;
    }

    public CarType getSelectedCarType() {
        return selectedCarType;
    }

    public void setSelectedCarType(CarType selectedCarType) {
        this.selectedCarType = selectedCarType;
    }

    public CarTypesResponse getCarTypes() {
        return carTypes;
    }

    public void setCarTypes(CarTypesResponse carTypes) {
        this.carTypes = carTypes;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumberCountry() {
        return plateNumberCountry;
    }

    public void setPlateNumberCountry(String plateNumberCountry) {
        this.plateNumberCountry = plateNumberCountry;
    }

    public String getCarNickName() {
        return carNickName;
    }

    public void setCarNickName(String carNickName) {
        this.carNickName = carNickName;
    }

    public UserCarResponse getSelectedUserCar() {
        return selectedUserCar;
    }

    public void setSelectedUserCar(UserCarResponse selectedUserCar) {
        this.selectedUserCar = selectedUserCar;
    }

    public boolean isWhatCardBannerClosed() {
        return isWhatCardBannerClosed;
    }

    /**
     * The parameter has no is prefix, so the bare field name on the left refers to the field
     * without needing this.
     */
    public void setWhatCardBannerClosed(boolean whatCardBannerClosed) {
        isWhatCardBannerClosed = whatCardBannerClosed;
    }

    public String getNewCarId() {
        return newCarId;
    }

    public void setNewCarId(String newCarId) {
        this.newCarId = newCarId;
    }
}
