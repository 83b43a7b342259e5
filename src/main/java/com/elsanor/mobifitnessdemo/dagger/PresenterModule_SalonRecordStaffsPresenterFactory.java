/*
 * Supplies SalonRecordStaffsPresenter instances to dependency injection by delegating to
 * PresenterModule.salonRecordStaffsPresenter. Each get() call asks the stored providers for an
 * AccountLogic and a SalonRecordingLogic, then passes them with the module to the static
 * salonRecordStaffsPresenter method, which refuses a null result. Nothing is cached here, so every
 * get() reaches the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_SalonRecordStaffsPresenterFactory implements Factory<SalonRecordStaffsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffsPresenter get() {
    // Java evaluates arguments left to right, so the AccountLogic provider is always queried
    // before the SalonRecordingLogic provider.
    return salonRecordStaffsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonRecordStaffsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordStaffsPresenter salonRecordStaffsPresenter(PresenterModule instance,
      AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffsPresenter(accountLogic, salonRecordingLogic));
  }
}
