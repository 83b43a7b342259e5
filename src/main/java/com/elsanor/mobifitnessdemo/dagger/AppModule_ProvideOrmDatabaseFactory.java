/*
 * Supplies the DatabaseHelper from AppModule.provideOrmDatabase, giving it a Context taken from
 * the provider. This class keeps nothing between calls, so any reuse of a single helper depends on
 * what the module method returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrmDatabaseFactory implements Factory<DatabaseHelper> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideOrmDatabaseFactory(AppModule module,
                                               Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DatabaseHelper get() {
        // Each call performs one Context lookup and one module call.
        return provideOrmDatabase(module, contextProvider.get());
    }

    public static AppModule_ProvideOrmDatabaseFactory create(AppModule module,
                                                       Provider<Context> contextProvider) {
        return new AppModule_ProvideOrmDatabaseFactory(module, contextProvider);
    }

    public static DatabaseHelper provideOrmDatabase(AppModule instance, Context context) {
        // Null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOrmDatabase(context));
    }
}
