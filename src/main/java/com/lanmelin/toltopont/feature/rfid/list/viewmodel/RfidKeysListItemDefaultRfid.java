package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;

/**
 * List row for the RFID shown as the default one. It is a separate type so it can be told apart
 * from ordinary RFID rows.
 */
public class RfidKeysListItemDefaultRfid implements RfidKeysListItem {

    //region - - Private members - - - - - - - - - - -
    private final EmobilitiRFID mRfid;
    //endregion

    //region - - Constructor - - - - - - - - - - -
    public RfidKeysListItemDefaultRfid(EmobilitiRFID mRfid) {
        this.mRfid = mRfid;
    }
    //endregion

    //region - - Getters and setters - - - - - - - - - - -
    public EmobilitiRFID getRfid() {
        return mRfid;
    }
    //endregion
}
