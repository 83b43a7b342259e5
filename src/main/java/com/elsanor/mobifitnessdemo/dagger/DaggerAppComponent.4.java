/*
 * Assembles the application's object graph. Each private accessor gathers its dependencies from
 * the stored provider fields or from other accessors. It then passes them, together with the
 * owning module instance, to that module's static factory method, which returns the
 * interface-typed binding. Integration bindings wrap platform classes, while logic and presenter
 * bindings wrap concrete implementations held in providers. The provider fields must be populated
 * before any accessor runs, because every accessor dereferences them without a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Module instances are final, so they are fixed once the component is constructed, and every
     * factory call below receives the same module object.
     */
    private final IntegrationModule integrationModule;
    private final AppModule appModule;
    private final PresenterModule presenterModule;
    private final LogicModule logicModule;

    /**
     * Provider fields are neither final nor assigned in their declarations, so each stays null
     * until assigned; an accessor that reads one before then fails with a NullPointerException.
     */
    private Provider<AccountLogic> accountLogicProvider;
    private Provider<NewsLogic> newsLogicProvider;

    private Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

    private Provider<PlatformCrashReportingService> platformCrashReportingServiceProvider;

    private Provider<PlatformVideoPlayerManager> platformVideoPlayerManagerProvider;

    private Provider<NotificationLogicImpl> notificationLogicImplProvider;

    private Provider<ClubsPresenterImpl> clubsPresenterImplProvider;

    /**
     * Shared by customerProperties, platformAnalyticsService, analyticsManager and
     * platformMapManager, so all of them take their Context from this single source.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ServiceManagerImpl> serviceManagerImplProvider;

    /**
     * Builds a new injector on every call. It combines the class-keyed factory map with an empty
     * second map, so no injector factories are registered under string keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CrashReportingService crashReportingService() {
        return IntegrationModule_ProvideCrashReportingServiceFactory
                .provideCrashReportingService(this.integrationModule, this.platformCrashReportingServiceProvider.get());
    }

    private CustomerProperties customerProperties() {
        return AppModule_ProvideCustomerPropertiesFactory
                .provideCustomerProperties(this.appModule, this.provideContextProvider.get());
    }

    private ServiceManager serviceManager() {
        return IntegrationModule_ProvideServiceManagerFactory.provideServiceManager(this.integrationModule,
                this.serviceManagerImplProvider.get());
    }

    private PushNotificationManager pushNotificationManager() {
        return IntegrationModule_ProvidePushNotificationManagerFactory
                .providePushNotificationManager(this.integrationModule, this.pushNotificationManagerImplProvider.get());
    }

    private PlatformAnalyticsService platformAnalyticsService() {
        return IntegrationModule_ProvidePlatformAnalyticsServiceFactory
                .providePlatformAnalyticsService(this.integrationModule, this.provideContextProvider.get());
    }

    /**
     * Reads the Context provider twice per call, once directly and once inside
     * platformAnalyticsService(), whose freshly built result is passed alongside that Context.
     */
    private AnalyticsManager analyticsManager() {
        return IntegrationModule_ProvideAnalyticsManagerFactory
                .provideAnalyticsManager(this.integrationModule, this.provideContextProvider.get(),
                        platformAnalyticsService());
    }

    private VideoPlayerManager videoPlayerManager() {
        return IntegrationModule_ProvideVideoPlayerManagerFactory.provideVideoPlayerManager(this.integrationModule,
                this.platformVideoPlayerManagerProvider.get());
    }

    /**
     * Both logic objects are fetched from their providers at call time, so each presenter is built
     * from whatever those providers return on that call rather than from values captured at
     * construction.
     */
    private NewsListPresenter newsListPresenter() {
        return PresenterModule_NewsListPresenterFactory.newsListPresenter(this.presenterModule,
                this.accountLogicProvider.get(), this.newsLogicProvider.get());
    }

    /**
     * Constructed directly rather than through a module method, and mapManager calls this each
     * time, so every MapManager is built from a new PlatformMapManager.
     */
    private PlatformMapManager platformMapManager() {
        return new PlatformMapManager(this.provideContextProvider.get());
    }

    private MapManager mapManager() {
        return IntegrationModule_ProvideMapManagerFactory.provideMapManager(this.integrationModule, platformMapManager());
    }

    /**
     * PlatformLocationManager needs no arguments here, and a new one is created on every call;
     * paymentManager below follows the same pattern with PlatformPaymentManager.
     */
    private LocationManager locationManager() {
        return IntegrationModule_ProvideLocationManagerFactory
                .provideLocationManager(this.integrationModule, new PlatformLocationManager());
    }

    private PaymentManager paymentManager() {
        return IntegrationModule_ProvidePaymentManagerFactory
                .providePaymentManager(this.integrationModule, new PlatformPaymentManager());
    }

    /**
     * Passes the implementation obtained from its provider to the module, which supplies the
     * NotificationLogic-typed result; clubsPresenter below does the same for ClubsPresenterImpl.
     */
    private NotificationLogic notificationLogic() {
        return LogicModule_NotificationLogicFactory
                .notificationLogic(this.logicModule, this.notificationLogicImplProvider.get());
    }

    private ClubsPresenter clubsPresenter() {
        return PresenterModule_ClubsPresenterFactory
                .clubsPresenter(this.presenterModule, this.clubsPresenterImplProvider.get());
    }

}
