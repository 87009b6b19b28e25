/*
 * Copies the fragment's nextOrderPrice between the fragment and a saved-state Bundle as a
 * Serializable, using Icepick's Helper with its bundler map, and chains each direction to the
 * parent Injector.Object.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.os.Bundle;

import com.lanmelin.toltopont.network.model.order.UserOrdersInfoDto;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RfidKeysListFragment$$Icepick<T extends RfidKeysListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.lanmelin.toltopont.feature.rfid.list.fragment.RfidKeysListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its current value and the parent
    // restore is skipped as well.
    if (state == null) return;
    target.nextOrderPrice = (UserOrdersInfoDto) HELPER.getSerializable(state, "nextOrderPrice");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "nextOrderPrice", target.nextOrderPrice);
  }
}
