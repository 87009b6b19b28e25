/*
 * Holds the car-type catalogue returned by getCarTypes as two lists, a short top list and a list
 * organised by brand, both settable after construction.
 */
package com.lanmelin.toltopont.network.model.car;

import java.util.List;

public class CarTypesResponse {
    private List<TopCarBrand> topCarTypes;

    private List<CarBrand> carTypesByBrand;

    /**
     * Leaves both lists null until set, so callers must check for null before iterating.
     */
    public CarTypesResponse() {
    }

    /**
     * Keeps the given list references as they are, so later changes to those lists show through
     * this object.
     */
    public CarTypesResponse(List<TopCarBrand> topCarTypes, List<CarBrand> carTypesByBrand) {
        this.topCarTypes = topCarTypes;
        this.carTypesByBrand = carTypesByBrand;
    }

    public List<TopCarBrand> getTopCarTypes() {
        return topCarTypes;
    }

    public void setTopCarTypes(List<TopCarBrand> topCarTypes) {
        this.topCarTypes = topCarTypes;
    }

    public List<CarBrand> getCarTypesByBrand() {
        return carTypesByBrand;
    }

    public void setCarTypesByBrand(List<CarBrand> carTypesByBrand) {
        this.carTypesByBrand = carTypesByBrand;
    }
}
