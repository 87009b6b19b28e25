/*
 * Subscription scopes: all, or one of two named networks.
 */
package com.lanmelin.toltopont.model.pojo;

public enum SubscriptionType {
    ALL,
    MOBILITI,
    IONITY
}
