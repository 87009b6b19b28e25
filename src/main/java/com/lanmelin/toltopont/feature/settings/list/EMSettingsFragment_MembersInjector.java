/*
 * Assigns the fragment's five @Inject fields under Dagger's MembersInjector contract. Each field
 * gets a Provider captured at construction. injectMembers calls get() on each provider in turn and
 * passes the value to a static setter that writes the field directly. This works only because
 * those fields are package-private and this class shares their package. Adding, removing or
 * privatising an @Inject field on the fragment needs a matching change here.
 */
package com.lanmelin.toltopont.feature.settings.list;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMSettingsFragment_MembersInjector implements MembersInjector<EMSettingsFragment> {
  private final Provider<DatabaseManagerLocations> databaseManagerLocationsProvider;

  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DialogViewModelProvider> dialogViewModelProvider;

  private final Provider<EmobilitiApi> emobilitiApiProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public EMSettingsFragment_MembersInjector(
      Provider<DatabaseManagerLocations> databaseManagerLocationsProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<EmobilitiApi> emobilitiApiProvider) {
    this.databaseManagerLocationsProvider = databaseManagerLocationsProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogViewModelProvider = dialogViewModelProvider;
    this.emobilitiApiProvider = emobilitiApiProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, with no
   * further logic.
   */
  public static MembersInjector<EMSettingsFragment> create(
      Provider<DatabaseManagerLocations> databaseManagerLocationsProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<EmobilitiApi> emobilitiApiProvider) {
    return new EMSettingsFragment_MembersInjector(databaseManagerLocationsProvider, bottomSheetViewModelProvider, userManagerProvider, dialogViewModelProvider, emobilitiApiProvider);
  }

  @Override
  public void injectMembers(EMSettingsFragment instance) {
    // get() is called once per field per injection. Whether two fragments end up sharing an
    // instance therefore depends on how each provider is scoped, not on this class.
    injectDatabaseManagerLocations(instance, databaseManagerLocationsProvider.get());
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogViewModelProvider(instance, dialogViewModelProvider.get());
    injectEmobilitiApi(instance, emobilitiApiProvider.get());
  }

  /**
   * These static setters can be called on their own to set one field without going through the
   * providers.
   */
  public static void injectDatabaseManagerLocations(EMSettingsFragment instance,
      DatabaseManagerLocations databaseManagerLocations) {
    instance.databaseManagerLocations = databaseManagerLocations;
  }

  public static void injectBottomSheetViewModelProvider(EMSettingsFragment instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static void injectUserManager(EMSettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDialogViewModelProvider(EMSettingsFragment instance,
      DialogViewModelProvider dialogViewModelProvider) {
    instance.dialogViewModelProvider = dialogViewModelProvider;
  }

  public static void injectEmobilitiApi(EMSettingsFragment instance, EmobilitiApi emobilitiApi) {
    instance.emobilitiApi = emobilitiApi;
  }
}
