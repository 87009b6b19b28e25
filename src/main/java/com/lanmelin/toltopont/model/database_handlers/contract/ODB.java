/*
 * Key names for the location data set and its entries. LOCATIONS and VERSIONS are the root and
 * version-list nodes that OnlineDatabaseLocations passes to getLatestData. The other keys name
 * fields inside a location, its address, chargers, contacts and OCPI block, and the data set's
 * meta info. The class is abstract and holds only constants, so it cannot be instantiated
 * directly.
 */
package com.lanmelin.toltopont.model.database_handlers.contract;

public abstract class ODB {

    /*  Collection names in database */
    public static final String LOCATIONS = "Locations";
    /**
     * Child of LOCATIONS whose keys are revision numbers; the data of revision n sits at
     * Locations/n.
     */
    public static final String VERSIONS = "Versions";
    public static final String MANUFACTURER = "Manufacturer";
    public static final String OPERATOR = "Operator";




    // Hierarchy in Location nodes

    public static final String ID = "ID";
    public static final String NAME = "Name";
    public static final String DESCRIPTION = "Description";
    public static final String DESCRIPTION_EN = "Description_En";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    // Address
    public static final String CITY = "City";
    public static final String POSTALCODE = "Zip";
    public static final String COUNTRYISOCODE = "CountryISOCode";
    public static final String STREETADDRESS = "SA";

    public static final String STATEINFO = "StateInfo";
    public static final String STATEINFO_PROT = "Protocol";
    public static final String STATEINFO_URL = "URL";
    public static final String LABEL = "Label";

    public static final String CUSTOM_MARKER = "CustomMarker";

    public static final String PARKINGSPACES = "ParkingSpaces";
    public static final String PARKINGCOST = "Parking";

    public static final String USAGECOST = "UsageCost";
    public static final String USAGETYPE = "UsageType";

    /**
     * Expected values of the UsageType field, not keys.
     */
    public static final String USAGETYPE_PUBLIC = "Public";
    public static final String USAGETYPE_PRIVATE = "Private";

    /**
     * Charger entries are stored under "Chargers" even though the constants are named PLUGS; the
     * PLUGS_ keys that follow name the fields of each entry.
     */
    public static final String PLUGS = "Chargers";
    public static final String PLUGS_QUANTITY = "Quantity";
    public static final String PLUGS_PLUGTYPE = "PlugType";
    public static final String PLUGS_LEVEL = "Level";
    /**
     * Same text as LABEL; the two keys are told apart by the node they sit under.
     */
    public static final String PLUGS_LABEL = "Label";
    public static final String PLUGS_CURRENTTYPE = "CurrentType";
    public static final String PLUGS_CURRENT = "Current";
    public static final String PLUGS_VOLTAGE = "Voltage";
    public static final String PLUGS_POWER = "Power";
    public static final String PLUGS_UID = "EvseUId";
    public static final String PLUGS_EVSEID = "EvseIdOcpi";
    public static final String PLUGS_HASCABLEATTACHED = "CableAttached";

    public static final String OPENHOURS = "OpenHours";

    // Contacts
    public static final String CONTACTS = "Contacts";
    public static final String CONTACTS_TYPE = "Type";
    /**
     * Lowercase values of a contact's Type field, while the contact itself is stored under Value.
     */
    public static final String CONTACTS_TYPE_WEBSITE = "website";
    public static final String CONTACTS_TYPE_EMAIL = "email";
    public static final String CONTACTS_TYPE_PHONE = "phone";
    public static final String CONTACTS_VALUE = "Value";

    public static final String PICTURES = "Pictures";

    // For OCPI
    public static final String OCPI = "OCPI";
    /**
     * Keys inside the OCPI node of a location, written in camelCase unlike the location keys
     * above.
     */
    public static final String OCPI_PARTY_ID = "partyId";
    public static final String OCPI_COUNTY_CODE = "countryCode";
    public static final String OCPI_STATION_NODE = "stationId";
    public static final String OCPI_LOCATION_ID = "locationId";
    public static final String OCPI_UNIQ_ID = "uniqueId";
    public static final String OCPI_CHARGING_ENABLED = "chargingEnabled";


    // General catch
    public static final String EMOBILITI = "Emobiliti";

    // Inner fields of a location.
    public static final String PROVIDER = "Provider";
    public static final String PROVIDENCE = "Providence";

    // Database meta info
    public static final String DB_MISCINFO = "_miscInfo";
    public static final String DB_MISCINFO_DATEOFDB = "_dateOfDataBase";

}
