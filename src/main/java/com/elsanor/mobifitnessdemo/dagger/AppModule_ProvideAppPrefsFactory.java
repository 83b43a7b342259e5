/*
 * Produces AppPrefs by passing a Context from the provider into AppModule.provideAppPrefs. get()
 * and the static helper share one code path, so the null check applies in both.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideAppPrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPrefs get() {
        // Each call fetches the Context anew and invokes the module method again; this class
        // caches nothing.
        return provideAppPrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideAppPrefsFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        return new AppModule_ProvideAppPrefsFactory(module, contextProvider);
    }

    public static AppPrefs provideAppPrefs(AppModule instance, Context context) {
        // NullPointerException is thrown when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
    }
}
