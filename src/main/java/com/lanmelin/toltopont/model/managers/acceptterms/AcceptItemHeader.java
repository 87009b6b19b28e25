/*
 * An immutable pair of English and Hungarian messages. It is used directly as the list's header
 * and as the base class for document links.
 */
package com.lanmelin.toltopont.model.managers.acceptterms;

public class AcceptItemHeader implements AcceptItem {
    private final String Message_En;
    private final String Message_Hu;

    public AcceptItemHeader(String Message_En, String Message_Hu)
    {
        this.Message_En = Message_En;
        this.Message_Hu = Message_Hu;
    }

    @Override
    public String getMessage_En() {
        return Message_En;
    }

    @Override
    public String getMessage_Hu() {
        return Message_Hu;
    }
}
