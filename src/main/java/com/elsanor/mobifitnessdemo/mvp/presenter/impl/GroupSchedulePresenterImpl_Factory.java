/*
 * Builds GroupSchedulePresenterImpl for Dagger from four providers: AccountLogic, ScheduleLogic,
 * CustomerProperties and FranchisePrefs. The factory constructor and create only store the
 * providers. get() reads each provider on every call, and newInstance passes the four values to
 * the presenter constructor in that same order. Of these factories, this is the only presenter
 * that takes preference objects as well as logic objects.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSchedulePresenterImpl_Factory implements Factory<GroupSchedulePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * Provider for customer properties. It is read on every get() rather than once, so each
   * presenter receives whatever the provider returns when that presenter is built.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public GroupSchedulePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public GroupSchedulePresenterImpl get() {
    // Makes four provider reads, one per constructor parameter, and a new presenter results from
    // every call.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get());
  }

  public static GroupSchedulePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new GroupSchedulePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider, franchisePrefsProvider);
  }

  public static GroupSchedulePresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, CustomerProperties customerProperties,
      FranchisePrefs franchisePrefs) {
    return new GroupSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties, franchisePrefs);
  }
}
