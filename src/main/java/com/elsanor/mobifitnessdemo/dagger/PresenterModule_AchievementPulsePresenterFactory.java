/*
 * Creates AchievementPulsePresenter on demand: get() obtains an AccountLogic and forwards it to
 * the module's achievementPulsePresenter, and the null check stops a null presenter from escaping.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AchievementPulsePresenterFactory implements Factory<AchievementPulsePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AchievementPulsePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementPulsePresenter get() {
    // Every call reaches the provider and the module again; this factory adds no caching or
    // scoping of its own.
    return achievementPulsePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AchievementPulsePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    // create() only calls the constructor and checks nothing, so a null module or provider fails
    // only at the first get().
    return new PresenterModule_AchievementPulsePresenterFactory(module, accountLogicProvider);
  }

  public static AchievementPulsePresenter achievementPulsePresenter(
      PresenterModule instance, AccountLogic logic) {
    return Preconditions.checkNotNullFromProvides(instance.achievementPulsePresenter(logic));
  }
}
