/*
 * Saves and restores six fields of ChargeOpActiveSessionDetailsFragment in an Android Bundle: the
 * tracked session, the latest meter values, the update interval, the roaming flag, the price
 * estimation and the pricing. save writes the superclass state first and then each field. restore
 * reads each field under the same key and then runs the superclass restore.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.fragment;

import android.os.Bundle;

import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;
import com.lanmelin.toltopont.network.model.pricing.Pricing;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChargeOpActiveSessionDetailsFragment$$Icepick<T extends ChargeOpActiveSessionDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.session.sessiondetail.fragment.ChargeOpActiveSessionDetailsFragment$$Icepick.", BUNDLERS);

  /**
   * A null Bundle means nothing was saved, so every field keeps its current value and the
   * superclass restore is skipped as well.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mTrackedSession = (ActiveSession) H.getSerializable(state, "mTrackedSession");
    target.newMeterValues = (MeterValues) H.getSerializable(state, "newMeterValues");
    // The boxed Integer keeps null through a round trip, and the fragment relies on that: a null
    // updateInterval tells renderMeterValues to work out the interval from timestamps itself.
    target.updateInterval = (java.lang.Integer) H.getBoxedInt(state, "updateInterval");
    target.isIonity = H.getBoolean(state, "isIonity");
    target.priceEstimation = (PriceEstimation) H.getSerializable(state, "priceEstimation");
    target.pricing = (Pricing) H.getSerializable(state, "pricing");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mTrackedSession", target.mTrackedSession);
    H.putSerializable(state, "newMeterValues", target.newMeterValues);
    H.putBoxedInt(state, "updateInterval", target.updateInterval);
    H.putBoolean(state, "isIonity", target.isIonity);
    H.putSerializable(state, "priceEstimation", target.priceEstimation);
    H.putSerializable(state, "pricing", target.pricing);
  }
}
