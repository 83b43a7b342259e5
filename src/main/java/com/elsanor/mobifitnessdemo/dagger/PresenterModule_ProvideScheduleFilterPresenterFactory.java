/*
 * Produces ScheduleFilterPresenter instances from an AccountLogic and a ScheduleFilterLogic. The
 * two providers are stored at construction. Each get resolves them and hands the values, with the
 * module, to the static method, which calls PresenterModule and validates the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideScheduleFilterPresenterFactory implements Factory<ScheduleFilterPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Resolved lazily on each get rather than once at construction.
   */
  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_ProvideScheduleFilterPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterPresenter get() {
    // The two provider calls run in argument order before the module is invoked; no presenter is
    // cached between calls.
    return provideScheduleFilterPresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ProvideScheduleFilterPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ProvideScheduleFilterPresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterPresenter provideScheduleFilterPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleFilterPresenter(accountLogic, scheduleFilterLogic));
  }
}
