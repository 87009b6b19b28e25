/*
 * Dagger-generated injector that fills AAMenuScreen's three package-private @Inject fields from
 * providers passed in at construction. injectMembers asks each provider once per call, in the
 * order session bundle, user manager, locations manager, and hands each value to the matching
 * static setter. The static setters write the field directly and can also be called on their own.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AAMenuScreen_MembersInjector implements MembersInjector<AAMenuScreen> {
  // One provider per injected field, fixed for the life of this injector.
  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  public AAMenuScreen_MembersInjector(Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.sessionBundleProvider = sessionBundleProvider;
    this.userManagerProvider = userManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  // Factory that does the same as the constructor.
  public static MembersInjector<AAMenuScreen> create(
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    return new AAMenuScreen_MembersInjector(sessionBundleProvider, userManagerProvider, locationsManagerProvider);
  }

  @Override
  public void injectMembers(AAMenuScreen instance) {
    // A fresh get call is made for each injection, so whether two screens share an instance
    // depends on how each provider is scoped.
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
  }

  // The annotation records the full name of the field that this setter fills.
  @InjectedFieldSignature("com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen.sessionBundle")
  public static void injectSessionBundle(AAMenuScreen instance,
      ChargingSessionBundle sessionBundle) {
    // A plain field write, which works only because the field is package-private and this class is
    // in the same package.
    instance.sessionBundle = sessionBundle;
  }

  @InjectedFieldSignature("com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen.userManager")
  public static void injectUserManager(AAMenuScreen instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen.locationsManager")
  public static void injectLocationsManager(AAMenuScreen instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }
}
