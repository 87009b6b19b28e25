/*
 * Single-method callback that hands a caller an EmobilitiError.
 */
package com.lanmelin.toltopont.feature.shop.evignette.listener;

import com.lanmelin.toltopont.network.model.session.EmobilitiError;

public interface ErrorListener {
    void onError(EmobilitiError error);
}
