/*
 * List entry marking a section header by its section number.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

class SectionEntry extends Entry {
    public final int sectionNumber;
    public SectionEntry(int sn) {
        sectionNumber = sn;
    }
}
