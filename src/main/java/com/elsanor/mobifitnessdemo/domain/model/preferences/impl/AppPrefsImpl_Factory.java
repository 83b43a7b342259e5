/*
 * Builds AppPrefsImpl instances for Dagger's Factory contract.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefsImpl_Factory implements Factory<AppPrefsImpl> {
  private final Provider<Context> contextProvider;

  public AppPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefsImpl get() {
    // A Context is taken from the provider on every call and passed to newInstance, so each get()
    // constructs a new AppPrefsImpl rather than returning a shared one.
    return newInstance(contextProvider.get());
  }

  public static AppPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new AppPrefsImpl_Factory(contextProvider);
  }

  public static AppPrefsImpl newInstance(Context context) {
    return new AppPrefsImpl(context);
  }
}
