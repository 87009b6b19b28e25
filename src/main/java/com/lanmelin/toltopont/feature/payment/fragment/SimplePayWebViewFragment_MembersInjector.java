/*
 * Sets the single UrlChecker field of a SimplePayWebViewFragment from a Dagger provider.
 * injectMembers fetches one value and passes it to the static injectUrlChecker, which assigns the
 * package-visible field directly. The fragment requests injection in onAttach, before it first
 * reads urlChecker.
 */
package com.lanmelin.toltopont.feature.payment.fragment;

import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplePayWebViewFragment_MembersInjector implements MembersInjector<SimplePayWebViewFragment> {
  private final Provider<UrlChecker> urlCheckerProvider;

  public SimplePayWebViewFragment_MembersInjector(Provider<UrlChecker> urlCheckerProvider) {
    this.urlCheckerProvider = urlCheckerProvider;
  }

  public static MembersInjector<SimplePayWebViewFragment> create(
      Provider<UrlChecker> urlCheckerProvider) {
    return new SimplePayWebViewFragment_MembersInjector(urlCheckerProvider);
  }

  @Override
  public void injectMembers(SimplePayWebViewFragment instance) {
    // get() runs on every injection, so the provider's binding decides whether fragments share one
    // UrlChecker.
    injectUrlChecker(instance, urlCheckerProvider.get());
  }

  public static void injectUrlChecker(SimplePayWebViewFragment instance, UrlChecker urlChecker) {
    instance.urlChecker = urlChecker;
  }
}
