/*
 * Fills ForceUpdateActivity's two @Inject fields from Dagger Providers. injectMembers asks each
 * Provider for one value and assigns messageHolder first, then forceMessageHolder. The static
 * inject methods set a single field directly. Because the activity's fields are package-private,
 * this class must stay in the same package as the activity.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity;

import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<VersionUpdateMessageHolder> messageHolderProvider;

  private final Provider<ForceVersionUpdateMessageHolder> forceMessageHolderProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<VersionUpdateMessageHolder> messageHolderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceMessageHolderProvider) {
    this.messageHolderProvider = messageHolderProvider;
    this.forceMessageHolderProvider = forceMessageHolderProvider;
  }

  /**
   * Static factory that returns the same result as calling the constructor with these Providers.
   */
  public static MembersInjector<ForceUpdateActivity> create(
      Provider<VersionUpdateMessageHolder> messageHolderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceMessageHolderProvider) {
    return new ForceUpdateActivity_MembersInjector(messageHolderProvider, forceMessageHolderProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // get() runs on every injectMembers call. Whether it returns a shared or a new object depends
    // on how each binding is scoped.
    injectMessageHolder(instance, messageHolderProvider.get());
    injectForceMessageHolder(instance, forceMessageHolderProvider.get());
  }

  public static void injectMessageHolder(ForceUpdateActivity instance,
      VersionUpdateMessageHolder messageHolder) {
    instance.messageHolder = messageHolder;
  }

  public static void injectForceMessageHolder(ForceUpdateActivity instance,
      ForceVersionUpdateMessageHolder forceMessageHolder) {
    instance.forceMessageHolder = forceMessageHolder;
  }
}
