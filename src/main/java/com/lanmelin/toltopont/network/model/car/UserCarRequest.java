/*
 * Request body for addUserCar and updateUserCar. It describes a user's car by type id, owner,
 * plate number and its country, nickname, year, average consumption and battery capacity. The
 * userId field travels in the body, while those endpoints also take a separate userId path
 * argument. Nothing in this class ties the two values together.
 */
package com.lanmelin.toltopont.network.model.car;

public class UserCarRequest {
    private String carTypeId;
    private String userId;
    private String plateNumber;
    private String plateNumberCountry;
    private String nickName;
    /**
     * Primitive int, so an unset year is 0 rather than null.
     */
    private int year;
    /**
     * Boxed Double, so these two values can be null, unlike year.
     */
    private Double avgConsumption;
    private Double batteryCapacityKwh;

    /**
     * Leaves every object field null and year 0, for building the request through setters.
     */
    public UserCarRequest() {
    }

    /**
     * Sets all fields in declaration order. Null is accepted for the two Double arguments, and the
     * year must be given as a plain int.
     */
    public UserCarRequest(String carTypeId, String userId, String plateNumber, String plateNumberCountry, String nickName, int year, Double avgConsumption, Double batteryCapacityKwh) {
        this.carTypeId = carTypeId;
        this.userId = userId;
        this.plateNumber = plateNumber;
        this.plateNumberCountry = plateNumberCountry;
        this.nickName = nickName;
        this.year = year;
        this.avgConsumption = avgConsumption;
        this.batteryCapacityKwh = batteryCapacityKwh;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public Double getAvgConsumption() {
        return avgConsumption;
    }

    public void setAvgConsumption(Double avgConsumption) {
        this.avgConsumption = avgConsumption;
    }

    public Double getBatteryCapacityKwh() {
        return batteryCapacityKwh;
    }

    public void setBatteryCapacityKwh(Double batteryCapacityKwh) {
        this.batteryCapacityKwh = batteryCapacityKwh;
    }
}
