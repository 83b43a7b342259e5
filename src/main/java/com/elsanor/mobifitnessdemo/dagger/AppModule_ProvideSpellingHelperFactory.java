/*
 * Builds a SpellingResHelper from a Context plus FranchisePrefs via
 * AppModule.provideSpellingHelper. It holds two providers and resolves both on every get(), so the
 * helper is built from whatever FranchisePrefs the provider returns at that moment.
 * AppModule_ProvideFranchisePrefsFactory also yields that type from a Context. The static
 * provideSpellingHelper accepts ready values and applies the same null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSpellingHelperFactory implements Factory<SpellingResHelper> {

    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Read only inside get(). Holding the provider instead of a value defers that lookup until a
     * helper is requested.
     */
    private final Provider<FranchisePrefs> franchisePrefsProvider;

    public AppModule_ProvideSpellingHelperFactory(AppModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<FranchisePrefs> franchisePrefsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.franchisePrefsProvider = franchisePrefsProvider;
    }

    @Override
    public SpellingResHelper get() {
        // Context is resolved before FranchisePrefs because Java evaluates arguments left to
        // right.
        return provideSpellingHelper(module, contextProvider.get(), franchisePrefsProvider.get());
    }

    public static AppModule_ProvideSpellingHelperFactory create(AppModule module,
                                                                Provider<Context> contextProvider,
                                                                Provider<FranchisePrefs> franchisePrefsProvider) {
        return new AppModule_ProvideSpellingHelperFactory(module, contextProvider, franchisePrefsProvider);
    }

    public static SpellingResHelper provideSpellingHelper(AppModule instance,
                                                          Context context,
                                                          FranchisePrefs franchisePrefs) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSpellingHelper(context, franchisePrefs));
    }
}
