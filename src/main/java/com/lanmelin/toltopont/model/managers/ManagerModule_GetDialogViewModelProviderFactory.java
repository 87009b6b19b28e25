/*
 * Supplies a DialogViewModelProvider by delegating to ManagerModule's getDialogViewModelProvider
 * method; get() and the public static helper share one path, so both fail the same way when the
 * module returns null.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetDialogViewModelProviderFactory implements Factory<DialogViewModelProvider> {
  private final ManagerModule module;

  public ManagerModule_GetDialogViewModelProviderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DialogViewModelProvider get() {
    return getDialogViewModelProvider(module);
  }

  public static ManagerModule_GetDialogViewModelProviderFactory create(ManagerModule module) {
    return new ManagerModule_GetDialogViewModelProviderFactory(module);
  }

  public static DialogViewModelProvider getDialogViewModelProvider(ManagerModule instance) {
    // Throws NullPointerException instead of passing on a null from the module method, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getDialogViewModelProvider());
  }
}
