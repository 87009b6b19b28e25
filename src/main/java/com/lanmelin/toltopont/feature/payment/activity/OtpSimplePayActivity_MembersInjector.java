/*
 * Implements Dagger's MembersInjector for OtpSimplePayActivity. injectMembers takes a UrlChecker
 * from the provider on each call and writes it straight into the activity's package-visible
 * urlChecker field, which this class can reach only because both share a package and the field is
 * not private.
 */
package com.lanmelin.toltopont.feature.payment.activity;

import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpSimplePayActivity_MembersInjector implements MembersInjector<OtpSimplePayActivity> {
  private final Provider<UrlChecker> urlCheckerProvider;

  public OtpSimplePayActivity_MembersInjector(Provider<UrlChecker> urlCheckerProvider) {
    this.urlCheckerProvider = urlCheckerProvider;
  }

  public static MembersInjector<OtpSimplePayActivity> create(Provider<UrlChecker> urlChecker) {
    return new OtpSimplePayActivity_MembersInjector(urlChecker);
  }

  @Override
  public void injectMembers(OtpSimplePayActivity instance) {
    // Whether this yields a new or a shared instance on each call depends on how the provider is
    // bound.
    injectUrlChecker(instance, urlCheckerProvider.get());
  }

  public static void injectUrlChecker(OtpSimplePayActivity instance, UrlChecker urlChecker) {
    instance.urlChecker = urlChecker;
  }
}
