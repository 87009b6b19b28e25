/*
 * Describes one shop product, as listed by ResellerApi.getProduct, with its price, currency,
 * details and type. The selection flag is the only field with a setter, so it is the one value
 * client code can change through this class. Several fields, such as vatRate and the timestamps,
 * have no accessor here.
 */
package com.lanmelin.toltopont.network.model.shop;

public class Product {

    private String id;
    private String campaignId;
    private String name;
    private double price;
    private String currency;
    private ProductDetails productDetails;
    private ProductType productType;
    private boolean isSelected;

    private int vatRate;
    private String createdAt;
    private String updatedAt;
    private boolean enabled;
    private boolean deleted;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
