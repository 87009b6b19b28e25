/*
 * Sets the single SeasonalDataManager field on a LoadingActivity from a javax.inject Provider,
 * through Dagger's MembersInjector interface; create only forwards to the constructor.
 */
package com.lanmelin.toltopont.feature.main.activity;

import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<SeasonalDataManager> seasonalDataManagerProvider;

  public LoadingActivity_MembersInjector(
      Provider<SeasonalDataManager> seasonalDataManagerProvider) {
    this.seasonalDataManagerProvider = seasonalDataManagerProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<SeasonalDataManager> seasonalDataManagerProvider) {
    return new LoadingActivity_MembersInjector(seasonalDataManagerProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // get is called once per injectMembers call; a null Provider fails here with a
    // NullPointerException, and a null result is stored as is.
    injectSeasonalDataManager(instance, seasonalDataManagerProvider.get());
  }

  public static void injectSeasonalDataManager(LoadingActivity instance,
      SeasonalDataManager seasonalDataManager) {
    instance.seasonalDataManager = seasonalDataManager;
  }
}
