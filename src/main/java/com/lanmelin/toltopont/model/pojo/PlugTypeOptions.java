/*
 * Bit flags for connector kinds, one bit per named factory from 0x0001 to 0x0080, combined and
 * tested through OptionSet. Each factory call returns a new instance, so mutating one never
 * affects another.
 */
package com.lanmelin.toltopont.model.pojo;

public class PlugTypeOptions extends OptionSet {

    private static final long serialVersionUID = 8438483965571803057L;

    public static PlugTypeOptions none() {
        return new PlugTypeOptions(0);
    }

    public static PlugTypeOptions type1() {
        return new PlugTypeOptions(0x0001);
    }

    public static PlugTypeOptions type2() {
        return new PlugTypeOptions(0x0002);
    }

    public static PlugTypeOptions chademo() {
        return new PlugTypeOptions(0x0004);
    }

    public static PlugTypeOptions schuko() {
        return new PlugTypeOptions(0x0008);
    }

    public static PlugTypeOptions ccs() {
        return new PlugTypeOptions(0x0010);
    }

    public static PlugTypeOptions tesla() {
        return new PlugTypeOptions(0x0020);
    }

    public static PlugTypeOptions iec60309_5() {
        return new PlugTypeOptions(0x0040);
    }

    public static PlugTypeOptions iec60309_3() {
        return new PlugTypeOptions(0x0080);
    }

    /**
     * Sets the low ten bits, which covers all eight named flags. For example,
     * all().contains(ccs()) is true since 0x03FF & 0x0010 = 0x0010.
     */
    public static PlugTypeOptions all() {
        return new PlugTypeOptions(0x03FF);
    }

    /**
     * Public so that callers can build combined or custom raw values directly.
     */
    public PlugTypeOptions(int inRawValue) {
        super(inRawValue);
    }
}
