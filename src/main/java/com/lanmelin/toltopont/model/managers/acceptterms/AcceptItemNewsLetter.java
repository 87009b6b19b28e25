/*
 * An entry whose single text serves as both its English and its Hungarian message, with a public,
 * mutable Accepted flag that starts false.
 */
package com.lanmelin.toltopont.model.managers.acceptterms;

public class AcceptItemNewsLetter implements AcceptItem {
    private final String Text;

    public AcceptItemNewsLetter(String Message)
    {
        this.Text = Message;
    }

    @Override
    public String getMessage_En() {
        return Text;
    }

    @Override
    public String getMessage_Hu() {
        return Text;
    }

    public boolean Accepted = false;
}
