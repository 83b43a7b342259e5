/*
 * Supplies the CrashReportingService binding. Each get call takes a PlatformCrashReportingService
 * from the injected provider and passes it to IntegrationModule.provideCrashReportingService.
 * Consumers of CrashReportingService receive whatever that method returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideCrashReportingServiceFactory implements Factory<CrashReportingService> {
  private final IntegrationModule module;

  /**
   * This supplies the platform object that is turned into the CrashReportingService; it is queried
   * once per get call.
   */
  private final Provider<PlatformCrashReportingService> implProvider;

  public IntegrationModule_ProvideCrashReportingServiceFactory(IntegrationModule module,
      Provider<PlatformCrashReportingService> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrashReportingService get() {
    return provideCrashReportingService(module, implProvider.get());
  }

  public static IntegrationModule_ProvideCrashReportingServiceFactory create(IntegrationModule module,
      Provider<PlatformCrashReportingService> implProvider) {
    return new IntegrationModule_ProvideCrashReportingServiceFactory(module, implProvider);
  }

  public static CrashReportingService provideCrashReportingService(IntegrationModule instance,
      PlatformCrashReportingService impl) {
    // Throws NullPointerException if the module method returns null, so a missing crash reporter
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReportingService(impl));
  }
}
