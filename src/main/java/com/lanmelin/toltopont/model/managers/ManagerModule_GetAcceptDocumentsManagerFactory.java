/*
 * Adapts ManagerModule.getAcceptDocumentsManager to the Provider interface. Each get() asks the
 * user manager provider and then the API provider for their values, and passes them with the
 * module to the static method. The static method calls the module and rejects a null result. The
 * factory keeps no instance, so every get() calls the module method again, and that method
 * initializes the manager it builds.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetAcceptDocumentsManagerFactory implements Factory<AcceptDocumentsManager> {
  private final ManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_GetAcceptDocumentsManagerFactory(ManagerModule module,
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AcceptDocumentsManager get() {
    // The dependencies are fetched at call time, not at construction, so a provider that builds
    // lazily does its work here.
    return getAcceptDocumentsManager(module, userManagerProvider.get(), apiProvider.get());
  }

  /**
   * Static entry point equal to the constructor.
   */
  public static ManagerModule_GetAcceptDocumentsManagerFactory create(ManagerModule module,
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_GetAcceptDocumentsManagerFactory(module, userManagerProvider, apiProvider);
  }

  public static AcceptDocumentsManager getAcceptDocumentsManager(ManagerModule instance,
      UserManager userManager, EmobilitiApi interactor) {
    // checkNotNullFromProvides returns the value unchanged or throws NullPointerException if the
    // module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.getAcceptDocumentsManager(userManager, interactor));
  }
}
