/*
 * Maps backend session status strings to four app states.
 */
package com.lanmelin.toltopont.network.model.session;

import java.io.Serializable;

public enum ChargingState implements Serializable {
  STARTED,

  FINISHING,
  FINISHED,
  ERROR;

  /**
   * The match ignores case. For example, "STOP_RECEIVED" lowercases to stop_received and yields
   * FINISHING, while "reason", "failed" and any unlisted text keep the ERROR default. A null value
   * throws NullPointerException.
   */
  public static ChargingState parseString(String value) {
    ChargingState chargingState = ERROR;
    switch (value.toLowerCase()) {
      case "started":
      case "start":
        chargingState = STARTED;
        break;
      case "stopped":
      case "finished":
      case "stop_received":
        chargingState = FINISHING;
        break;
      case "cdr_logged":
        chargingState = FINISHED;
        break;
      default:
      case "reason":
      case "failed":
        break;
    }
    return chargingState;
  }
}
