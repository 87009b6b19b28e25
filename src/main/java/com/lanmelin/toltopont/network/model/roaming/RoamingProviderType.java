/*
 * Lists the roaming provider types, of which IONITY is the only one.
 */
package com.lanmelin.toltopont.network.model.roaming;

public enum RoamingProviderType {
  IONITY
}
