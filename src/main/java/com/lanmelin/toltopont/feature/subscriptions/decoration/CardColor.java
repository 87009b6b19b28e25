/*
 * Enum of card color choices, each carrying its own name as a string and mapping to an RGB color
 * int; DEFAULT and any unmatched case give white.
 */
package com.lanmelin.toltopont.feature.subscriptions.decoration;

import android.graphics.Color;

public enum CardColor {
    WHITE("WHITE"),
    DARK_GREY("DARK_GREY"),
    DEFAULT("DEFAULT");

    private final String val;

    CardColor(String val){
        this.val = val;
    }

    public String getVal() {
        return val;
    }

    public int getColor(){
        switch(this){
            case WHITE:
                return Color.rgb(255,255,255);
            case DARK_GREY:
                return Color.rgb(50,50,50);
            case DEFAULT:
            default:
                return Color.rgb(255,255,255);
        }

    }
}
