/*
 * Decides whether an update must be forced by comparing the hard-coded running version with a
 * minimum version set from remote data, one dot-separated integer segment at a time. The stored
 * version starts as "0", so until setAppStoreVersion is called the check returns false.
 */
package com.lanmelin.toltopont.model.managers.versionupdate;

import java.util.regex.Pattern;

public class ForceVersionUpdateMessageHolder {

    private String appStoreVersion = "0";
    private final String currentVersion = "4.5.12";

    public ForceVersionUpdateMessageHolder() {
    }

    public void setAppStoreVersion(String appStoreVersion) {
        this.appStoreVersion = appStoreVersion;
    }

    public boolean shouldForceUpdateRequiredMessage() {
        boolean containsNewFeature = false;

        String[] versionOld = currentVersion.split(Pattern.quote("."));
        String[] versionNew = appStoreVersion.split(Pattern.quote("."));

        int k = 0;

        while (k < versionNew.length) {
            int segmentFromFilenameNew = Integer.parseInt(versionNew[k]);
            int segmentFromFilenameOld = k < versionOld.length ? Integer.parseInt(versionOld[k]) : 0;

            if (segmentFromFilenameNew == segmentFromFilenameOld) {
                k++;
            } else {
                containsNewFeature = segmentFromFilenameOld < segmentFromFilenameNew;
                break;
            }
        }
        return containsNewFeature;
    }
}
