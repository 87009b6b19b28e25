/*
 * Callback that receives the Country chosen through a picker.
 */
package com.lanmelin.toltopont.feature.countrypicker.listeners;

import com.lanmelin.toltopont.model.pojo.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
