package com.lanmelin.toltopont.feature.base.adapter;

/**
 * Gets the clicked item and its adapter position from AbstractViewAdapter.
 */
public interface OnListItemClickListener<T> {
    /**
     * Sends the feedback for the item click event.
     */
    void onListItemClick(T data, int position);
}
