/*
 * Values that can appear in an activation reply's discountErrors list.
 */
package com.lanmelin.toltopont.network.model.externalprovider;

public enum  DiscountErrors {
    COUPON,
    USER_SUBSCRIPTION
}
