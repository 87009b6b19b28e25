/*
 * Lists product types; passing its single constant's name() gives the string PrepaidGift for
 * getProduct's productType query.
 */
package com.lanmelin.toltopont.network.model.shop;

public enum ProductType {
    PrepaidGift;
}
