/*
 * Bit-flag set of map visibility filters built on OptionSet. Each named factory returns a new
 * instance with exactly one bit set, none has no bits, and all has every bit a factory defines.
 */
package com.lanmelin.toltopont.model.pojo;

import android.support.annotation.NonNull;

public class VisibilityFilter extends OptionSet {

    /**
     * A fixed serialVersionUID keeps serialized filters readable as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = -3362877824322694228L;

    @NonNull
    public static VisibilityFilter none() {
        return new VisibilityFilter(0);
    }

    @NonNull
    public static VisibilityFilter openDays() {
        return new VisibilityFilter(1 << 0);
    }

    @NonNull
    public static VisibilityFilter freeParking() {
        return new VisibilityFilter(1 << 1);
    }

    @NonNull
    public static VisibilityFilter freeUse() {
        return new VisibilityFilter(1 << 2);
    }

    @NonNull
    public static VisibilityFilter favourites() {
        return new VisibilityFilter(1 << 3);
    }

    @NonNull
    public static VisibilityFilter publics() {
        return new VisibilityFilter(1 << 4);
    }

    @NonNull
    public static VisibilityFilter plugTypes() {
        return new VisibilityFilter(1 << 5);
    }

    @NonNull
    public static VisibilityFilter isEmobiliti() {
        return new VisibilityFilter(1 << 6);
    }

    @NonNull
    public static VisibilityFilter all() {
        // (1 << 7) - 1 is 127, binary 1111111, which sets bits 0 to 6, the seven single-flag
        // factories above.
        return new VisibilityFilter((1 << 7) - 1);
    }


    /**
     * Package-private, so code outside this package can create filters only through the named
     * factories.
     */
    VisibilityFilter(int flags) {
        super(flags);
    }
}
