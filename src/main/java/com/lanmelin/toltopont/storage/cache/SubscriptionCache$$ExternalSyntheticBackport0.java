/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanmelin.toltopont.storage.cache;

public final class SubscriptionCache$$ExternalSyntheticBackport0 {}
