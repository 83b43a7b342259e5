/*
 * Builds AnalyticsManagerImpl objects for Dagger from a Context provider and a provider of the
 * list of analytics services. get asks both providers on every call and hands the results to
 * newInstance, which calls the constructor. create and newInstance let callers build the factory
 * or an instance without going through the providers.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Element type is a wildcard, so a list of any AnalyticsService subtype is accepted.
   */
  private final Provider<List<? extends AnalyticsManager.AnalyticsService>> analyticsListProvider;

  public AnalyticsManagerImpl_Factory(Provider<Context> contextProvider, Provider<List<? extends AnalyticsManager.AnalyticsService>> analyticsListProvider) {
    this.contextProvider = contextProvider;
    this.analyticsListProvider = analyticsListProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // Each call builds a new AnalyticsManagerImpl from the current provider values.
    return newInstance(contextProvider.get(), analyticsListProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider, Provider<List<? extends AnalyticsManager.AnalyticsService>> analyticsListProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsListProvider);
  }

  public static AnalyticsManagerImpl newInstance(Context context, List<? extends AnalyticsManager.AnalyticsService> analyticsList) {
    return new AnalyticsManagerImpl(context, analyticsList);
  }
}
