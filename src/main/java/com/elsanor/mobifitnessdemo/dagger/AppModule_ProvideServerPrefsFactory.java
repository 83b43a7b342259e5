/*
 * Turns a Context into ServerPrefs via AppModule.provideServerPrefs, supplying the type that
 * AppModule_ProvideServerApiFactory consumes. get() resolves the Context each time, and the static
 * helper applies the null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServerPrefsFactory implements Factory<ServerPrefs> {

    private final AppModule module;
    /**
     * Kept unresolved until get().
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideServerPrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ServerPrefs get() {
        // One Context lookup and one module call per invocation, with no caching.
        return provideServerPrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideServerPrefsFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        return new AppModule_ProvideServerPrefsFactory(module, contextProvider);
    }

    public static ServerPrefs provideServerPrefs(AppModule instance, Context context) {
        // Throws NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.provideServerPrefs(context));
    }
}
