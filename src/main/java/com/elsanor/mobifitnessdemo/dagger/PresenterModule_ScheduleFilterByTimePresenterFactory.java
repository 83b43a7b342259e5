/*
 * Supplies ScheduleFilterByTimePresenter instances by passing an AccountLogic and a
 * ScheduleFilterLogic to PresenterModule.scheduleFilterByTimePresenter. get() resolves both
 * providers and routes through the static scheduleFilterByTimePresenter method. That method calls
 * the module and converts a null result into an exception. Each get() produces whatever the module
 * returns for that call; nothing is stored between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_ScheduleFilterByTimePresenterFactory implements Factory<ScheduleFilterByTimePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_ScheduleFilterByTimePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByTimePresenter get() {
    // Argument evaluation order fixes the sequence: account logic is obtained before schedule
    // filter logic.
    return scheduleFilterByTimePresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByTimePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    return new PresenterModule_ScheduleFilterByTimePresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByTimePresenter scheduleFilterByTimePresenter(PresenterModule instance,
      AccountLogic accountLogic, ScheduleFilterLogic scheduleFilterLogic) {
    // The module's return value is checked for null before being returned. This keeps null out of
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByTimePresenter(accountLogic, scheduleFilterLogic));
  }
}
