/*
 * Builds SchedulePrefsImpl instances for Dagger's Factory contract.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePrefsImpl_Factory implements Factory<SchedulePrefsImpl> {
  private final Provider<Context> contextProvider;

  public SchedulePrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulePrefsImpl get() {
    // A Context is taken from the provider on every call and passed to newInstance, so each get()
    // constructs a new SchedulePrefsImpl rather than returning a shared one.
    return newInstance(contextProvider.get());
  }

  public static SchedulePrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new SchedulePrefsImpl_Factory(contextProvider);
  }

  public static SchedulePrefsImpl newInstance(Context context) {
    return new SchedulePrefsImpl(context);
  }
}
