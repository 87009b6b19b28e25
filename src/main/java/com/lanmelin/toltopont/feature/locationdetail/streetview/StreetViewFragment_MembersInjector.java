/*
 * Fills StreetViewFragment's single @Inject field: injectMembers takes a CurrentLocationHolder
 * from the stored provider and assigns it to locationHolder. create and the constructor only hold
 * the provider, so the value is fetched at each injectMembers call.
 */
package com.lanmelin.toltopont.feature.locationdetail.streetview;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreetViewFragment_MembersInjector implements MembersInjector<StreetViewFragment> {
  private final Provider<CurrentLocationHolder> locationHolderProvider;

  public StreetViewFragment_MembersInjector(
      Provider<CurrentLocationHolder> locationHolderProvider) {
    this.locationHolderProvider = locationHolderProvider;
  }

  public static MembersInjector<StreetViewFragment> create(
      Provider<CurrentLocationHolder> locationHolderProvider) {
    return new StreetViewFragment_MembersInjector(locationHolderProvider);
  }

  @Override
  public void injectMembers(StreetViewFragment instance) {
    injectLocationHolder(instance, locationHolderProvider.get());
  }

  // Writes the package-visible field directly and can be called without a provider, for example
  // with a holder built by hand.
  public static void injectLocationHolder(StreetViewFragment instance,
      CurrentLocationHolder locationHolder) {
    instance.locationHolder = locationHolder;
  }
}
