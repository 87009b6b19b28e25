/*
 * A document entry that adds English and Hungarian titles and a URL to the inherited messages. The
 * manager builds these only from fetched documents that have all five fields. createLicenceItem
 * builds one with the same title in both languages, empty messages and the third-party flag set.
 */
package com.lanmelin.toltopont.model.managers.acceptterms;

public class AcceptItemLink extends AcceptItemHeader {
    private final String Title_En;
    private final String Title_Hu;
    private final String URL;
    private boolean is3rdrParty = false;

    public AcceptItemLink(String Title_En, String Title_Hu, String Message_En, String Message_Hu, String URL)
    {
        super(Message_En, Message_Hu);
        this.Title_En = Title_En;
        this.Title_Hu = Title_Hu;
        this.URL = URL;
    }

    public static AcceptItemLink createLicenceItem(String title, String url)
    {
        AcceptItemLink retval = new AcceptItemLink(title, title, "", "", url);
        retval.setIs3rdrParty(true);

        return retval;
    }

    public String getTitle_En() {
        return Title_En;
    }

    public String getTitle_Hu() {
        return Title_Hu;
    }

    public String getURL() {
        return URL;
    }

    public void setIs3rdrParty(boolean val)
    {
        is3rdrParty = val;
    }
}
