package com.lanmelin.toltopont.model.helpers;

/**
 * A pair whose two values can be replaced after creation.
 */
public class MutablePair<F, S> {
    public F first;
    public S second;

    public MutablePair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
