package com.lanmelin.toltopont.network.model.plug;

/**
 * When Gson reads this enum, a status name not listed here becomes null rather than an error.
 * Renaming a constant changes which JSON value it accepts.
 */
public enum EvseStatusDto {
    // The EVSE/Connector is able to start a new
    // charging session (but currently not in use).
    AVAILABLE,

    // The EVSE/Connector is not accessible because of a
    // physical barriere, i.e. a car.
    BLOCKED,

    // The EVSE/Connector is in use.
    CHARGING,

    // The EVSE/Connector is currently inoperative and/or
    // out of order. Depending on the physical status, the
    // EVSE could be capable of charging.
    INOPERATIVE,

    // The EVSE/Connector is currently in an error state,
    // and not capable of charging.
    OUT_OF_ORDER,

    // The EVSE/Connector is not yet active, or it is
    // temporary not available for use (parking spot) but
    // will be in the future.
    PLANNED,

    // The EVSE/Connector removed permanently from the
    // location.
    REMOVED,

    // The EVSE/Connector is not available for use because it
    // is reserved for a particular EV driver.
    RESERVED,

    // The status of the EVSE/Connector could not be
    // retrieved by the CPO, the status is unknown at this time.
    UNKNOWN;
}
