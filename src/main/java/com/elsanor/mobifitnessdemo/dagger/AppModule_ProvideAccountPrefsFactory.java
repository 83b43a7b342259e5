/*
 * Produces AccountPrefs from an Android Context through AppModule.provideAccountPrefs. The Context
 * comes from the provider at each get(). The static method lets callers skip providers while
 * keeping the same null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountPrefsFactory implements Factory<AccountPrefs> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideAccountPrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountPrefs get() {
        // No instance is kept, so two get() calls yield whatever two separate module calls return.
        return provideAccountPrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideAccountPrefsFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        return new AppModule_ProvideAccountPrefsFactory(module, contextProvider);
    }

    public static AccountPrefs provideAccountPrefs(AppModule instance, Context context) {
        // A null result ends in NullPointerException rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountPrefs(context));
    }
}
