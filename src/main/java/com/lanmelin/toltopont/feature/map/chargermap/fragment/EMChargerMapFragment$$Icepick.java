package com.lanmelin.toltopont.feature.map.chargermap.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Code for helping to save/restore state for {@link EMChargerMapFragment}. DO NOT EDIT. */
public class EMChargerMapFragment$$Icepick<T extends EMChargerMapFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.map.chargermap.fragment.EMChargerMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedTab = H.getInt(state, "selectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "selectedTab", target.selectedTab);
  }
}
