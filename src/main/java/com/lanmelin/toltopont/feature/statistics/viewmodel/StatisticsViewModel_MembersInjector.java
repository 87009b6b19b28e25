/*
 * Supplies StatisticsViewModel with its EmobilitiApi: injectMembers takes one instance from the
 * provider on each call and hands it to injectApi.
 */
package com.lanmelin.toltopont.feature.statistics.viewmodel;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsViewModel_MembersInjector implements MembersInjector<StatisticsViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  public StatisticsViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StatisticsViewModel> create(Provider<EmobilitiApi> apiProvider) {
    return new StatisticsViewModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(StatisticsViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the package-visible api field directly, so the view model's field cannot be private.
   */
  public static void injectApi(StatisticsViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
