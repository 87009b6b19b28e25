/*
 * Bit flags that choose which plug properties take part in visibility filtering. There are five
 * single-bit factories, and all() is exactly their union.
 */
package com.lanmelin.toltopont.model.pojo;

public class PlugVisibilityFilter extends OptionSet {

    private static final long serialVersionUID = -2426777473646822472L;

    public static PlugVisibilityFilter none() {
        return new PlugVisibilityFilter(0);
    }

    public static PlugVisibilityFilter connectionType() {
        return new PlugVisibilityFilter(0x0001);
    }

    public static PlugVisibilityFilter minChargingSpeed() {
        return new PlugVisibilityFilter(0x0002);
    }

    public static PlugVisibilityFilter cableAttached() {
        return new PlugVisibilityFilter(0x0004);
    }

    public static PlugVisibilityFilter AC() {
        return new PlugVisibilityFilter(0x0008);
    }

    public static PlugVisibilityFilter DC() {
        return new PlugVisibilityFilter(0x0010);
    }

    /**
     * 0x001F = 0x01|0x02|0x04|0x08|0x10, so all().contains on any one flag is true. Plug starts
     * every filter from this value.
     */
    public static PlugVisibilityFilter all() {
        return new PlugVisibilityFilter(0x001F);
    }

    /**
     * Package-private, so code outside this package gets instances only through the factories.
     */
    PlugVisibilityFilter(int inRawValue) {
        super(inRawValue);
    }
}
