/*
 * Immutable summary of a session's cost, currency, energy in Wh and duration in seconds. It is
 * built either from a CDROcpiSession or from explicit values. The fields stay boxed, so a missing
 * value is kept as null. The getters turn null into 0 or an empty string, while equals, hashCode
 * and toString use the raw fields.
 */
package com.lanmelin.toltopont.network.model.payment;

import com.lanmelin.toltopont.network.model.charge.CDROcpiSession;

import java.io.Serializable;
import java.util.Objects;

public class PaymentInfo implements Serializable {
    private final Double cost;
    private final String currency;
    private final Double energyWhConsumed;
    private final Long durationSecs;

    public PaymentInfo(CDROcpiSession rts) {
        cost = rts.getPrice();
        currency = rts.getCurrency();
        // The session's duration is cast to long and then boxed into the field.
        durationSecs = (long) rts.getDuration();
        energyWhConsumed = rts.getEnergy();
    }
    
    public PaymentInfo(Double cost, String currency, Double energyWhConsumed, Long durationSecs) {
        this.cost = cost;
        this.currency = currency;
        this.energyWhConsumed = energyWhConsumed;
        this.durationSecs = durationSecs;
    }

    public double getCost() {
        // Null maps to 0, so through this getter a missing cost cannot be told apart from a zero
        // cost.
        return (cost == null) ? 0 : cost;
    }

    public String getCurrency() {
        return (currency == null) ? "" : currency;
    }

    public double getEnergyWhConsumed() { return (energyWhConsumed == null) ? 0 : energyWhConsumed; }

    public long getDurationSecs() { return (durationSecs == null) ? 0 : durationSecs; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentInfo that = (PaymentInfo) o;
        // Compares the raw fields, so a null cost and a cost of 0.0 are unequal even though
        // getCost returns 0 for both.
        return Objects.equals(cost, that.cost) &&
                Objects.equals(currency, that.currency) &&
                Objects.equals(durationSecs, that.durationSecs) &&
                Objects.equals(energyWhConsumed, that.energyWhConsumed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cost, currency, durationSecs, energyWhConsumed);
    }

    @Override
    public String toString() {
        return "PaymentInfo{" +
                "cost=" + cost +
                ", currency='" + currency + '\'' +
                ", energyWhConsumed=" + energyWhConsumed +
                ", durationSecs=" + durationSecs +
                '}';
    }
}
