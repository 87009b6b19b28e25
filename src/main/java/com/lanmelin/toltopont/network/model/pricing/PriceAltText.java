/*
 * Holds a price label in English and Hungarian, one string per language, both printed by toString.
 */
package com.lanmelin.toltopont.network.model.pricing;

import java.io.Serializable;

public class PriceAltText implements Serializable {

    public String en;
    public String hu;

    @Override
    public String toString() {
        return "PriceAltText{" +
                "en='" + en + '\'' +
                ", hu='" + hu + '\'' +
                '}';
    }
}
