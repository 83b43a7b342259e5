/*
 * Supplies TrainerFilterPrefs by passing a Context from its provider into
 * AppModule.provideTrainerFilterPrefs. get() does the lookup and module call each time without
 * caching. The static helper lets code that already holds a Context get the same null-checked
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrainerFilterPrefsFactory implements Factory<TrainerFilterPrefs> {

    private final AppModule module;
    /**
     * Stored unresolved; a null provider would fail only when get() runs.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideTrainerFilterPrefsFactory(AppModule module,
                                                      Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TrainerFilterPrefs get() {
        return provideTrainerFilterPrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideTrainerFilterPrefsFactory create(AppModule module,
                                                                    Provider<Context> contextProvider) {
        return new AppModule_ProvideTrainerFilterPrefsFactory(module, contextProvider);
    }

    public static TrainerFilterPrefs provideTrainerFilterPrefs(AppModule instance, Context context) {
        // A null from the module throws NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideTrainerFilterPrefs(context));
    }
}
