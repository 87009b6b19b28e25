/*
 * Represents one charging session as exchanged with the backend, and can also be passed around
 * through Java serialization. Gson maps the JSON names connector, status, rfid, initialSoc and
 * currentSoc onto the fields below. A session can be built empty for deserialization, from a
 * finished CDR, or from its basic identifiers when it starts, and setters then update state,
 * times, RFID and payment. equals and hashCode compare the same seven fields, so two sessions that
 * differ only in country, party, location or battery values count as equal.
 */
package com.lanmelin.toltopont.network.model.session;

import com.google.gson.annotations.SerializedName;
import com.lanmelin.toltopont.network.model.charge.CDROcpiSession;
import com.lanmelin.toltopont.network.model.payment.PaymentInfo;

import java.io.Serializable;
import java.util.Objects;

public class ChargingSession implements Serializable {
  private String sessionId;
  @SerializedName("connector")
  private String evseId;
  @SerializedName("status")
  private ChargingState state;
  @SerializedName("rfid")
  private String rfidhex;
  private Long started;
  private Long finished;
  private String countryCode;
  private String partyId;
  private PaymentInfo payment;
  @SerializedName("initialSoc")
  public Double batteryStart;
  @SerializedName("currentSoc")
  public Double batteryEnd;
  public String locationId;

  public ChargingSession() {}

  /**
   * A CDR describes a completed session, so state is set to FINISHED whatever the CDR reports, and
   * payment is derived from the same CDR.
   */
  public ChargingSession(CDROcpiSession session) {
    this.sessionId = session.getSessionId();
    this.evseId = session.getEvseId();
    this.state = ChargingState.FINISHED;
    this.rfidhex = session.getRfidHex();
    this.started = session.getStarted();
    this.finished = session.getFinished();
    this.countryCode = session.getCountryCode();
    this.partyId = session.getPartyId();
    this.payment = new PaymentInfo(session);
    this.batteryStart = session.getBatteryStart();
    this.batteryEnd = session.getBatteryEnd();
    this.locationId = session.getLocationId();
  }

  /**
   * Leaves finished, country, party, payment, battery values and location null, and started may
   * also be null.
   */
  public ChargingSession(
      String sessionId, String evseId, String rfidhex, ChargingState state, Long started) {
    this.sessionId = sessionId;
    this.evseId = evseId;
    this.state = state;
    this.started = started;
    this.rfidhex = rfidhex;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String id) {
    this.sessionId = id;
  }

  public ChargingState getState() {
    return state;
  }

  public void setState(ChargingState state) {
    this.state = state;
  }

  public String getEvseId() {
    return evseId;
  }

  public void setEvseId(String evseId) {
    this.evseId = evseId;
  }

  /**
   * getRfid and getRfidhex both return the same rfidhex field.
   */
  public String getRfid() {
    return rfidhex;
  }

  public void setRfid(String rfidhex) {
    this.rfidhex = rfidhex;
  }

  /**
   * A null start time is reported as 0L so callers never unbox null. For example, a session built
   * with started null returns 0 here, while equals still compares the null.
   */
  public Long getStarted() {
    return started == null ? 0L : started;
  }

  public void setStarted(Long started) {
    this.started = started;
  }

  public Long getFinished() {
    return finished == null ? 0L : finished;
  }

  public void setFinished(Long finished) {
    this.finished = finished;
  }

  public String getRfidhex() {
    return rfidhex;
  }

  public Double getBatteryStart() {
    return batteryStart;
  }

  public Double getBatteryEnd() {
    return batteryEnd;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getPartyId() {
    return partyId;
  }

  public PaymentInfo getPayment() {
    return payment;
  }

  public void setPayment(PaymentInfo payment) {
    this.payment = payment;
  }

  public String getLocationId() {
    return locationId;
  }

  /**
   * Leaves out countryCode, partyId, batteryStart, batteryEnd and locationId, as hashCode does, so
   * equal objects always hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ChargingSession that = (ChargingSession) o;
    return Objects.equals(sessionId, that.sessionId)
        && Objects.equals(evseId, that.evseId)
        && state == that.state
        && Objects.equals(rfidhex, that.rfidhex)
        && Objects.equals(started, that.started)
        && Objects.equals(finished, that.finished)
        && Objects.equals(payment, that.payment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sessionId, evseId, state, rfidhex, started, finished, payment);
  }

  @Override
  public String toString() {
    return "ChargingSession{"
        + "sessionId='"
        + sessionId
        + '\''
        + ", evseId='"
        + evseId
        + '\''
        + ", state="
        + state
        + ", rfidhex='"
        + rfidhex
        + '\''
        + ", started="
        + started
        + ", finished="
        + finished
        + ", payment="
        + payment
        + '}';
  }
}
