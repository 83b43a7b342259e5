/*
 * Supplies ScheduleFilterByFreeSlotsPresenter instances through
 * PresenterModule.scheduleFilterByFreeSlotsPresenter. It shares its dependency shape with the
 * by-time filter factory: an AccountLogic provider and a ScheduleFilterLogic provider, resolved on
 * each get(). The static method performs the module call and the null check, so get() is only
 * provider resolution plus delegation. No result is cached.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory implements Factory<ScheduleFilterByFreeSlotsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByFreeSlotsPresenter get() {
    // Both providers are queried anew on every call: account logic first, then schedule filter
    // logic.
    return scheduleFilterByFreeSlotsPresenter(module, accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    // Builds the same object as the constructor. It exists so callers can obtain the factory
    // without naming the constructor.
    return new PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory(module, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByFreeSlotsPresenter scheduleFilterByFreeSlotsPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // Throws NullPointerException if the module yields null for this presenter.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByFreeSlotsPresenter(accountLogic, scheduleFilterLogic));
  }
}
