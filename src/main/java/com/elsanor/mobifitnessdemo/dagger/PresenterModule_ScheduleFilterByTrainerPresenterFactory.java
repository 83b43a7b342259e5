/*
 * Supplies ScheduleFilterByTrainerPresenter instances through
 * PresenterModule.scheduleFilterByTrainerPresenter. Unlike the other schedule filter factories,
 * the TrainerLogic dependency comes first, ahead of AccountLogic and ScheduleFilterLogic. That
 * same order is used in the constructor, create(), get() and the static method. get() resolves all
 * three providers and delegates to the static method, which calls the module and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_ScheduleFilterByTrainerPresenterFactory implements Factory<ScheduleFilterByTrainerPresenter> {
  private final PresenterModule module;

  // Held first because the module method takes TrainerLogic as its first parameter.
  private final Provider<TrainerLogic> trainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  public PresenterModule_ScheduleFilterByTrainerPresenterFactory(PresenterModule module,
      Provider<TrainerLogic> trainerLogicProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    this.module = module;
    this.trainerLogicProvider = trainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterLogicProvider = scheduleFilterLogicProvider;
  }

  @Override
  public ScheduleFilterByTrainerPresenter get() {
    // Providers are read left to right: trainer, account, then schedule filter. Reordering this
    // call without changing the module signature would not compile, because the types differ.
    return scheduleFilterByTrainerPresenter(module, trainerLogicProvider.get(), accountLogicProvider.get(), scheduleFilterLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByTrainerPresenterFactory create(
      PresenterModule module, Provider<TrainerLogic> trainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterLogic> scheduleFilterLogicProvider) {
    // Argument order mirrors the constructor. A null provider is stored as is and fails only on
    // get().
    return new PresenterModule_ScheduleFilterByTrainerPresenterFactory(module, trainerLogicProvider, accountLogicProvider, scheduleFilterLogicProvider);
  }

  public static ScheduleFilterByTrainerPresenter scheduleFilterByTrainerPresenter(
      PresenterModule instance, TrainerLogic trainerLogic, AccountLogic accountLogic,
      ScheduleFilterLogic scheduleFilterLogic) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterByTrainerPresenter(trainerLogic, accountLogic, scheduleFilterLogic));
  }
}
