/*
 * Map display styles that MapEmobiUtil.setMapMode turns into Google map types.
 */
package com.lanmelin.toltopont.model.managers.map;

public enum MapMode {
    Simple,
    Satellite,
    Hybrid
}
