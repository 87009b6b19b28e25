/*
 * Immutable values for one legend row: title and description ints exposed through getters for data
 * binding, and an icon resource id that LegendAdapter compares against the private-charger icon.
 */
package com.lanmelin.toltopont.feature.map.legend;

import androidx.lifecycle.ViewModel;

public class LegendViewItemModel extends ViewModel {
    final int title;
    final int description;
    protected final int res;

    public LegendViewItemModel(int title, int description, int res) {
        this.title = title;
        this.description = description;
        this.res = res;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getRes() {
        return res;
    }
}
