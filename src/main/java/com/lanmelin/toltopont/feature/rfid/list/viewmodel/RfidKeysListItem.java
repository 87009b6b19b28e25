/*
 * Marker interface that lets the different RFID list rows share one type.
 */
package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

public interface RfidKeysListItem {
}
