/*
 * Marker interface with no methods, used as the bound for presenter screen types.
 */
package com.lanmelin.toltopont.feature.base.mvp;

public interface Screen {
}
