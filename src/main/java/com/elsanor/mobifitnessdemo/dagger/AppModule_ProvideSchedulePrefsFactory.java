/*
 * Produces SchedulePrefs from a Context through AppModule.provideSchedulePrefs. The instance get()
 * and the static provideSchedulePrefs run the same module call and the same null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSchedulePrefsFactory implements Factory<SchedulePrefs> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideSchedulePrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SchedulePrefs get() {
        // The Context provider is queried on each call, not at construction.
        return provideSchedulePrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideSchedulePrefsFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        // Stores the arguments only; nothing is resolved until get().
        return new AppModule_ProvideSchedulePrefsFactory(module, contextProvider);
    }

    public static SchedulePrefs provideSchedulePrefs(AppModule instance, Context context) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulePrefs(context));
    }
}
