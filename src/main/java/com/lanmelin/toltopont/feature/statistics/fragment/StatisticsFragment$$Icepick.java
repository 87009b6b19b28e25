/*
 * Saves and restores the fromDate and toDate calendars of a StatisticsFragment in a Bundle as
 * serializable entries, with keys built by a helper that adds this class's qualified name as a
 * prefix. On restore the two fields are set before the parent injector runs; on save the parent
 * writes first and then the two dates.
 */
package com.lanmelin.toltopont.feature.statistics.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class StatisticsFragment$$Icepick<T extends StatisticsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS
      = new HashMap<>();

  private static final Injector.Helper H
      = new Injector.Helper("com.lanmelin.toltopont.feature.statistics.fragment.StatisticsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state there is nothing to read, so both fields keep their initial values.
    if (state == null) {
      return;
    }
    target.fromDate = (Calendar) H.getSerializable(state, "fromDate");
    target.toDate = (Calendar) H.getSerializable(state, "toDate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "fromDate", target.fromDate);
    H.putSerializable(state, "toDate", target.toDate);
  }
}
