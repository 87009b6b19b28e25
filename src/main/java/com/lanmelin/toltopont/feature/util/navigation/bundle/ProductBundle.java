/*
 * Holds one ProductPurchase reference that callers can read or replace.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.model.pojo.ProductPurchase;

public class ProductBundle {

    /**
     * Created eagerly so that getProductPurchase returns an object before any setter call. Passing
     * null to the setter would remove that guarantee.
     */
    private ProductPurchase productPurchase = new ProductPurchase();

    public ProductPurchase getProductPurchase() {
        return productPurchase;
    }

    public void setProductPurchase(ProductPurchase productPurchase) {
        this.productPurchase = productPurchase;
    }
}
