/*
 * Callback that receives a swipe control's enabled state; SwipeButton passes false after a
 * completed swipe.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.view;

public interface OnStateChangeListener {
    void onStateChange(boolean isEnabled);
}
