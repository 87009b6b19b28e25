/*
 * Push message combining the notification text with its data payload.
 */
package com.lanmelin.toltopont.network.model.push;

public class PushEntity {

    public NotificationEntity notification;

    public DataEntity data;

}
