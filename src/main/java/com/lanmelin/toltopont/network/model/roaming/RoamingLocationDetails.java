/*
 * Extends the stored pod location with raw roaming fields and converts them into the inherited
 * ones.
 */
package com.lanmelin.toltopont.network.model.roaming;

import com.lanmelin.toltopont.model.managers.roaming.OcpiWrapper;
import com.lanmelin.toltopont.model.managers.roaming.RoamingPlug;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.Plug;

import ix.Ix;

import java.util.ArrayList;
import java.util.List;

public class RoamingLocationDetails extends DatabasePodLocation {
  public OcpiWrapper ocpi;
  public Double latitude;
  public Double longitude;
  public String sa;
  public List<RoamingPlug> chargers;

  /**
   * Copies ocpi.stationId, sa, the chargers mapped to Plug objects, and latitude/longitude into
   * the inherited fields, then returns this same instance rather than a new object. A null ocpi
   * throws NullPointerException.
   */
  public DatabasePodLocation getAsDatabasePodLocation() {
    this.stationId = ocpi.stationId;
    this.streetAddress = sa;
    this.connectors =
        new ArrayList<>(
            Ix.from(chargers).map(charger -> new Plug(charger.getAsPodPlug())).toList());
    this.location = new Coordinates(latitude, longitude);

    return this;
  }
}
