/*
 * Builds a FranchiseCommentDataSource on demand by handing a ServerApi to
 * AppModule.franchiseCommentDataSource. The factory holds the module and a ServerApi provider.
 * get() pulls a fresh ServerApi from that provider on every call and passes both through the
 * static helper, which rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FranchiseCommentDataSourceFactory implements Factory<FranchiseCommentDataSource> {

    private final AppModule module;
    /**
     * Queried once per get(). AppModule_ProvideServerApiFactory is a Factory of this type.
     */
    private final Provider<ServerApi> serverApiProvider;

    public AppModule_FranchiseCommentDataSourceFactory(AppModule module,
                                                       Provider<ServerApi> serverApiProvider) {
        this.module = module;
        this.serverApiProvider = serverApiProvider;
    }

    @Override
    public FranchiseCommentDataSource get() {
        return franchiseCommentDataSource(module, serverApiProvider.get());
    }

    public static AppModule_FranchiseCommentDataSourceFactory create(
        AppModule module,
        Provider<ServerApi> serverApiProvider) {
        return new AppModule_FranchiseCommentDataSourceFactory(module, serverApiProvider);
    }

    /**
     * Static entry for callers that already hold a ServerApi. A null from the module method makes
     * checkNotNullFromProvides throw NullPointerException.
     */
    public static FranchiseCommentDataSource franchiseCommentDataSource(AppModule instance,
                                                                        ServerApi serverApi) {
        return Preconditions.checkNotNullFromProvides(instance.franchiseCommentDataSource(serverApi));
    }
}
