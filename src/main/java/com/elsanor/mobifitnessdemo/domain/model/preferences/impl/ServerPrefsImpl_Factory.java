/*
 * Builds ServerPrefsImpl instances for Dagger's Factory contract.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerPrefsImpl_Factory implements Factory<ServerPrefsImpl> {
  private final Provider<Context> contextProvider;

  public ServerPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerPrefsImpl get() {
    // A Context is taken from the provider on every call and passed to newInstance, so each get()
    // constructs a new ServerPrefsImpl rather than returning a shared one.
    return newInstance(contextProvider.get());
  }

  public static ServerPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new ServerPrefsImpl_Factory(contextProvider);
  }

  public static ServerPrefsImpl newInstance(Context context) {
    return new ServerPrefsImpl(context);
  }
}
