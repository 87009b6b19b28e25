/*
 * Flattens a CDROcpiSession into a record of one completed charging session: identifiers, start
 * and finish times, duration, energy, price, VAT, and the OCPI country, party and location. The
 * constructor copies each value once from the session, and only getters follow, so callers cannot
 * change the stored values. Gson names the RFID field rfid in JSON.
 */
package com.lanmelin.toltopont.network.model.session;

import com.google.gson.annotations.SerializedName;
import com.lanmelin.toltopont.network.model.charge.CDROcpiSession;

public class CDRSession {
  private final String sessionId;
  @Deprecated private final String status;
  private final String evseId;
  private String connector;
  private final long started;
  private final long finished;
  private final long total;
  private final long energy;
  private final long price;
  private final long vat;
  private final String countryCode;
  private final String partyId;
  private final String locationId;
  private String rfidType;

  /**
   * Gson reads and writes this field under the JSON name "rfid" rather than "rfidHex".
   */
  @SerializedName("rfid")
  private final String rfidHex;

  public CDRSession(CDROcpiSession session) {
    this.sessionId = session.getSessionId();
    this.status = session.getStatus();
    this.evseId = session.getEvseId();
    this.connector = session.getConnector();
    this.rfidHex = session.getRfidHex();
    this.started = session.getStarted();
    this.finished = session.getFinished();
    this.total = (long) session.getDuration();
    // Energy, price and VAT are cast to long before storing, so if the session values are floating
    // point, any fraction is dropped toward zero.
    this.energy = (long) session.getEnergy();
    this.price = (long) session.getPrice();
    this.vat = (long) session.getVat();
    this.countryCode = session.getCountryCode();
    this.partyId = session.getPartyId();
    this.locationId = session.getLocationId();
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getStatus() {
    return status;
  }

  public String getConnector() {
    return connector;
  }

  public String getRfidHex() {
    return rfidHex;
  }

  public long getStarted() {
    return started;
  }

  public long getFinished() {
    return finished;
  }

  /**
   * Returns the same value as getTotal; both read the total field, which the constructor fills
   * from the session duration.
   */
  public long getTotalTime() {
    return total;
  }

  public long getEnergy() {
    return energy;
  }

  public long getPrice() {
    return price;
  }

  public long getVat() {
    return vat;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getPartyId() {
    return partyId;
  }

  public String getEvseId() {
    return evseId;
  }

  public long getTotal() {
    return total;
  }

  public String getRfidType() {
    return rfidType;
  }

  public String getLocationId() {
    return locationId;
  }
}
