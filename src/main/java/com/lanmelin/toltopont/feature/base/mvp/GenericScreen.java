/*
 * A screen that accepts either loaded data of type T or an error message.
 */
package com.lanmelin.toltopont.feature.base.mvp;

public interface GenericScreen<T> extends Screen {

    void showError(String errorMessage);

    void showData(T someData);
}
