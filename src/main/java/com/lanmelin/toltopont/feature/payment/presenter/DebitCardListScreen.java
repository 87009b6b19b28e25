/*
 * View contract for the debit card list. debitCardDeleted, debitCardDeleteError, debitCardRenamed,
 * showRfidForDebitcard and rfidForDebitcardError receive outcomes, while deleteDebitCard and
 * renameDebitCard each take the card to act on.
 */
package com.lanmelin.toltopont.feature.payment.presenter;

import com.lanmelin.toltopont.feature.base.mvp.GenericScreen;
import com.lanmelin.toltopont.network.model.accounting.RfidEntity;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.util.List;

public interface DebitCardListScreen extends GenericScreen<List<DebitCard>> {

    void deleteDebitCard(DebitCard card);
    void renameDebitCard(DebitCard card);

    void debitCardDeleted(Boolean deleted);
    void debitCardDeleteError(EmobilitiError error);

    void debitCardRenamed(Boolean renamed);
    void showRfidForDebitcard(DebitCard aDebitCard, List<RfidEntity> aRFIDs);
    void rfidForDebitcardError(EmobilitiError error);
}
