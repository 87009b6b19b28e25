/*
 * Represents a set of opening days as bits of an int passed to OptionSet, with Monday in bit 0
 * through Sunday in bit 6. Each factory returns a new instance, so one result can be changed
 * without affecting another.
 */
package com.lanmelin.toltopont.model.pojo;

public class DaysOpen extends OptionSet
{
    private static final long serialVersionUID = 4402142013867820607L;

    public static DaysOpen none()      { return new DaysOpen(0x0); }
    public static DaysOpen monday()    { return new DaysOpen(0x1); }
    public static DaysOpen tuesday()   { return new DaysOpen(0x2); }
    public static DaysOpen wednesday() { return new DaysOpen(0x4); }
    public static DaysOpen thursday()  { return new DaysOpen(0x8); }
    public static DaysOpen friday()    { return new DaysOpen(0x10); }
    public static DaysOpen saturday()  { return new DaysOpen(0x20); }
    public static DaysOpen sunday()    { return new DaysOpen(0x40); }

    /**
     * The combined masks are ORs of the single days: 0x1F is 0x01|0x02|0x04|0x08|0x10, and 0x7F is
     * 0x1F|0x60.
     */
    public static DaysOpen weekdays()  { return new DaysOpen(0x1F); } // Monday - Friday.
    public static DaysOpen weekend()   { return new DaysOpen(0x60); } // Saturday and Sunday.

    public static DaysOpen everyday()  { return new DaysOpen(0x7F); } // Monday - Sunday (Merge of weekdays and weekend).

    public DaysOpen(final int value) { super(value); }
}
