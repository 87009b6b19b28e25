/*
 * Callbacks a push-history view implements so that its presenter can deliver either the fetched
 * push entities or an error to display.
 */
package com.lanmelin.toltopont.feature.profile.push.history.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.push.PushEntity;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.util.List;

public interface PushHistoryListScreen extends Screen {
    void showData(List<PushEntity> data);
    void showError(EmobilitiError error);
}
