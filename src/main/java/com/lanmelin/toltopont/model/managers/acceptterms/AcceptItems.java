/*
 * An ordered list of entries with a version number: addAcceptHeader inserts at the front and
 * addAcceptItem appends. A separate counter records the links added through addAcceptItem, while
 * getLinksOnly filters by type, so a link inserted through addAcceptHeader appears in that list
 * but not in the count. The copy constructor copies the version, the counter and the list, but
 * shares the entries themselves.
 */
package com.lanmelin.toltopont.model.managers.acceptterms;

import java.util.ArrayList;

public class AcceptItems {
    public int Version;
    private ArrayList<AcceptItem> mItems = new ArrayList<>();
    public ArrayList<AcceptItem> getItems() {
        return mItems;
    }
    private int mAcceptDocCount = 0;

    public final ArrayList<AcceptItemLink> getLinksOnly()
    {
        ArrayList<AcceptItemLink> links = new ArrayList<AcceptItemLink>();

        for (AcceptItem item : mItems)
        {
            if (item instanceof AcceptItemLink)
            {
                links.add((AcceptItemLink) item);
            }
        }

        return links;
    }

    public void addAcceptItem(AcceptItem item)
    {
        if (item instanceof AcceptItemLink)
            mAcceptDocCount++;

        mItems.add(item);
    }

    public void addAcceptHeader(AcceptItemHeader header)
    {
        mItems.add(0, header);
    }

    public void setVersion(int version)
    {
        Version = version;
    }

    public int getAcceptReqCount()
    {
        return mAcceptDocCount;
    }

    public void clear()
    {
        mItems.clear();
    }

    public AcceptItems() {

    }

    public AcceptItems(int Version) {
        this.Version = Version;
    }

    public AcceptItems(AcceptItems source)
    {
        Version = source.Version;
        mItems.addAll(source.mItems);
        mAcceptDocCount = source.mAcceptDocCount;
    }
}
