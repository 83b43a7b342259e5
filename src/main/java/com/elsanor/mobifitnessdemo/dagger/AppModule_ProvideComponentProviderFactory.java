/*
 * Supplies a ComponentProvider straight from AppModule.provideComponentProvider. That method takes
 * no arguments, so the factory holds only the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideComponentProviderFactory implements Factory<ComponentProvider> {

    /**
     * The sole dependency; a null module makes every get() throw NullPointerException.
     */
    private final AppModule module;

    public AppModule_ProvideComponentProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ComponentProvider get() {
        // Calls the module on every get(), with no caching here.
        return provideComponentProvider(module);
    }

    public static AppModule_ProvideComponentProviderFactory create(AppModule module) {
        return new AppModule_ProvideComponentProviderFactory(module);
    }

    public static ComponentProvider provideComponentProvider(AppModule instance) {
        // A null return becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideComponentProvider());
    }
}
