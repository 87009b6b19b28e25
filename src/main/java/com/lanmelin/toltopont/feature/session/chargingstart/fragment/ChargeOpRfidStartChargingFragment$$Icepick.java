/*
 * Saves the fragment's plug, pricing, RFID, coupon and isIonity fields into an Android Bundle and
 * reads them back, each under its own field name as key, through one static Icepick helper built
 * with this class's qualified-name prefix. save writes the parent's state before these fields, and
 * restore reads these fields before handing the bundle to the parent.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.fragment;

import android.os.Bundle;

import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChargeOpRfidStartChargingFragment$$Icepick<T extends ChargeOpRfidStartChargingFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargeOpRfidStartChargingFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their construction values,
    // such as the empty rfidMap and coupons list.
    if (state == null) return;
    // These casts are unchecked: the raw HashMap and ArrayList come back holding whatever element
    // types were serialized.
    target.rfidMap = (HashMap) H.getSerializable(state, "rfidMap");
    target.mPlug = (Plug) H.getSerializable(state, "mPlug");
    target.mInfo = (DynamicPlugInfo) H.getSerializable(state, "mInfo");
    target.pricing = (Pricing) H.getSerializable(state, "pricing");
    target.plugPrice = (PlugPrice) H.getSerializable(state, "plugPrice");
    target.selectedRfid = (EmobilitiRFID) H.getSerializable(state, "selectedRfid");
    target.coupons = (ArrayList) H.getSerializable(state, "coupons");
    // isIonity is a primitive, so it uses getBoolean instead of the serializable path.
    target.isIonity = H.getBoolean(state, "isIonity");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "rfidMap", target.rfidMap);
    H.putSerializable(state, "mPlug", target.mPlug);
    H.putSerializable(state, "mInfo", target.mInfo);
    H.putSerializable(state, "pricing", target.pricing);
    H.putSerializable(state, "plugPrice", target.plugPrice);
    H.putSerializable(state, "selectedRfid", target.selectedRfid);
    H.putSerializable(state, "coupons", target.coupons);
    H.putBoolean(state, "isIonity", target.isIonity);
  }
}
