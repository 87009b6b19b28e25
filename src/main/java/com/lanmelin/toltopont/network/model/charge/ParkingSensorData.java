/*
 * Wraps the list that pairs EVSEs with their parking sensors.
 */
package com.lanmelin.toltopont.network.model.charge;

import java.util.List;

public class ParkingSensorData {

    public List<ParkingSensorWithEvse> evsesWithParkingSensor;

}
