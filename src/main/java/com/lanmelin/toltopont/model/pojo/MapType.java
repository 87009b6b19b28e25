/*
 * Lists the three map display modes: base, satellite and hybrid.
 */
package com.lanmelin.toltopont.model.pojo;

public enum MapType {
    BASE, SATELLITE, HYBRID
}
