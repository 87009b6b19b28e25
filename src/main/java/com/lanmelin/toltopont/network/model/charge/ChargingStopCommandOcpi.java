/*
 * Body of the stop-charge request. Its five final fields are copied from the active session at
 * construction, so later reassignment of that session's fields does not change the command.
 */
package com.lanmelin.toltopont.network.model.charge;

import com.lanmelin.toltopont.model.managers.session.ActiveSession;

public class ChargingStopCommandOcpi {

    final String countryCode;
    final String partyId;
    final String sessionId;
    final String rfid;
    final String evseId;


    public ChargingStopCommandOcpi(ActiveSession session) {
        this.countryCode = session.countryCode;
        this.partyId = session.partyId;
        this.sessionId = session.sessionId;
        this.rfid = session.rfid;
        this.evseId = session.getOcpiEvseId();
    }
}
