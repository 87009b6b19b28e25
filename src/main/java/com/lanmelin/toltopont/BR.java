/*
 * Holds the integer ids that data binding uses to name bindable variables; setVariable
 * implementations compare an incoming id against these, for example vm is 8.
 */
package com.lanmelin.toltopont;

public class BR {
    public static final int _all = 0;

    public static final int backgroundResource = 1;

    public static final int isDark = 2;

    public static final int nextClickHandler = 3;

    public static final int subTitle = 4;

    public static final int text = 5;

    public static final int view = 6;

    public static final int viewModel = 7;

    public static final int vm = 8;
}
