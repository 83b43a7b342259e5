/*
 * Provides TrainerDetailsPresenter by wiring a PresenterModule to ClubTrainerLogic,
 * PersonalTrainingLogic, FranchisePrefs and AccountLogic providers. Account logic is the last
 * parameter everywhere in this class, so keep that order when editing. get() resolves all four
 * providers and routes them through trainerDetailsPresenter, which calls the module and throws
 * NullPointerException if it returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerDetailsPresenterFactory implements Factory<TrainerDetailsPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the first argument of the module method.
   */
  private final Provider<ClubTrainerLogic> trainerLogicProvider;

  private final Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Supplies the last argument, after franchise preferences.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerDetailsPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerLogic> trainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.trainerLogicProvider = trainerLogicProvider;
    this.personalTrainingLogicProvider = personalTrainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerDetailsPresenter get() {
    // Providers are called in the order trainer, personal training, franchise, account on every
    // get(); nothing is cached between calls.
    return trainerDetailsPresenter(module, trainerLogicProvider.get(), personalTrainingLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerDetailsPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerLogic> trainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {
    // Builds a factory over the given providers without resolving any of them.
    return new PresenterModule_TrainerDetailsPresenterFactory(module, trainerLogicProvider, personalTrainingLogicProvider, franchisePrefsProvider, accountLogicProvider);
  }

  public static TrainerDetailsPresenter trainerDetailsPresenter(
      PresenterModule instance,
      ClubTrainerLogic trainerLogic,
      PersonalTrainingLogic personalTrainingLogic,
      FranchisePrefs franchisePrefs,
      AccountLogic accountLogic) {
    // Delegates construction to the module and refuses a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.trainerDetailsPresenter(trainerLogic, personalTrainingLogic, franchisePrefs, accountLogic));
  }
}
