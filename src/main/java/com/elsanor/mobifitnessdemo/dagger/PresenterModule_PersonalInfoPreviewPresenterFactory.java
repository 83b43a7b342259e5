/*
 * Builds PersonalInfoPreviewPresenter from deposit, purchase, country and account logic using
 * PresenterModule.personalInfoPreviewPresenter. Construction captures the module and four
 * providers. get() resolves them in the order deposit, purchase, country, account and forwards
 * them through the static personalInfoPreviewPresenter. That static method is the only place the
 * module is called and its result is checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalInfoPreviewPresenterFactory implements Factory<PersonalInfoPreviewPresenter> {
  private final PresenterModule module;

  /**
   * Listed first because the module method takes DepositLogic as its first parameter; the
   * factory's field and argument order mirrors that signature throughout.
   */
  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PersonalInfoPreviewPresenterFactory(
      PresenterModule module,
      Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.depositLogicProvider = depositLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PersonalInfoPreviewPresenter get() {
    // Unlike most factories here, account logic is resolved last. Any provider that throws stops
    // the chain before later providers or the module run.
    return personalInfoPreviewPresenter(module, depositLogicProvider.get(), purchaseLogicProvider.get(), countryLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_PersonalInfoPreviewPresenterFactory create(
      PresenterModule module,
      Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // Same arguments and order as the constructor; no checks are added.
    return new PresenterModule_PersonalInfoPreviewPresenterFactory(module, depositLogicProvider, purchaseLogicProvider, countryLogicProvider, accountLogicProvider);
  }

  public static PersonalInfoPreviewPresenter personalInfoPreviewPresenter(
      PresenterModule instance,
      DepositLogic depositLogic,
      PurchaseLogic purchaseLogic,
      CountryLogic countryLogic,
      AccountLogic accountLogic) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.personalInfoPreviewPresenter(depositLogic, purchaseLogic, countryLogic, accountLogic));
  }
}
