/*
 * Produces PersonalTrainingSummaryPresenter by passing account logic, personal-training logic and
 * franchise preferences to PresenterModule.personalTrainingSummaryPresenter. These are the same
 * three inputs as the slot factory, routed to a different module method. The constructor keeps the
 * module and providers without resolving them. get() fetches each value and calls the static
 * personalTrainingSummaryPresenter, which performs the module call and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSummaryPresenterFactory implements Factory<PersonalTrainingSummaryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * Resolved only inside get(), so preference values are obtained at presenter-creation time, not
   * when the factory is built.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_PersonalTrainingSummaryPresenterFactory(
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
  public PersonalTrainingSummaryPresenter get() {
    // Account, training logic and franchise prefs are resolved in that order and handed over
    // unchanged. The factory caches nothing, so each call runs the module method again.
    return personalTrainingSummaryPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_PersonalTrainingSummaryPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Static alternative to the constructor; takes and stores the same four arguments.
    return new PresenterModule_PersonalTrainingSummaryPresenterFactory(module, accountLogicProvider, trainingLogicProvider, franchisePrefsProvider);
  }

  public static PersonalTrainingSummaryPresenter personalTrainingSummaryPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic,
      FranchisePrefs franchisePrefs) {
    // A null from the module becomes a NullPointerException rather than a returned presenter.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSummaryPresenter(accountLogic, trainingLogic, franchisePrefs));
  }
}
