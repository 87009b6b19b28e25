/*
 * Describes one Evignette vehicle category for display: two VehicleCategory values, a category
 * label, a vehicle category name and a tag. All are set in the constructor, and each can be
 * replaced through its setter.
 */
package com.lanmelin.toltopont.model.pojo;

public class EvignetteCategory {

    /**
     * Stores the five arguments as given, with no null checks; id and logoCategory are held
     * separately, so they may differ.
     */
    public EvignetteCategory(VehicleCategory id, VehicleCategory logoCategory, String category, String vehicleCategoryName, String tag) {
        this.id = id;
        this.logoCategory = logoCategory;
        this.category = category;
        this.vehicleCategoryName = vehicleCategoryName;
        this.tag = tag;
    }


    private VehicleCategory id;
    private VehicleCategory logoCategory;
    private String category;
    private String vehicleCategoryName;

    public VehicleCategory getId() {
        return id;
    }

    public void setId(VehicleCategory id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVehicleCategoryName() {
        return vehicleCategoryName;
    }

    public void setVehicleCategoryName(String vehicleCategoryName) {
        this.vehicleCategoryName = vehicleCategoryName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Declared after its accessors, but set in the constructor like the other fields.
     */
    private String tag;

    public VehicleCategory getLogoCategory() {
        return logoCategory;
    }

    public void setLogoCategory(VehicleCategory logoCategory) {
        this.logoCategory = logoCategory;
    }
}
