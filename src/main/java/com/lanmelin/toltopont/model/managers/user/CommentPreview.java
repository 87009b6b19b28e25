/*
 * Immutable preview of a comment: the preview text and date, plus the WeakLocationRef of the
 * location it refers to, all set once in the constructor.
 */
package com.lanmelin.toltopont.model.managers.user;

import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

import java.util.Date;

public class CommentPreview {

    public final WeakLocationRef pLocRef;
    public final String pMsgPreview;
    public final Date pDate;

    public CommentPreview(
                WeakLocationRef pLocRef,
                String pMsgPreview,
                Date pDate
    ) {
        this.pLocRef = pLocRef;
        this.pMsgPreview = pMsgPreview;
        this.pDate = pDate;
    }
}
