/*
 * Yields FranchisePrefs by feeding a Context from the provider into
 * AppModule.provideFranchisePrefs. A null result is turned into a NullPointerException. The static
 * helper lets other code build the prefs without going through a Provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFranchisePrefsFactory implements Factory<FranchisePrefs> {

    private final AppModule module;
    /**
     * Stored unresolved; read only in get().
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideFranchisePrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FranchisePrefs get() {
        // Resolves the Context at call time, so each get() triggers one provider lookup and one
        // module call.
        return provideFranchisePrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideFranchisePrefsFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        return new AppModule_ProvideFranchisePrefsFactory(module, contextProvider);
    }

    public static FranchisePrefs provideFranchisePrefs(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFranchisePrefs(context));
    }
}
