package com.lanmelin.toltopont.network.model.car;

import java.util.List;

/**
 * A car brand with all of its types, as listed by the car server.
 */
public class CarBrand {
    private String brandId;
    private String carBrandName;
    private List<CarType> brandTypes;

    public CarBrand(String brandId, String carBrandName, List<CarType> brandTypes) {
        this.brandId = brandId;
        this.carBrandName = carBrandName;
        this.brandTypes = brandTypes;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public List<CarType> getBrandTypes() {
        return brandTypes;
    }
}
