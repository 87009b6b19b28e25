/*
 * Saves the fragment's debitCardList into a Bundle and reads it back under the key
 * "debitCardList", through a helper that prefixes each key with this class's name and shares the
 * BUNDLERS map.
 */
package com.lanmelin.toltopont.feature.payment.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DebitCardListFragment$$Icepick<T extends DebitCardListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.lanmelin.toltopont.feature.payment.fragment.DebitCardListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the list and the superclass state are both
    // left untouched.
    if (state == null) return;
    target.debitCardList = (ArrayList)  helper.getSerializable(state, "debitCardList");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "debitCardList", target.debitCardList);
  }

}
