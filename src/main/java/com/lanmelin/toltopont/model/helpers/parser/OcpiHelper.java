package com.lanmelin.toltopont.model.helpers.parser;

import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;

public class OcpiHelper {

    /**
     * True when the session runs on the plug's OCPI EVSE id with the RFID's hex id. A null plug or
     * RFID matches no session.
     */
    public static boolean compareSessionToUserData(ActiveSession session, Plug plug, EmobilitiRFID rfid) {
        if (session == null || plug == null || rfid == null) {
            return false;
        }
        return session.getOcpiEvseId() != null && session.getOcpiEvseId().equals(plug.getEvseId())
                && session.getRfid() != null && session.getRfid().equals(rfid.getRfidhex());
    }
}
