/*
 * Sets the AccountLogic field of a PointsJobService after the object exists, taking the value from
 * the stored provider each time injectMembers runs.
 */
package com.elsanor.mobifitnessdemo.android.job;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsJobService_MembersInjector implements MembersInjector<PointsJobService> {
  private final Provider<AccountLogic> accountLogicProvider;

  public PointsJobService_MembersInjector(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  public static MembersInjector<PointsJobService> create(
      Provider<AccountLogic> accountLogicProvider) {
    return new PointsJobService_MembersInjector(accountLogicProvider);
  }

  @Override
  public void injectMembers(PointsJobService instance) {
    // A fresh provider lookup happens per injection. The static injectAccountLogic can also be
    // used on its own to assign a given AccountLogic.
    injectAccountLogic(instance, accountLogicProvider.get());
  }

  public static void injectAccountLogic(PointsJobService instance, AccountLogic accountLogic) {
    instance.accountLogic = accountLogic;
  }
}
