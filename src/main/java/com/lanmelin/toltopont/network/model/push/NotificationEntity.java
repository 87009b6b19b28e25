/*
 * Visible part of a push message: its title and body text.
 */
package com.lanmelin.toltopont.network.model.push;

public class NotificationEntity {

    public String title;

    public String body;

}
