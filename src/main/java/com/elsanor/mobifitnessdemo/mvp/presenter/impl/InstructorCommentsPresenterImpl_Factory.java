/*
 * Provides InstructorCommentsPresenterImpl to Dagger from an AccountLogic provider and a
 * FranchiseCommentDataSource provider. get() reads both providers on each call. It passes the
 * values, account first, through newInstance to the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructorCommentsPresenterImpl_Factory implements Factory<InstructorCommentsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  public InstructorCommentsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseCommentDataSourceProvider = franchiseCommentDataSourceProvider;
  }

  @Override
  public InstructorCommentsPresenterImpl get() {
    // Every call yields a new presenter, because the factory holds only the providers and never a
    // built instance.
    return newInstance(accountLogicProvider.get(), franchiseCommentDataSourceProvider.get());
  }

  public static InstructorCommentsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    return new InstructorCommentsPresenterImpl_Factory(accountLogicProvider, franchiseCommentDataSourceProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static InstructorCommentsPresenterImpl newInstance(AccountLogic accountLogic,
      FranchiseCommentDataSource franchiseCommentDataSource) {
    return new InstructorCommentsPresenterImpl(accountLogic, franchiseCommentDataSource);
  }
}
