package com.lanmelin.toltopont.feature.countrypicker.listeners;

import com.lanmelin.toltopont.model.pojo.Country;

/**
 * Receives the country of the tapped row.
 */
public interface OnItemClickListener {

    /**
     * click to specific region
     *
     * @param country country
     */
    void onItemClicked(Country country);
}
