/*
 * Holds one roaming country's ISO code and its roaming location count. The empty constructor and
 * setters let the object be filled field by field when deserialized, and the boxed Long lets the
 * count stay null when absent.
 */
package com.lanmelin.toltopont.network.model.roaming;

public class RoamingCountry {
  private String isoCode;
  private Long roamingLocationCount;

  public RoamingCountry() {}

  public RoamingCountry(String isoCode, Long roamingLocationCount) {
    this.isoCode = isoCode;
    this.roamingLocationCount = roamingLocationCount;
  }

  public String getIsoCode() {
    return isoCode;
  }

  public void setIsoCode(String isoCode) {
    this.isoCode = isoCode;
  }

  public Long getRoamingLocationCount() {
    return roamingLocationCount;
  }

  public void setRoamingLocationCount(Long roamingLocationCount) {
    this.roamingLocationCount = roamingLocationCount;
  }
}
