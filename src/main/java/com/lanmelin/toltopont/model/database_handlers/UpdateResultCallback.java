package com.lanmelin.toltopont.model.database_handlers;

/**
 * Checks use this to report "update found"; updates use it to report "update applied".
 */
public interface UpdateResultCallback {
    /* boolean indicating whether update was actually made*/
    void onResult(boolean updateMade);
}
