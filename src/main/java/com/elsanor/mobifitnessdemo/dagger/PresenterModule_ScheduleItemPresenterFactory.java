/*
 * Supplies ScheduleItemPresenter instances, the widest factory shown here, with seven
 * dependencies. These are four logic objects (ScheduleLogic, AccountLogic, PersonalTrainingLogic,
 * NotificationLogic), CountryLogic, and two preference objects (FranchisePrefs and
 * CustomerProperties). The constructor and create() store one provider per dependency. get()
 * resolves all seven in a fixed order and passes them to the static scheduleItemPresenter method,
 * which calls PresenterModule.scheduleItemPresenter and rejects a null result. Adding or removing
 * a dependency means changing the field list, constructor, create(), get() and the static method
 * together, keeping the order aligned with the module signature.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterModule_ScheduleItemPresenterFactory implements Factory<ScheduleItemPresenter> {
  private final PresenterModule module;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  // Holds the PersonalTrainingLogic provider even though the field name says only training. The
  // value becomes the third argument to the module method.
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  public PresenterModule_ScheduleItemPresenterFactory(PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public ScheduleItemPresenter get() {
    // All seven providers are queried on every call, strictly left to right: schedule, account,
    // training, notification, country, franchise prefs, customer properties. If any provider
    // throws, the later ones are not queried and the module is not called.
    return scheduleItemPresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), trainingLogicProvider.get(), notificationLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static PresenterModule_ScheduleItemPresenterFactory create(PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    // Performs no validation; the providers are stored exactly as given, so a null provider
    // surfaces as a NullPointerException inside get().
    return new PresenterModule_ScheduleItemPresenterFactory(module, scheduleLogicProvider, accountLogicProvider, trainingLogicProvider, notificationLogicProvider, countryLogicProvider, franchisePrefsProvider, customerPropertiesProvider);
  }

  public static ScheduleItemPresenter scheduleItemPresenter(PresenterModule instance,
      ScheduleLogic scheduleLogic, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic,
      NotificationLogic notificationLogic, CountryLogic countryLogic,
      FranchisePrefs franchisePrefs, CustomerProperties customerProperties) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.scheduleItemPresenter(scheduleLogic, accountLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties));
  }
}
