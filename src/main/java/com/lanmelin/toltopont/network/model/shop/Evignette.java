package com.lanmelin.toltopont.network.model.shop;

/**
 * One e-vignette product of a vehicle category, as the shop lists it. nmfrType is WEEK, MONTH,
 * YEAR or a county's annual type; price and margin are whole amounts in currency.
 */
public class Evignette {
    private int id;
    private String nmfrType;
    private String nmfrCategory;
    private String displayName;
    private int price;
    private int margin;
    private String currency;
    /**
     * Set on the device only; the server does not send it.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getNmfrType() {
        return nmfrType;
    }

    public String getNmfrCategory() {
        return nmfrCategory;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPrice() {
        return price;
    }

    public int getMargin() {
        return margin;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
