/*
 * Vehicle kinds; the trailing comments give each constant's ordinal position.
 */
package com.lanmelin.toltopont.model.pojo;

public enum VehicleCategory{
    CAR,        // 0
    MOTOR,      // 1
    BUS,        // 2
    VAN,        // 3
    TRAIL       // 4
}
