package com.lanmelin.toltopont.network.model.roaming;

/**
 * A roaming partner's location as listed for the map: where it is and the OCPI ids that its
 * details are fetched with.
 */
public class RoamingLocation {
  public String countryCode;
  public String partyId;
  public String locationId;
  public double latitude;
  public double longitude;
  /**
   * Null for an ordinary roaming partner.
   */
  public RoamingProviderType providerType;

  public String getCountryCode() {
    return countryCode;
  }
}
