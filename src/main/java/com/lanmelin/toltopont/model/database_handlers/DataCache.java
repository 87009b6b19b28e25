package com.lanmelin.toltopont.model.database_handlers;

import java.util.HashMap;

/**
 * Relays the data of the synchronized database to the data access objects.
 */
public class DataCache {
    /**
     * The version of the database content.
     */
    public int version;

    /**
     * All other objects from the downloaded database.
     */
    public HashMap<String, Object> data;
}
