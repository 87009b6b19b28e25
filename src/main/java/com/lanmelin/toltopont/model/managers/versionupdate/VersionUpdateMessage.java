/*
 * Immutable value holding a version string with its English and Hungarian message texts. The
 * manager builds one from remote data, and the version holder compares its version and keeps it
 * when it is newer.
 */
package com.lanmelin.toltopont.model.managers.versionupdate;

public class VersionUpdateMessage {
    private final String version;
    private final String engText;
    private final String hunText;

    public VersionUpdateMessage(String version, String engText, String hunText) {
        this.version = version;
        this.engText = engText;
        this.hunText = hunText;
    }

    public String getVersion() {
        return version;
    }

    public String getEngText() {
        return engText;
    }

    public String getHunText() {
        return hunText;
    }
}
