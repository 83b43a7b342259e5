/*
 * Produces FranchiseSelectionLogic from a ServerApi, ServerPrefs and CustomerProperties through
 * LogicModule.franchiseSelectionLogic. Values are drawn from the three providers only when get
 * runs, in that order. The static helper then calls the module and throws NullPointerException if
 * it returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_FranchiseSelectionLogicFactory implements Factory<FranchiseSelectionLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  /**
   * CustomerProperties is also a dependency of the account logic factory; whether both receive the
   * same object depends on how this provider is set up.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  public LogicModule_FranchiseSelectionLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public FranchiseSelectionLogic get() {
    return franchiseSelectionLogic(module, serverApiProvider.get(), serverPrefsProvider.get(), customerPropertiesProvider.get());
  }

  /**
   * Factory method equivalent to the constructor; it performs no checks.
   */
  public static LogicModule_FranchiseSelectionLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new LogicModule_FranchiseSelectionLogicFactory(module, serverApiProvider, serverPrefsProvider, customerPropertiesProvider);
  }

  /**
   * Usable with already-resolved values, bypassing the providers; the result is non-null, or an
   * exception is thrown.
   */
  public static FranchiseSelectionLogic franchiseSelectionLogic(
      LogicModule instance,
      ServerApi serverApi,
      ServerPrefs serverPrefs,
      CustomerProperties customerProperties) {
    return Preconditions.checkNotNullFromProvides(instance.franchiseSelectionLogic(serverApi, serverPrefs, customerProperties));
  }
}
