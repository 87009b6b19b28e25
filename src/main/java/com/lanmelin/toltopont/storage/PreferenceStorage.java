/*
 * Injectable contract for saving and reading boolean flags and strings by key.
 */
package com.lanmelin.toltopont.storage;

public interface PreferenceStorage {

    void setFlag(boolean flag, String key);
    boolean getFlag(String key);

    void setString(String key, String value);
    String getString(String key);
}
