/*
 * Sets the emobilitiApi field of a SettingsMigrationHelper: injectMembers fetches an EmobilitiApi
 * from the held Provider on each call and hands it to the static injectEmobilitiApi, which can
 * also be called directly with an instance already in hand.
 */
package com.lanmelin.toltopont.model.helpers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsMigrationHelper_MembersInjector implements MembersInjector<SettingsMigrationHelper> {
  private final Provider<EmobilitiApi> emobilitiApiProvider;

  /**
   * Only the Provider is stored; no EmobilitiApi is requested until injectMembers runs.
   */
  public SettingsMigrationHelper_MembersInjector(Provider<EmobilitiApi> emobilitiApiProvider) {
    this.emobilitiApiProvider = emobilitiApiProvider;
  }

  public static MembersInjector<SettingsMigrationHelper> create(
      Provider<EmobilitiApi> emobilitiApiProvider) {
    return new SettingsMigrationHelper_MembersInjector(emobilitiApiProvider);
  }

  @Override
  public void injectMembers(SettingsMigrationHelper instance) {
    injectEmobilitiApi(instance, emobilitiApiProvider.get());
  }

  public static void injectEmobilitiApi(SettingsMigrationHelper instance,
      EmobilitiApi emobilitiApi) {
    // Writes the package-private field directly, which works only because both classes share a
    // package.
    instance.emobilitiApi = emobilitiApi;
  }
}
