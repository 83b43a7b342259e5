/*
 * Binds the app's integration interfaces to concrete classes taken from the graph, and adds two
 * plain constant values. Most providers are @Singleton, so each interface resolves to one instance
 * shared within the installing component. Analytics is the only service assembled here: the
 * PlatformAnalyticsService singleton is placed in a one-element list and passed to
 * AnalyticsManagerImpl.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.content.Context

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import com.elsanor.mobifitnessdemo.android.integration.impl.AnalyticsManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class IntegrationModule {

    /**
     * The cast sets the binding key to AnalyticsManager, so requests for the interface resolve.
     * The list holds the singleton provided below, so the manager and any direct user of that
     * service share one instance.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        context: Context,
        platformAnalyticsService: PlatformAnalyticsService
    ) = AnalyticsManagerImpl(
        context,
        listOf(platformAnalyticsService)
    ) as AnalyticsManager

    @Provides
    @Singleton
    fun providePlatformAnalyticsService(
        context: Context
    ) = PlatformAnalyticsService(
        context = context
    )

    @Provides
    @Singleton
    fun provideCrashReportingService(
        impl: PlatformCrashReportingService
    ) = impl as CrashReportingService

    /**
     * Every unqualified Boolean in this component receives false. A second unqualified Boolean
     * binding would cause a duplicate-binding error.
     */
    @Provides
    fun provideDebugEnabled(): Boolean = false

    /**
     * Every unqualified String resolves to this fixed literal, so another unqualified String
     * binding would clash with it.
     */
    @Provides
    fun provideGitSha(): String = "a68a75e77"

    @Provides
    @Singleton
    fun provideLocationManager(
        impl: PlatformLocationManager
    ) = impl as LocationManager

    @Provides
    @Singleton
    fun provideMapManager(
        impl: PlatformMapManager
    ) = impl as MapManager

    @Provides
    @Singleton
    fun providePaymentManager(
        impl: PlatformPaymentManager
    ) = impl as PaymentManager

    @Provides
    @Singleton
    fun providePushNotificationManager(
        impl: PushNotificationManagerImpl
    ) = impl as PushNotificationManager

    @Provides
    @Singleton
    fun provideServiceManager(
        impl: ServiceManagerImpl
    ) = impl as ServiceManager

    @Provides
    @Singleton
    fun provideTokenProvider(
        impl: PlatformTokenProvider
    ) = impl as PushNotificationManager.TokenProvider

    /**
     * The explicit return type sets the key exactly as the casts above do.
     */
    @Provides
    @Singleton
    fun provideVideoPlayerManager(
        platform: PlatformVideoPlayerManager
    ): VideoPlayerManager = platform
}
