/*
 * Builds PushNotificationManagerImpl objects for Dagger from three providers: the Context, the
 * AppPrefs and the PushNotificationManager.TokenProvider. get asks each provider on every call, in
 * the order of the constructor's parameters, and passes the values to newInstance, which calls the
 * constructor. create and newInstance let callers build the factory or an instance without
 * providers.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  /**
   * Provider of the token provider itself, not of a token.
   */
  private final Provider<PushNotificationManager.TokenProvider> tokenProvider;

  public PushNotificationManagerImpl_Factory(Provider<Context> contextProvider, Provider<AppPrefs> appPrefsProvider, Provider<PushNotificationManager.TokenProvider> tokenProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PushNotificationManagerImpl get() {
    // Each call builds a new instance from the current provider values.
    return newInstance(contextProvider.get(), appPrefsProvider.get(), tokenProvider.get());
  }

  public static PushNotificationManagerImpl_Factory create(Provider<Context> contextProvider, Provider<AppPrefs> appPrefsProvider, Provider<PushNotificationManager.TokenProvider> tokenProvider) {
    return new PushNotificationManagerImpl_Factory(contextProvider, appPrefsProvider, tokenProvider);
  }

  public static PushNotificationManagerImpl newInstance(Context context, AppPrefs appPrefs, PushNotificationManager.TokenProvider tokenProvider) {
    return new PushNotificationManagerImpl(context, appPrefs, tokenProvider);
  }
}
