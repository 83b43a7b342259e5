/*
 * Provides SalonRecordStaffDetailsPresenter from an AccountLogic and a SalonRecordingLogic. get
 * pulls both from their providers and forwards them, with the stored module, to the static method.
 * That method calls PresenterModule and fails fast on null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordStaffDetailsPresenterFactory implements Factory<SalonRecordStaffDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Resolved on each get, not at construction, so its provider may be wired before its value
   * exists.
   */
  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffDetailsPresenter get() {
    // Account logic is obtained first, then salon recording logic, then the module is invoked. No
    // presenter is cached.
    return salonRecordStaffDetailsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordStaffDetailsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordStaffDetailsPresenter salonRecordStaffDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      SalonRecordingLogic salonRecordingLogic) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffDetailsPresenter(accountLogic, salonRecordingLogic));
  }
}
