package com.lanmelin.toltopont.network.model.car;

/**
 * One of the most chosen car types, offered first: its brand and type, by id and by name.
 */
public class TopCarBrand {
    private String carBrandId;
    private String carBrandName;
    private String carTypeId;
    private String carTypeName;

    public String getCarBrandId() {
        return carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }
}
