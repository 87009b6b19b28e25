/*
 * Key names for the car list. CarList is the root, _currentVersion lists its revisions, and the
 * other keys name fields inside a revision and its _miscInfo block.
 */
package com.lanmelin.toltopont.model.database_handlers.contract;

public abstract class DB_CAR {

    public static final String LIST = "CarList";

    public static final String VERSION = "_currentVersion";
    public static final String CARS = "_cars";
    public static final String POWER = "_power";
    public static final String DISPLAYNAME = "_displayName";
    public static final String CHARGING_POWER = "_chargingPower";
    public static final String PLUGTYPE = "_plugType";
    public static final String BATTERY_SIZE = "_batterySize";
    public static final String MISCINFO = "_miscInfo";
    public static final String MI_DBDATE = "_dateOfDataBase";

}
