/*
 * Writes the fragment's title, customPopupTitle and showLongLabel into a saved-state Bundle and
 * reads them back through the Icepick helper. Restore does nothing when the Bundle is null.
 */
package com.lanmelin.toltopont.feature.accounting.form.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddressFormFragment$$Icepick<T extends AddressFormFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment$$Icepick.", BUNDLERS);
  /**
   * Restores this class's fields before delegating to super, the reverse of save, which delegates
   * first.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.title = H.getString(state, "title");
    target.customPopupTitle = H.getString(state, "customPopupTitle");
    target.showLongLabel = H.getBoolean(state, "showLongLabel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "title", target.title);
    H.putString(state, "customPopupTitle", target.customPopupTitle);
    H.putBoolean(state, "showLongLabel", target.showLongLabel);
  }

}
