package com.lanmelin.toltopont.feature.login.terms.adapter;

import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItem;

/**
 * Receives accept state changes from the {@link AcceptTermsRecyclerViewAdapter}.
 */
public interface OnAcceptTermsListInteractionListener {
    /**
     * Called on a checkbox click and on setChecked, with the new state and the row's item.
     */
    void onAcceptChanged(boolean checked, AcceptItem acceptItem);
}
