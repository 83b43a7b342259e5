/*
 * Produces GroupSchedulePresenter by combining schedule and account logic with two preference
 * objects, CustomerProperties and FranchisePrefs, through PresenterModule.groupSchedulePresenter.
 * The module and the four providers are captured at construction and read only when get() runs.
 * get() resolves all four providers, in declaration order, and passes them to the static
 * groupSchedulePresenter. That static method invokes the module and throws instead of returning
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GroupSchedulePresenterFactory implements Factory<GroupSchedulePresenter> {
  private final PresenterModule module;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * The preference objects are resolved through providers like the logic classes, so whatever
   * scope their bindings have decides whether each get() sees the same instance.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_GroupSchedulePresenterFactory(
      PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public GroupSchedulePresenter get() {
    // Four provider lookups happen on each call, left to right: schedule, account, customer
    // properties, franchise prefs. Any exception thrown by one of them stops the call before the
    // module is reached.
    return groupSchedulePresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_GroupSchedulePresenterFactory create(
      PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Equivalent to calling the public constructor with the same arguments; it performs no checks
    // or caching of its own.
    return new PresenterModule_GroupSchedulePresenterFactory(module, scheduleLogicProvider, accountLogicProvider, customerPropertiesProvider, franchisePrefsProvider);
  }

  public static GroupSchedulePresenter groupSchedulePresenter(
      PresenterModule instance,
      ScheduleLogic scheduleLogic,
      AccountLogic accountLogic,
      CustomerProperties customerProperties,
      FranchisePrefs franchisePrefs) {
    // The four values are passed to the module unchanged, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.groupSchedulePresenter(scheduleLogic, accountLogic, customerProperties, franchisePrefs));
  }
}
