/*
 * Supplies the ProximityReceiver returned by the module's provideProximityReceiver method, with no
 * inputs other than the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideProximityReceiverFactory implements Factory<ProximityReceiver> {
  private final ManagerModule module;

  public ManagerModule_ProvideProximityReceiverFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Every call asks the module again, so whether it returns one shared receiver or a fresh one is
   * up to the module.
   */
  @Override
  public ProximityReceiver get() {
    return provideProximityReceiver(module);
  }

  public static ManagerModule_ProvideProximityReceiverFactory create(ManagerModule module) {
    return new ManagerModule_ProvideProximityReceiverFactory(module);
  }

  /**
   * Null results raise NullPointerException.
   */
  public static ProximityReceiver provideProximityReceiver(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProximityReceiver());
  }
}
