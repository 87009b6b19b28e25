/*
 * Describes one car type with its brand, timestamps, a deletion flag and a set of default values:
 * year, average consumption, battery capacity, AC and DC plug types and AC and DC charging power.
 * A short constructor builds an entry from name and id alone. A full constructor sets every field.
 * Setters allow any field to be changed later.
 */
package com.lanmelin.toltopont.network.model.car;

import com.lanmelin.toltopont.model.pojo.PlugType;

public class CarType {
    private String id;

    private String carBrandName;

    /**
     * Primitive boolean, so an unset value reads as false; its accessors are named isDeleted and
     * setDeleted.
     */
    private boolean isDeleted;

    private String createdAt;
    private String updatedAt;
    private String carBrandId;
    private String typeName;
    private String category;
    /**
     * These defaults are primitives, so an unset value reads as 0 or 0.0 and can't be told apart
     * from a real zero, unlike the nullable Double fields in UserCarRequest and UserCarResponse.
     */
    private int yearDefault;
    private double avgConsumptionDefault;
    private double batteryCapacityKwhDefault;
    /**
     * Plug types may be null, since neither the constructors nor the setters reject null.
     */
    private PlugType acConnectorTypeDefault;
    private PlugType dcConnectorTypeDefault;
    private double acChargingKwDefault;
    private double dcChargingKwDefault;

    /**
     * Takes typeName first and id second, the reverse of the order in the full constructor. All
     * other fields keep their defaults: null strings and plug types, isDeleted false, year 0 and
     * the doubles 0.0.
     */
    public CarType(String typeName, String id) {
        this.typeName = typeName;
        this.id = id;
    }

    /**
     * The four Double arguments are unboxed into double fields, so passing null for any of them
     * throws a NullPointerException. Callers holding possibly missing values must substitute a
     * number, for example 0.0, before calling.
     */
    public CarType(String id, String carBrandName, boolean isDeleted, String createdAt, String updatedAt, String carBrandId, String typeName, String category, int yearDefault, Double avgConsumptionDefault, Double batteryCapacityKwhDefault, PlugType acConnectorTypeDefault, PlugType dcConnectorTypeDefault, Double acChargingKwDefault, Double dcChargingKwDefault) {
        this.id = id;
        this.carBrandName = carBrandName;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.carBrandId = carBrandId;
        this.typeName = typeName;
        this.category = category;
        this.yearDefault = yearDefault;
        this.avgConsumptionDefault = avgConsumptionDefault;
        this.batteryCapacityKwhDefault = batteryCapacityKwhDefault;
        this.acConnectorTypeDefault = acConnectorTypeDefault;
        this.dcConnectorTypeDefault = dcConnectorTypeDefault;
        this.acChargingKwDefault = acChargingKwDefault;
        this.dcChargingKwDefault = dcChargingKwDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    /**
     * Returns the primitive flag, so this never yields null; an unset flag gives false.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getYearDefault() {
        return yearDefault;
    }

    public void setYearDefault(int yearDefault) {
        this.yearDefault = yearDefault;
    }

    public double getAvgConsumptionDefault() {
        return avgConsumptionDefault;
    }

    public void setAvgConsumptionDefault(double avgConsumptionDefault) {
        this.avgConsumptionDefault = avgConsumptionDefault;
    }

    public double getBatteryCapacityKwhDefault() {
        return batteryCapacityKwhDefault;
    }

    public void setBatteryCapacityKwhDefault(double batteryCapacityKwhDefault) {
        this.batteryCapacityKwhDefault = batteryCapacityKwhDefault;
    }

    public PlugType getAcConnectorTypeDefault() {
        return acConnectorTypeDefault;
    }

    public void setAcConnectorTypeDefault(PlugType acConnectorTypeDefault) {
        this.acConnectorTypeDefault = acConnectorTypeDefault;
    }

    public PlugType getDcConnectorTypeDefault() {
        return dcConnectorTypeDefault;
    }

    public void setDcConnectorTypeDefault(PlugType dcConnectorTypeDefault) {
        this.dcConnectorTypeDefault = dcConnectorTypeDefault;
    }

    public double getAcChargingKwDefault() {
        return acChargingKwDefault;
    }

    public void setAcChargingKwDefault(double acChargingKwDefault) {
        this.acChargingKwDefault = acChargingKwDefault;
    }

    public double getDcChargingKwDefault() {
        return dcChargingKwDefault;
    }

    public void setDcChargingKwDefault(double dcChargingKwDefault) {
        this.dcChargingKwDefault = dcChargingKwDefault;
    }
}
