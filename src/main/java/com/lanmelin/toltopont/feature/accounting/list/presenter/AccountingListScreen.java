/*
 * Callbacks that AccountingListPresenter uses to deliver accounting cards, RFID lists, delete
 * results and errors.
 */
package com.lanmelin.toltopont.feature.accounting.list.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.accounting.RfidEntity;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.util.List;

public interface AccountingListScreen extends Screen {

    void accountingInfoReceived(List<AccountingInfo> accountingInfos);

    /**
     * Receives whatever Boolean the delete api call reports, passed through unchanged after the
     * cache refresh.
     */
    void accountingDeleteResult(Boolean result);

    void rfidForAccountingInfoError(EmobilitiError emobilitiError);

    void showRfidForAccountingInfo(AccountingInfo accountingInfo, List<RfidEntity> rfidEntities);

    void onError(EmobilitiError e);
}
