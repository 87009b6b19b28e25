/*
 * Connector kinds, each with a lowercase key used to parse text. Every kind maps to a
 * PlugTypeOptions flag for filtering and to a display name. Create turns unmatched text into
 * Other, so parsing never fails on unknown keys. Both IEC 60309 kinds share one display name.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public enum PlugType implements Serializable {

    Type1("type1"),
    Type2("type2"),
    CHAdeMO("chademo"),
    Schuko("schuko"),
    CCS("ccs"),
    Tesla("tesla"),
    IEC60309_5("iec60309_5"),
    IEC60309_3("iec60309_3"),
    Other("other"),
    ;

    /**
     * Lowercase key that Create compares against.
     */
    private final String type;

    PlugType(String inType) {
        type = inType;
    }

    /**
     * Matching is exact and case-sensitive, so "Type2" or "TYPE2" gives Other. A null text throws
     * NullPointerException on the first equals call.
     */
    public static PlugType Create( String text ) {

        if( text.equals(Type1.type) ) {
            return Type1;
        } else if( text.equals(Type2.type) ) {
            return Type2;
        } else if( text.equals(CHAdeMO.type) ) {
            return CHAdeMO;
        } else if( text.equals(Schuko.type) ) {
            return Schuko;
        } else if( text.equals(CCS.type) ) {
            return CCS;
        } else if( text.equals(Tesla.type) ) {
            return Tesla;
        } else if( text.equals(IEC60309_3.type) ) {
            return IEC60309_3;
        } else if( text.equals(IEC60309_5.type)) {
            return IEC60309_5;
        }

        return Other;
    }

    /**
     * Each named kind returns its single-bit factory value. Other builds a raw value that no named
     * factory produces, using the public constructor.
     */
    public PlugTypeOptions getAsPlugTypeOption() {

        switch( this ) {
            case Type1: return  PlugTypeOptions.type1();
            case Type2: return  PlugTypeOptions.type2();
            case CHAdeMO: return  PlugTypeOptions.chademo();
            case Schuko: return  PlugTypeOptions.schuko();
            case CCS: return  PlugTypeOptions.ccs();
            case Tesla: return  PlugTypeOptions.tesla();
            case IEC60309_3: return  PlugTypeOptions.iec60309_3();
            case IEC60309_5: return  PlugTypeOptions.iec60309_5();
            case Other: return new PlugTypeOptions(0x5B7F);
            default: return PlugTypeOptions.none();
        }
    }

    /**
     * IEC60309_3 and IEC60309_5 both display as "CEE". The trailing return is reached only by a
     * constant that has no case here.
     */
    public String getAsNiceString() {

        switch( this ) {
            case Type1: return  "Type1";
            case Type2: return  "Type2";
            case CHAdeMO: return  "CHAdeMO";
            case Schuko: return  "Schuko";
            case CCS: return  "CCS";
            case Tesla: return  "Tesla";
            case IEC60309_3:
            case IEC60309_5: return  "CEE";
            case Other: return "Other";
        }

        return "UNKNOWN";
    }

}
