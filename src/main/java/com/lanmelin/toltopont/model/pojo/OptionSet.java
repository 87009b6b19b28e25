/*
 * Base for bit-flag sets stored in one int, which subclasses fill through their factory methods.
 * Union, containment, removal and intersection all work bitwise on rawValue, and the mutating
 * calls change this instance in place.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public abstract class OptionSet implements Serializable {

    private static final long serialVersionUID = -6859762724122017672L;
    protected int rawValue;

    public int getRawValue() {
        return rawValue;
    }

    protected OptionSet(int inRawValue) {
        rawValue = inRawValue;
    }

    /**
     * An empty other set is always contained, because its intersection is 0. For example, 0x0B
     * contains 0x03 because 0x0B & 0x03 = 0x03.
     */
    public boolean contains( OptionSet other ) {

        int intesection = rawValue & other.rawValue;
        return intesection == other.rawValue;
    }

    public void updateWith( OptionSet other ) {

        rawValue |= other.rawValue;
    }

    /**
     * Subtraction equals clearing the bits only because containment was checked first. For
     * example, 0x0B minus 0x03 gives 0x08.
     */
    public void remove( OptionSet value ) {

        if( contains( value ) ) {
            rawValue -= value.rawValue;
        }
    }

    public boolean intersects( OptionSet other ) {

        return ( rawValue & other.rawValue ) > 0;
    }

    /**
     * Takes an OptionSet rather than Object, so it compares raw values only when called with that
     * static type.
     */
    public boolean equals( OptionSet other ) {
        return rawValue == other.rawValue;
    }

    public boolean isEmpty() {

        return rawValue == 0;
    }

}
