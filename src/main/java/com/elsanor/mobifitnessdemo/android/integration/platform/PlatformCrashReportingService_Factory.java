/*
 * Builds PlatformCrashReportingService objects for Dagger from two providers, a debug flag and a
 * string. Both are read fresh on each get and handed to newInstance.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCrashReportingService_Factory implements Factory<PlatformCrashReportingService> {
  private final Provider<Boolean> isDebugModeProvider;

  private final Provider<String> gitShaProvider;

  public PlatformCrashReportingService_Factory(Provider<Boolean> isDebugModeProvider,
      Provider<String> gitShaProvider) {
    this.isDebugModeProvider = isDebugModeProvider;
    this.gitShaProvider = gitShaProvider;
  }

  @Override
  public PlatformCrashReportingService get() {
    // The Boolean from isDebugModeProvider is auto-unboxed into newInstance's boolean parameter,
    // so a null from that provider throws NullPointerException here.
    return newInstance(isDebugModeProvider.get(), gitShaProvider.get());
  }

  public static PlatformCrashReportingService_Factory create(
      Provider<Boolean> isDebugModeProvider, Provider<String> gitShaProvider) {
    return new PlatformCrashReportingService_Factory(isDebugModeProvider, gitShaProvider);
  }

  /**
   * Bypasses the providers entirely, so callers can build the service directly from known values.
   */
  public static PlatformCrashReportingService newInstance(boolean isDebugMode, String gitSha) {
    return new PlatformCrashReportingService(isDebugMode, gitSha);
  }
}
