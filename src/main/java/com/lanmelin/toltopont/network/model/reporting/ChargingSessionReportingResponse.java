/*
 * Charging session summary returned by the reporting API, split into session counts, consumed
 * energy, spending and general figures.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ChargingSessionReportingResponse {

    private ChargingSessionsDistribution chargingSessionsDistribution;
    private ConsumedEnergy consumedEnergy;
    /**
     * Spending amounts come as whole ints with a currency string, while consumed energy figures
     * are doubles.
     */
    private ChargingSessionSpending chargingSessionSpending;
    private ChargingSessionGeneral chargingSessionsGeneral;

    public ChargingSessionsDistribution getChargingSessionsDistribution() {
        return chargingSessionsDistribution;
    }

    public ConsumedEnergy getConsumedEnergy() {
        return consumedEnergy;
    }

    public ChargingSessionSpending getChargingSessionSpending() {
        return chargingSessionSpending;
    }

    public ChargingSessionGeneral getChargingSessionsGeneral() {
        return chargingSessionsGeneral;
    }
}
