/*
 * A single entry in the acceptance list, with its text in English and Hungarian.
 */
package com.lanmelin.toltopont.model.managers.acceptterms;

public interface AcceptItem {
    String getMessage_En();
    String getMessage_Hu();
}
