/*
 * Fills the single @Inject field of PageFragmentStreetView: injectMembers takes one value from the
 * stored provider and assigns it to currentLocationHolder. create and the constructor only keep
 * the provider, so a value is fetched each time injectMembers runs.
 */
package com.lanmelin.toltopont.feature.locationdetail.streetview;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageFragmentStreetView_MembersInjector implements MembersInjector<PageFragmentStreetView> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  public PageFragmentStreetView_MembersInjector(
      Provider<CurrentLocationHolder> currentLocationHolderProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
  }

  public static MembersInjector<PageFragmentStreetView> create(
      Provider<CurrentLocationHolder> currentLocationHolderProvider) {
    return new PageFragmentStreetView_MembersInjector(currentLocationHolderProvider);
  }

  @Override
  public void injectMembers(PageFragmentStreetView instance) {
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
  }

  // Can be called on its own and writes the package-visible field directly, with no null check.
  public static void injectCurrentLocationHolder(PageFragmentStreetView instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }
}
