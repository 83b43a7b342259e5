/*
 * Hands out the EventBus that AppModule.provideEventBus returns. The module call needs no inputs,
 * so the factory keeps just the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class AppModule_ProvideEventBusFactory implements Factory<EventBus> {

    private final AppModule module;

    public AppModule_ProvideEventBusFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EventBus get() {
        // Whether each call yields the same bus depends solely on the module method, since nothing
        // is cached here.
        return provideEventBus(module);
    }

    public static AppModule_ProvideEventBusFactory create(AppModule module) {
        return new AppModule_ProvideEventBusFactory(module);
    }

    public static EventBus provideEventBus(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
    }
}
