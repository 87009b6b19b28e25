/*
 * Marks the single last row of the location list, which shows the location count.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

class FooterEntry extends Entry {}
