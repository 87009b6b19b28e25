/*
 * Sets WhatsNewActivity's only @Inject field. injectMembers takes one value from the Provider, and
 * the static injectWhatsNewManager assigns a given value directly.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity;

import com.lanmelin.toltopont.model.managers.whatsnew.WhatsNewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewActivity_MembersInjector implements MembersInjector<WhatsNewActivity> {
  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  public WhatsNewActivity_MembersInjector(Provider<WhatsNewManager> whatsNewManagerProvider) {
    this.whatsNewManagerProvider = whatsNewManagerProvider;
  }

  public static MembersInjector<WhatsNewActivity> create(
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    return new WhatsNewActivity_MembersInjector(whatsNewManagerProvider);
  }

  @Override
  public void injectMembers(WhatsNewActivity instance) {
    // Calls the Provider once per injectMembers call; scoping decides whether a new object comes
    // back.
    injectWhatsNewManager(instance, whatsNewManagerProvider.get());
  }

  public static void injectWhatsNewManager(WhatsNewActivity instance,
      WhatsNewManager whatsNewManager) {
    instance.whatsNewManager = whatsNewManager;
  }
}
