/*
 * Holds the screen a presenter talks to; screen is null before attachScreen and again after
 * detachScreen.
 */
package com.lanmelin.toltopont.feature.base.mvp;

public abstract class Presenter<S> extends NetworkPresenter {

    protected S screen;

    public void attachScreen(S screen) {
        this.screen = screen;
    }

    public void detachScreen() {
        screen = null;
    }
}
