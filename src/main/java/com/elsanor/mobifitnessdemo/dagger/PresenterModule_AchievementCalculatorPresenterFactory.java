/*
 * Produces AchievementCalculatorPresenter from an AccountLogic by delegating to the module's
 * achievementCalculatorPresenter method. The instance get() resolves the dependency from its
 * provider and reuses the static helper, which rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AchievementCalculatorPresenterFactory implements Factory<AchievementCalculatorPresenter> {
  private final PresenterModule module;

  /**
   * Held as a provider rather than resolved in the constructor, so an AccountLogic is only
   * obtained when get() runs.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AchievementCalculatorPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementCalculatorPresenter get() {
    return achievementCalculatorPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AchievementCalculatorPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AchievementCalculatorPresenterFactory(module, accountLogicProvider);
  }

  public static AchievementCalculatorPresenter achievementCalculatorPresenter(
      PresenterModule instance, AccountLogic logic) {
    // Throws NullPointerException if the module returns null, instead of passing null on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.achievementCalculatorPresenter(logic));
  }
}
