/*
 * Saves and restores ActiveSessionListFragment's chargingSessions list in a Bundle under the key
 * "chargingSessions". This happens in addition to whatever the superclass injector stores.
 */
package com.lanmelin.toltopont.feature.session.list;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActiveSessionListFragment$$Icepick<T extends com.lanmelin.toltopont.feature.session.list.ActiveSessionListFragment>
    extends Injector.Object<T> {
  /**
   * No entries are added here; chargingSessions goes through getSerializable and putSerializable
   * instead of a registered bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.session.list.ActiveSessionListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves chargingSessions and the superclass state untouched.
    if (state == null) {
      return;
    }
    target.chargingSessions = (ArrayList) H.getSerializable(state, "chargingSessions");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "chargingSessions", target.chargingSessions);
  }
}
