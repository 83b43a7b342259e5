/*
 * Provides PersonalTrainingSkuDetailsPresenter by combining account, country and personal-training
 * logic through PresenterModule.personalTrainingSkuDetailsPresenter. The module and three
 * providers are stored when the factory is built and read only in get(). get() resolves them and
 * delegates to the static personalTrainingSkuDetailsPresenter, which calls the module and rejects
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSkuDetailsPresenterFactory implements Factory<PersonalTrainingSkuDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * Named trainingLogicProvider although it yields PersonalTrainingLogic; the shorter name carries
   * through to the static method's parameter.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingSkuDetailsPresenter get() {
    // Resolves account, country and training logic left to right and builds a fresh module call
    // each time, since nothing is cached here.
    return personalTrainingSkuDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingSkuDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    // Builds the factory with the same argument order the constructor expects.
    return new PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  public static PersonalTrainingSkuDetailsPresenter personalTrainingSkuDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      PersonalTrainingLogic trainingLogic) {
    // If the module method returns null, this throws a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkuDetailsPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
