/*
 * Creates the MoneyFormatFactory that AppModule.provideMoneyFormatFactory derives from a Context.
 * Its output type matches the second provider that AppModule_ProvideMoneyFormatFactory takes, so a
 * MoneyFormat lookup can pass through here.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMoneyFormatFactoryFactory implements Factory<MoneyFormatFactory> {

    private final AppModule module;
    /**
     * Resolved only inside get(), never in the constructor or in create.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideMoneyFormatFactoryFactory(AppModule module,
                                                        Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MoneyFormatFactory get() {
        // Pulls a Context each time and calls the module anew; no instance is retained.
        return provideMoneyFormatFactory(module, contextProvider.get());
    }

    public static AppModule_ProvideMoneyFormatFactoryFactory create(AppModule module,
                                                          Provider<Context> contextProvider) {
        return new AppModule_ProvideMoneyFormatFactoryFactory(module, contextProvider);
    }

    public static MoneyFormatFactory provideMoneyFormatFactory(AppModule instance,
                                                               Context context) {
        // Throws NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideMoneyFormatFactory(context));
    }
}
