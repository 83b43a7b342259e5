/*
 * Builds ServiceManagerImpl objects for Dagger from a Context provider; get asks the provider on
 * every call and passes the Context to newInstance, which calls the constructor.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManagerImpl_Factory implements Factory<ServiceManagerImpl> {
  private final Provider<Context> contextProvider;

  public ServiceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ServiceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ServiceManagerImpl_Factory(contextProvider);
  }

  public static ServiceManagerImpl newInstance(Context context) {
    return new ServiceManagerImpl(context);
  }
}
