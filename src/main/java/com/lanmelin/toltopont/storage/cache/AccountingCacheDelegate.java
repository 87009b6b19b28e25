/*
 * Callbacks through which AccountingCache reports completion or its first error.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.network.model.session.EmobilitiError;

public interface AccountingCacheDelegate {
    void cacheResult();
    void cacheErrorOccurred(EmobilitiError error);
}
