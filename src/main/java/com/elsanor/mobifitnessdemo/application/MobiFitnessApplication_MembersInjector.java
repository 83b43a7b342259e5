/*
 * Fills the injected fields of MobiFitnessApplication. It holds one provider per dependency and,
 * on each injectMembers call, takes a fresh value from each and assigns it to the instance.
 */
package com.elsanor.mobifitnessdemo.application;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobiFitnessApplication_MembersInjector implements MembersInjector<MobiFitnessApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CrashReportingService> reportServiceProvider;

    public MobiFitnessApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CrashReportingService> reportServiceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.reportServiceProvider = reportServiceProvider;
    }

    public static MembersInjector<MobiFitnessApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CrashReportingService> reportServiceProvider) {
        return new MobiFitnessApplication_MembersInjector(androidInjectorProvider, reportServiceProvider);
    }

    @Override
    public void injectMembers(MobiFitnessApplication instance) {
        // The Android injector is set through the base class helper first, then reportService;
        // each call asks the providers again, so scoping decides whether the same objects come
        // back.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectReportService(instance, reportServiceProvider.get());
    }

    /**
     * Writes the public field directly, which is why reportService in MobiFitnessApplication
     * cannot be private.
     */
    public static void injectReportService(MobiFitnessApplication instance, CrashReportingService reportService) {
        instance.reportService = reportService;
    }
}
