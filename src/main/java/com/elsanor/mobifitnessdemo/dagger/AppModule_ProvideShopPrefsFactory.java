/*
 * Produces ShopPrefs from a Context using AppModule.provideShopPrefs. Its output type is the
 * second input that AppModule_NomenclatureDataSourceFactory asks for.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShopPrefsFactory implements Factory<ShopPrefs> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideShopPrefsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShopPrefs get() {
        // The Context is fetched per call, and the module method runs again each time.
        return provideShopPrefs(module, contextProvider.get());
    }

    public static AppModule_ProvideShopPrefsFactory create(AppModule module,
                                                        Provider<Context> contextProvider) {
        // Only stores the module and provider; no lookup happens yet.
        return new AppModule_ProvideShopPrefsFactory(module, contextProvider);
    }

    public static ShopPrefs provideShopPrefs(AppModule instance, Context context) {
        // A null return ends in NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideShopPrefs(context));
    }
}
