/*
 * Supplies FranchiseSelectionLogicImpl instances for Dagger from a ServerApi, ServerPrefs and
 * CustomerProperties. create wraps the three providers, and get reads them in that order on every
 * call. newInstance passes the values straight to the constructor, so it can also build an
 * instance from objects already in hand. Each call yields a new FranchiseSelectionLogicImpl.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseSelectionLogicImpl_Factory implements Factory<FranchiseSelectionLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  /**
   * CustomerProperties is also a dependency of AccountLogicImpl_Factory. Whether both factories
   * receive the same object depends on the scope of its binding.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  public FranchiseSelectionLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.serverApiProvider = serverApiProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public FranchiseSelectionLogicImpl get() {
    return newInstance(serverApiProvider.get(), serverPrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static FranchiseSelectionLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new FranchiseSelectionLogicImpl_Factory(serverApiProvider, serverPrefsProvider, customerPropertiesProvider);
  }

  public static FranchiseSelectionLogicImpl newInstance(ServerApi serverApi,
      ServerPrefs serverPrefs, CustomerProperties customerProperties) {
    return new FranchiseSelectionLogicImpl(serverApi, serverPrefs, customerProperties);
  }
}
