/*
 * Fills the two injected fields of the comment adapter from a pair of providers. injectMembers
 * asks each provider once per call, the translation manager first and then the user manager. It
 * hands the values to the static setters, which assign the adapter's package-visible fields
 * directly.
 */
package com.lanmelin.toltopont.feature.locationdetail.comment;

import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationCommentRecyclerViewAdapter_MembersInjector implements MembersInjector<LocationCommentRecyclerViewAdapter> {
    private final Provider<TranslationManager> translationManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    public LocationCommentRecyclerViewAdapter_MembersInjector(Provider<TranslationManager> translationManagerProvider, Provider<UserManager> userManagerProvider) {
        this.translationManagerProvider = translationManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<LocationCommentRecyclerViewAdapter> create(Provider<TranslationManager> translationManagerProvider, Provider<UserManager> userManagerProvider) {
        return new LocationCommentRecyclerViewAdapter_MembersInjector(translationManagerProvider, userManagerProvider);
    }

    /**
     * Each call reads the providers again, so whether adapters share instances depends on how the
     * providers are scoped.
     */
    @Override
    public void injectMembers(LocationCommentRecyclerViewAdapter instance) {
        injectTranslationManager(instance, this.translationManagerProvider.get());
        injectUserManager(instance, this.userManagerProvider.get());
    }

    /**
     * Static, so a value can be assigned to an adapter without building an injector.
     */
    public static void injectTranslationManager(LocationCommentRecyclerViewAdapter instance, TranslationManager translationManager) {
        instance.translationManager = translationManager;
    }

    public static void injectUserManager(LocationCommentRecyclerViewAdapter instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
