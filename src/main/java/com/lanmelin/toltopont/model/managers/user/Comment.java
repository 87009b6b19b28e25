/*
 * Immutable record of one comment: its message text, the author's user name and the date, all
 * fixed by the constructor.
 */
package com.lanmelin.toltopont.model.managers.user;

import java.util.Date;

public class Comment {

    public final String pMessage;
    public final String pUserName;
    public final Date pDate;

    public Comment(
                   String pMessage,
                   String pUserName,
                   Date pDate
    ) {
        this.pMessage = pMessage;
        this.pUserName = pUserName;
        this.pDate = pDate;
    }
}
