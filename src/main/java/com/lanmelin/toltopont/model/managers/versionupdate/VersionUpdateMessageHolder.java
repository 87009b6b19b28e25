/*
 * Keeps the latest update message whose version is higher than the hard-coded running version and
 * reports whether it should still be shown. handleNewestMessage compares the versions and sets the
 * flag. setShown marks the message as seen for the lifetime of this object; after that,
 * isNewVersionAvailable returns false and further messages are no longer stored.
 */
package com.lanmelin.toltopont.model.managers.versionupdate;

import java.util.regex.Pattern;

public class VersionUpdateMessageHolder {

    private final String currensVersion = "4.5.12";

    private VersionUpdateMessage newMessage;

    private boolean isShown = false;
    private boolean isNewVersionAvailable = false;

    public VersionUpdateMessageHolder() {
    }

    public VersionUpdateMessage getNewMessage() {
        return newMessage;
    }

    private boolean isAlreadyShownInThisSession() {
        return isShown;
    }

    public void setShown() {
        this.isShown = true;
    }

    /**
     * True only when a newer message was accepted and setShown has not been called.
     */
    public boolean isNewVersionAvailable() {
        return isNewVersionAvailable && !isAlreadyShownInThisSession();
    }

    public void handleNewestMessage(VersionUpdateMessage message) {
        boolean containsNewFeature = false;

        String currentVersionName = getCurrentVersionFromName();
        String[] versionOld = currentVersionName.split(Pattern.quote("."));
        String[] versionNew = message.getVersion().split(Pattern.quote("."));

        int k = 0;

        // Uses the same segment comparison as the forced-update check: "4.6.0" against "4.5.12"
        // stops at 6 > 5 and is accepted. A non-numeric segment makes parseInt throw
        // NumberFormatException out of this method.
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

        // A rejected or already-shown message clears the flag but leaves any earlier newMessage in
        // place.
        if (containsNewFeature && !isAlreadyShownInThisSession()) {
            newMessage = message;
            containsNewFeature = true;

        } else {
            containsNewFeature = false;
        }

        isNewVersionAvailable = containsNewFeature;
    }

    private String getCurrentVersionFromName() {
        return currensVersion;
    }
}
