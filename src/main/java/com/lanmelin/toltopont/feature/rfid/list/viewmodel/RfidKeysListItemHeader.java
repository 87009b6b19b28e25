/*
 * List row with an int title and a flag saying whether to draw a separator. Both values are fixed
 * at construction and only read back through getters.
 */
package com.lanmelin.toltopont.feature.rfid.list.viewmodel;

public class RfidKeysListItemHeader implements RfidKeysListItem {

    //region - - Private members - - - - - - - - - - -
    private final int mTitle;
    private final boolean mShowSeparator;
    //endregion

    //region - - Constructor - - - - - - - - - - -

    public RfidKeysListItemHeader(int title, boolean showSeparator) {
        // Neither value is checked; the title int is kept exactly as passed.
        mTitle = title;
        mShowSeparator = showSeparator;
    }
    //endregion

    //region - - Getters and setters - - - - - - - - - - -
    public int getTitle() {
        return mTitle;
    }

    public boolean shouldShowSeparator() {
        return mShowSeparator;
    }
    //endregion
}
