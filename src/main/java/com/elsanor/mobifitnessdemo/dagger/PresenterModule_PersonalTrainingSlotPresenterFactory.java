/*
 * Supplies PersonalTrainingSlotsPresenter from account logic, personal-training logic and
 * franchise preferences through PresenterModule.personalTrainingSlotPresenter. The method and
 * factory names use the singular "Slot" while the produced type is PersonalTrainingSlotsPresenter.
 * The module and three providers are stored at construction. get() resolves them and delegates to
 * the static personalTrainingSlotPresenter, which calls the module and enforces a non-null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSlotPresenterFactory implements Factory<PersonalTrainingSlotsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * Supplies FranchisePrefs, the only non-logic input to this presenter, resolved per get() like
   * the rest.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_PersonalTrainingSlotPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PersonalTrainingSlotsPresenter get() {
    // Order is account, training logic, franchise prefs; an exception from any provider prevents
    // the module call.
    return personalTrainingSlotPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_PersonalTrainingSlotPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Equivalent to the constructor, with an identical argument order.
    return new PresenterModule_PersonalTrainingSlotPresenterFactory(module, accountLogicProvider, trainingLogicProvider, franchisePrefsProvider);
  }

  public static PersonalTrainingSlotsPresenter personalTrainingSlotPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic,
      FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSlotPresenter(accountLogic, trainingLogic, franchisePrefs));
  }
}
