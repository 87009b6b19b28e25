/*
 * Copies the fragment's state fields into a Bundle and back, using Icepick's Injector helper. save
 * writes each field under its own key after the parent class has saved its part. restore reads the
 * same keys back and casts the values to the field types, then lets the parent class restore. Each
 * key in restore matches one in save, so a field added to one method must be added to the other
 * with the same name.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.os.Bundle;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RfidPaymentDetailsFragment$$Icepick<T extends RfidPaymentDetailsFragment> extends Injector.Object<T> {
  /**
   * Empty here; it is only handed to the helper, which gets no custom bundlers for these fields.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap();

  /**
   * The helper builds each bundle key from this prefix plus the field name, so two classes with
   * the same field names do not collide in one Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.rfid.list.fragment.RfidPaymentDetailsFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // With no saved bundle there is nothing to read, and every field keeps the value it had at
    // construction.
    if (state == null) return;
    // The casts expect the types that save stored under each key; a key missing from the bundle
    // comes back as null and overwrites the field's default.
    target.accountingInfoMap = (HashMap) H.getSerializable(state, "accountingInfoMap");
    target.debitCardMap = (HashMap) H.getSerializable(state, "debitCardMap");
    target.carInfoMap = (HashMap) H.getSerializable(state, "carInfoMap");
    target.emobilitiRFID = (EmobilitiRFID) H.getSerializable(state, "emobilitiRFID");
    target.rfidNameRequestAttempt = H.getString(state, "rfidNameRequestAttempt");
    target.accountingInfoAttempt = (AccountingInfo) H.getSerializable(state, "accountingInfoAttempt");
    target.debitCardAttempt = (DebitCard) H.getSerializable(state, "debitCardAttempt");
    target.carAttempt = (UserCarResponse) H.getSerializable(state, "carAttempt");
    target.originalAccountingInfo = (AccountingInfo) H.getSerializable(state, "originalAccountingInfo");
    target.originalDebitCard = (DebitCard) H.getSerializable(state, "originalDebitCard");
    target.originalCar = (UserCarResponse) H.getSerializable(state, "originalCar");
    // The parent class restores its own fields after this class's fields are set.
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    // The parent class saves first, mirroring restore, which handles the parent last.
    super.save(target, state);
    H.putSerializable(state, "accountingInfoMap", target.accountingInfoMap);
    H.putSerializable(state, "debitCardMap", target.debitCardMap);
    H.putSerializable(state, "carInfoMap", target.carInfoMap);
    H.putSerializable(state, "emobilitiRFID", target.emobilitiRFID);
    H.putString(state, "rfidNameRequestAttempt", target.rfidNameRequestAttempt);
    H.putSerializable(state, "accountingInfoAttempt", target.accountingInfoAttempt);
    H.putSerializable(state, "debitCardAttempt", target.debitCardAttempt);
    H.putSerializable(state, "carAttempt", target.carAttempt);
    H.putSerializable(state, "originalAccountingInfo", target.originalAccountingInfo);
    H.putSerializable(state, "originalDebitCard", target.originalDebitCard);
    H.putSerializable(state, "originalCar", target.originalCar);
  }
}
