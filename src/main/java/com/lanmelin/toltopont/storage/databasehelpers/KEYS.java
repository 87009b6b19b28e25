package com.lanmelin.toltopont.storage.databasehelpers;

/**
 * Column names shared by the table definition, inserts and queries.
 */
class KEYS {
    /**
     * Version number of database blob
     */
    static final String DATABASEVERSION = "databaseVersion";

    /**
     * BLOB stored in database, referenced as a byte[]
     */
    static final String DATABLOB = "blob";
}
