package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;

/**
 * List row for an ordinary RFID. It holds the same EmobilitiRFID type as the default row but is a
 * different row kind.
 */
public class RfidKeysListItemRfid implements RfidKeysListItem {

    //region - - Private members - - - - - - - - - - -
    private final EmobilitiRFID mRfid;
    //endregion

    //region - - Constructor - - - - - - - - - - -

    public RfidKeysListItemRfid(EmobilitiRFID mRfid) {
        this.mRfid = mRfid;
    }
    //endregion

    //region - - Getters and setters - - - - - - - - - - -

    public EmobilitiRFID getRfid() {
        return mRfid;
    }
    //endregion
}
