/*
 * Steps for building a bottom sheet's views, list and search field.
 */
package com.lanmelin.toltopont.feature.countrypicker.listeners;

import android.view.View;

public interface BottomSheetInteractionListener {
    void initiateUi(View view);
    void setupRecyclerView(View view);
    void setSearchEditText();
}
