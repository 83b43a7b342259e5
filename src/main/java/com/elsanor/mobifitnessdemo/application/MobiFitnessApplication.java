/*
 * The application class that sets up dependency injection and third-party SDKs when the process
 * starts. Dagger injection runs inside super.onCreate, which fills reportService; after that
 * onCreate stores the static instance used by Config and starts each integration in turn.
 */
package com.elsanor.mobifitnessdemo.application;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.appevents.AppEventsLogger;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.dagger.DaggerAppComponent;
import com.elsanor.mobifitnessdemo.dagger.DaggerSupportAppComponent;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.vk.api.sdk.VK;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MobiFitnessApplication extends DaggerApplication {

    private static MobiFitnessApplication sInstance;

    public static MobiFitnessApplication getInstance() {
        return sInstance;
    }

    @Inject
    public CrashReportingService reportService;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because installing MultiDex needs the base context to
        // be attached.
        MultiDex.install(this);
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Devices from API 21 up get DaggerAppComponent, older ones the support component; both
        // are built against this application instance.
        return Config.hasLollipop()
                ? DaggerAppComponent.builder().create(this)
                : DaggerSupportAppComponent.builder().create(this);

    }

    @Override
    public void onCreate() {
        // Injection happens in super.onCreate, so reportService is null until this line has run.
        super.onCreate();
        // Stored before the integrations start so that Config lookups made during their setup find
        // the instance.
        sInstance = this;
        reportService.setup();
        initTwitter();
        Prefs.init(this);
        VK.initialize(this);
        AppEventsLogger.activateApp(this);
    }

    private void initTwitter() {
        // Builds the Twitter client configuration from the key and secret string resources, with
        // debug mode off.
        TwitterConfig twitterConfig = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(getString(R.string.twitter_key),
                        getString(R.string.twitter_secret)))
                .debug(false)
                .build();
        Twitter.initialize(twitterConfig);
    }
}
