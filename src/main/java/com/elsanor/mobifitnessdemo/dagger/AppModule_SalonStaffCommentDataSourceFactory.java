/*
 * Supplies SalonStaffCommentDataSource objects to the Dagger graph. It takes a ServerApi from the
 * injected provider and passes it to AppModule.salonStaffCommentDataSource. The instance get
 * method and the static helper share this one path, so callers that skip the factory object get
 * the same null check. Nothing is cached, so each get call fetches a ServerApi and calls the
 * module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SalonStaffCommentDataSourceFactory implements Factory<SalonStaffCommentDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  public AppModule_SalonStaffCommentDataSourceFactory(AppModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public SalonStaffCommentDataSource get() {
    // The ServerApi is resolved lazily here rather than in the constructor, so building the
    // factory never forces the API to be created.
    return salonStaffCommentDataSource(module, serverApiProvider.get());
  }

  public static AppModule_SalonStaffCommentDataSourceFactory create(AppModule module,
      Provider<ServerApi> serverApiProvider) {
    return new AppModule_SalonStaffCommentDataSourceFactory(module, serverApiProvider);
  }

  public static SalonStaffCommentDataSource salonStaffCommentDataSource(AppModule instance,
      ServerApi serverApi) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.salonStaffCommentDataSource(serverApi));
  }
}
