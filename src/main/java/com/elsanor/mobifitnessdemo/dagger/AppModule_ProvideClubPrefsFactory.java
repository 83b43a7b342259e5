/*
 * Produces ClubPrefs from a Context through AppModule.provideClubPrefs, fetching the Context from
 * its provider on each get() and rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClubPrefsFactory implements Factory<ClubPrefs> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideClubPrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClubPrefs get() {
        return provideClubPrefs(module, contextProvider.get());
    }

    /**
     * The parameter named context is the Context provider itself, not a Context. It is stored
     * unresolved and only read inside get().
     */
    public static AppModule_ProvideClubPrefsFactory create(AppModule module, Provider<Context> context) {
        return new AppModule_ProvideClubPrefsFactory(module, context);
    }

    public static ClubPrefs provideClubPrefs(AppModule instance, Context context) {
        // Fails with NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.provideClubPrefs(context));
    }
}
