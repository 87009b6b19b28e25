/*
 * Enumerates the states an RFID order can show in the UI.
 */
package com.lanmelin.toltopont.network.model.rfid;

public enum EmobilitiRfidOrderUIStatus {
  UNKNOWN,
  DISABLED,
  ENABLED,
  HAS_ORDER
}
