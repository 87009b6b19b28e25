/*
 * The three states the IONITY feature can be in, matched by name.
 */
package com.lanmelin.toltopont.model.managers.vardata;

public enum IonityStatus {
  ENABLED, DISABLED, SUSPENDED
}
