package com.lanmelin.toltopont.model.managers.map.clustering;

/**
 * Kinds of map markers; MarkerUtils maps them to icons and z-indices.
 */
public enum PoiType {
    MOBILITI_SLOW,
    MOBILITI_FAST,
    MOBILITI_DC22,
    EMOBI_PRIVATE,
    CUSTOM_EMOBI_DC_22,
    CUSTOM_EMOBI_DC_50,
    CUSTOM_EMOBI_DC,
    CUSTOM_EMOBI_AC,
    CUSTOM_SPAR,
    SHELL,
    ROAMING_AC,
    ROAMING_DC,
    TESLA_C,
    TESLA_DEST,
    WHITE,
    RED,
    ORANGE,
    GREEN,
    BLUE,
    YELLOW
}
