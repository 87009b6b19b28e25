/*
 * Copies the fragment's three @State fields (shown session, pricing, roaming flag) into a Bundle
 * and back, so they survive when the fragment is recreated. save writes the superclass state first
 * and then these fields. restore reads these fields first and then lets the superclass restore its
 * own.
 */
package com.lanmelin.toltopont.feature.session.chargingresult.fragment;

import android.os.Bundle;

import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChargeOpCdrResultFragment$$Icepick<T extends ChargeOpCdrResultFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The helper stores every key with this class-name prefix, so these entries stay apart from keys
   * written by other injectors into the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.session.chargingresult.fragment.ChargeOpCdrResultFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep whatever values they already
    // hold.
    if (state == null) return;
    // Serializable values come back untyped; the casts assume the same types were saved under
    // these keys.
    target.mPricing = (Pricing) H.getSerializable(state, "mPricing");
    target.isIonity = H.getBoolean(state, "isIonity");
    target.mShownSession = (ChargingSession) H.getSerializable(state, "mShownSession");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mPricing", target.mPricing);
    H.putBoolean(state, "isIonity", target.isIonity);
    H.putSerializable(state, "mShownSession", target.mShownSession);
  }
}
