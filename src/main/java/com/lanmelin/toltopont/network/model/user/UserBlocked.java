/*
 * Read-only reply of the blocked check: a user id and a device-blocked flag that starts false.
 */
package com.lanmelin.toltopont.network.model.user;

public class UserBlocked {

    private String userId;
    private boolean isUserDeviceBlocked = false;

    public String getUserId() {
        return userId;
    }

    public boolean isUserDeviceBlocked() {
        return isUserDeviceBlocked;
    }
}
