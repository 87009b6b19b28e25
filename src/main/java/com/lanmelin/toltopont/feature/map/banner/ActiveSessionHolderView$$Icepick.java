/*
 * Saves and restores ActiveSessionHolderView's three @State fields through an Icepick Bundle that
 * wraps the view's superclass state, so both survive together.
 */
package com.lanmelin.toltopont.feature.map.banner;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ActiveSessionHolderView$$Icepick<T extends com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView$$Icepick.", BUNDLERS);

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override public android.os.Parcelable restore(T target, android.os.Parcelable state) {
    // Assumes the state handed back is the Bundle built by save; any other Parcelable fails this
    // cast.
    android.os.Bundle bundle = (android.os.Bundle) state;
    target.chargingSessions = ((java.util.ArrayList<com.lanmelin.toltopont.model.managers.session.ActiveSession>) H.getSerializable(bundle, "chargingSessions"));
    target.price = ((com.lanmelin.toltopont.network.model.pricing.PriceEstimation) H.getSerializable(bundle, "price"));
    target.meterValues = ((com.lanmelin.toltopont.model.managers.session.MeterValues) H.getSerializable(bundle, "meterValues"));
    // The fields are read first, then the wrapped superclass state is unwrapped and passed on.
    return super.restore(target, H.getParent(bundle));
  }

  @SuppressWarnings("deprecation")
  @Override public android.os.Parcelable save(T target, android.os.Parcelable state) {
    // Superclass state goes in first, then each field under its own name, so renaming a @State
    // field changes its key; each value must be Serializable.
    android.os.Bundle bundle = H.putParent(super.save(target, state));
    H.putSerializable(bundle, "chargingSessions", target.chargingSessions);
    H.putSerializable(bundle, "price", target.price);
    H.putSerializable(bundle, "meterValues", target.meterValues);
    return bundle;
  } }
