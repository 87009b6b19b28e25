/*
 * Fills the three injected fields of the comments fragment from providers: userManager,
 * currentLocationHolder and dialogViewModelProvider. injectMembers reads each provider once per
 * call, in that order. It passes the values to static setters that assign the fragment's
 * package-visible fields directly.
 */
package com.lanmelin.toltopont.feature.locationdetail.comment;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationCommentsFragment_MembersInjector implements MembersInjector<LocationCommentsFragment> {
    private final Provider<UserManager> userManagerProvider;
    private final Provider<CurrentLocationHolder> currentLocationHolderProvider;
    /**
     * Its name matches the target field, but it holds the provider of the DialogViewModelProvider,
     * not the value itself.
     */
    private final Provider<DialogViewModelProvider> dialogViewModelProvider;

    public LocationCommentsFragment_MembersInjector(Provider<UserManager> userManagerProvider, Provider<CurrentLocationHolder> currentLocationHolderProvider, Provider<DialogViewModelProvider> dialogViewModelProvider) {
        this.userManagerProvider = userManagerProvider;
        this.currentLocationHolderProvider = currentLocationHolderProvider;
        this.dialogViewModelProvider = dialogViewModelProvider;
    }

    public static MembersInjector<LocationCommentsFragment> create(Provider<UserManager> userManagerProvider, Provider<CurrentLocationHolder> currentLocationHolderProvider, Provider<DialogViewModelProvider> dialogViewModelProvider) {
        return new LocationCommentsFragment_MembersInjector(userManagerProvider, currentLocationHolderProvider, dialogViewModelProvider);
    }

    /**
     * Each call reads the providers again, so whether fragments share instances depends on how the
     * providers are scoped.
     */
    @Override
    public void injectMembers(LocationCommentsFragment instance) {
        injectUserManager(instance, this.userManagerProvider.get());
        injectCurrentLocationHolder(instance, this.currentLocationHolderProvider.get());
        injectDialogViewModelProvider(instance, this.dialogViewModelProvider.get());
    }

    /**
     * Static, so a value can be assigned to a fragment without building an injector.
     */
    public static void injectUserManager(LocationCommentsFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectCurrentLocationHolder(LocationCommentsFragment instance, CurrentLocationHolder currentLocationHolder) {
        instance.currentLocationHolder = currentLocationHolder;
    }

    public static void injectDialogViewModelProvider(LocationCommentsFragment instance, DialogViewModelProvider dialogViewModelProvider) {
        instance.dialogViewModelProvider = dialogViewModelProvider;
    }
}
