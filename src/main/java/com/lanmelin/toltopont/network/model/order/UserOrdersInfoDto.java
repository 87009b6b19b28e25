/*
 * Holds whether ordering is allowed, plus the next token's price and currency.
 */
package com.lanmelin.toltopont.network.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserOrdersInfoDto implements Serializable {

    /**
     * Gson maps the JSON key orderAllowed onto this field.
     */
    @SerializedName(value = "orderAllowed")
    public boolean isOrderAllowed;
    public int nextTokenPrice;
    public String nextTokenPriceCurrency;
}
