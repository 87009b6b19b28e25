/*
 * Marker base type for list rows; the adapter tells row kinds apart with instanceof.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

abstract class Entry {}
