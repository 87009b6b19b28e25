/*
 * Supplies WelcomeXmasActivity with its RateMeManager: a Provider is stored at construction, and
 * each injectMembers call asks it for a manager and writes that into the activity's field.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.welcome;

import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeXmasActivity_MembersInjector
    implements MembersInjector<WelcomeXmasActivity> {
  private final Provider<RateMeManager> rateMeManagerProvider;

  public WelcomeXmasActivity_MembersInjector(Provider<RateMeManager> rateMeManagerProvider) {
    this.rateMeManagerProvider = rateMeManagerProvider;
  }

  public static MembersInjector<WelcomeXmasActivity> create(Provider<RateMeManager> rateMeManagerProvider) {
    return new WelcomeXmasActivity_MembersInjector(rateMeManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeXmasActivity instance) {
    injectRateMeManager(instance, rateMeManagerProvider.get());
  }

  public static void injectRateMeManager(WelcomeXmasActivity instance,
      RateMeManager rateMeManager) {
    // Writes straight into the package-visible field, which is why this class lives in the
    // activity's package.
    instance.rateMeManager = rateMeManager;
  }
}
