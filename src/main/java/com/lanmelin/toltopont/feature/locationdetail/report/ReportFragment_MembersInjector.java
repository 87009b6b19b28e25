/*
 * Sets the three @Inject fields of ReportFragment from Providers. injectMembers asks each provider
 * for a value and assigns it, in the order user manager, location holder, dialog view model
 * provider. create and the constructor only store the providers, so nothing is fetched until
 * injectMembers runs, and each run gets whatever the providers return at that moment. The static
 * inject methods each write one field and can be called on their own, because the fields are
 * public.
 */
package com.lanmelin.toltopont.feature.locationdetail.report;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  // The provider itself is kept rather than a value, so each injectMembers call performs a fresh
  // get().
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentLocationHolder> locationProvider;

  private final Provider<DialogViewModelProvider> dialogViewModelProvider;

  public ReportFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> locationProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider) {
    this.userManagerProvider = userManagerProvider;
    this.locationProvider = locationProvider;
    this.dialogViewModelProvider = dialogViewModelProvider;
  }

  public static MembersInjector<ReportFragment> create(Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> locationProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider) {
    return new ReportFragment_MembersInjector(userManagerProvider, locationProvider, dialogViewModelProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectDialogViewModelProvider(instance, dialogViewModelProvider.get());
  }

  // Plain field assignment with no null check, so a null argument leaves the field null.
  public static void injectUserManager(ReportFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLocationProvider(ReportFragment instance,
      CurrentLocationHolder locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectDialogViewModelProvider(ReportFragment instance,
      DialogViewModelProvider dialogViewModelProvider) {
    instance.dialogViewModelProvider = dialogViewModelProvider;
  }
}
