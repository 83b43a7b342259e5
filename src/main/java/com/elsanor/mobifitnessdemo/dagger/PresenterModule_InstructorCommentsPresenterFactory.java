/*
 * Provides InstructorCommentsPresenter by handing account logic and a FranchiseCommentDataSource
 * to PresenterModule.instructorCommentsPresenter. Construction stores the module and both
 * providers without resolving them. get() obtains one instance from each provider and calls the
 * static instructorCommentsPresenter, which performs the module call and enforces a non-null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_InstructorCommentsPresenterFactory implements Factory<InstructorCommentsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Unlike the other inputs in these factories, this supplies a data source type rather than a
   * logic class, but it is resolved the same way, on each get().
   */
  private final Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  public PresenterModule_InstructorCommentsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseCommentDataSourceProvider = franchiseCommentDataSourceProvider;
  }

  @Override
  public InstructorCommentsPresenter get() {
    // Account logic is fetched before the comment data source. The module method runs on every
    // call, since the factory keeps no instance.
    return instructorCommentsPresenter(module, accountLogicProvider.get(), franchiseCommentDataSourceProvider.get());
  }

  public static PresenterModule_InstructorCommentsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    return new PresenterModule_InstructorCommentsPresenterFactory(module, accountLogicProvider, franchiseCommentDataSourceProvider);
  }

  public static InstructorCommentsPresenter instructorCommentsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      FranchiseCommentDataSource franchiseCommentDataSource) {
    // The module's return value passes through checkNotNullFromProvides, so a null presenter ends
    // in a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.instructorCommentsPresenter(accountLogic, franchiseCommentDataSource));
  }
}
