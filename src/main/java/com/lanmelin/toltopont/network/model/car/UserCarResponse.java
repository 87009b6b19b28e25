/*
 * Represents one user car as the server returns it from updateUserCar, deleteCar and, as a list,
 * getUserCars. It holds everything UserCarRequest sends plus a car id, plug types, charging power,
 * a token list, a deletion flag, timestamps and a category. Every field has a getter and a setter.
 * It implements Serializable so an instance can be written and read through Java serialization.
 */
package com.lanmelin.toltopont.network.model.car;

import com.lanmelin.toltopont.model.pojo.PlugType;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to deserialize with
 * InvalidClassException. Serialization also needs PlugType and the runtime list behind
 * userCarTokens to be serializable.
 */
public class UserCarResponse implements Serializable {

    private String id;
    private String carTypeId;
    private String userId;
    private String plateNumber;
    private String plateNumberCountry;
    private String nickName;
    /**
     * year and isDeleted are primitives and read 0 and false when unset. The Double fields can be
     * null, so any unboxing into double needs a null check first.
     */
    private int year;
    private Double avgConsumption;
    private Double batteryCapacityKwh;
    private PlugType acConnectorType;
    private PlugType dcConnectorType;
    private Double acChargingKw;
    private Double dcChargingKw;
    private boolean isDeleted;
    /**
     * The field holds whatever list instance it is given, which may be null.
     */
    private List<String> userCarTokens;
    /**
     * Timestamps are kept as raw strings; nothing here parses them or handles time zones.
     */
    private String createdAt;
    private String updatedAt;

    private String category;

    /**
     * Leaves object fields null, year 0 and isDeleted false, for filling through setters.
     */
    public UserCarResponse() {
    }

    /**
     * Stores each argument as given, including the userCarTokens list reference, so later changes
     * to that list show through this object.
     */
    public UserCarResponse(String id, String carTypeId, String userId, String plateNumber,
                           String plateNumberCountry, String nickName, int year, Double avgConsumption,
                           Double batteryCapacityKwh, PlugType acConnectorType, PlugType dcConnectorType,
                           Double acChargingKw, Double dcChargingKw, boolean isDeleted,
                           List<String> userCarTokens, String createdAt, String updatedAt, String category) {
        this.id = id;
        this.carTypeId = carTypeId;
        this.userId = userId;
        this.plateNumber = plateNumber;
        this.plateNumberCountry = plateNumberCountry;
        this.nickName = nickName;
        this.year = year;
        this.avgConsumption = avgConsumption;
        this.batteryCapacityKwh = batteryCapacityKwh;
        this.acConnectorType = acConnectorType;
        this.dcConnectorType = dcConnectorType;
        this.acChargingKw = acChargingKw;
        this.dcChargingKw = dcChargingKw;
        this.isDeleted = isDeleted;
        this.userCarTokens = userCarTokens;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateNumberCountry() {
        return plateNumberCountry;
    }

    public String getNickName() {
        return nickName;
    }

    public int getYear() {
        return year;
    }

    public Double getAvgConsumption() {
        return avgConsumption;
    }

    public Double getBatteryCapacityKwh() {
        return batteryCapacityKwh;
    }

    public PlugType getAcConnectorType() {
        return acConnectorType;
    }

    public PlugType getDcConnectorType() {
        return dcConnectorType;
    }

    public Double getAcChargingKw() {
        return acChargingKw;
    }

    public Double getDcChargingKw() {
        return dcChargingKw;
    }

    /**
     * Returns the primitive flag, so this never yields null; an unset flag gives false.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object
     * and can also be null.
     */
    public List<String> getUserCarTokens() {
        return userCarTokens;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateNumberCountry(String plateNumberCountry) {
        this.plateNumberCountry = plateNumberCountry;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setAvgConsumption(Double avgConsumption) {
        this.avgConsumption = avgConsumption;
    }

    public void setBatteryCapacityKwh(Double batteryCapacityKwh) {
        this.batteryCapacityKwh = batteryCapacityKwh;
    }

    public void setAcConnectorType(PlugType acConnectorType) {
        this.acConnectorType = acConnectorType;
    }

    public void setDcConnectorType(PlugType dcConnectorType) {
        this.dcConnectorType = dcConnectorType;
    }

    public void setAcChargingKw(Double acChargingKw) {
        this.acChargingKw = acChargingKw;
    }

    public void setDcChargingKw(Double dcChargingKw) {
        this.dcChargingKw = dcChargingKw;
    }

    /**
     * Pairs with isDeleted(), following the same naming as in CarType.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Replaces the list reference without copying, so the caller keeps shared access to the stored
     * list.
     */
    public void setUserCarTokens(List<String> userCarTokens) {
        this.userCarTokens = userCarTokens;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
