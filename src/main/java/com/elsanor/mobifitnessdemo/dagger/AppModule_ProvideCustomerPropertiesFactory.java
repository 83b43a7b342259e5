/*
 * Supplies CustomerProperties by passing a provider-sourced Context into
 * AppModule.provideCustomerProperties. The instance method get() and the static
 * provideCustomerProperties make the same call, so both reject null the same way. create and the
 * constructor only store their arguments without resolving anything.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomerPropertiesFactory implements Factory<CustomerProperties> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideCustomerPropertiesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomerProperties get() {
        // The Context is resolved lazily here, not when the factory is built.
        return provideCustomerProperties(module, contextProvider.get());
    }

    public static AppModule_ProvideCustomerPropertiesFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        return new AppModule_ProvideCustomerPropertiesFactory(module, contextProvider);
    }

    public static CustomerProperties provideCustomerProperties(AppModule instance, Context context) {
        // Null from the module triggers NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerProperties(context));
    }
}
