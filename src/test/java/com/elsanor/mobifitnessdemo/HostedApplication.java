package com.elsanor.mobifitnessdemo;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

/**
 * The app's Application as Android starts it. Robolectric creates the Application without first installing
 * the manifest's content providers (Firebase's start-up provider among them), which Android does between
 * attaching the context and onCreate; this does that host step, then runs the app's own onCreate.
 */
public class HostedApplication extends MobiFitnessApplication {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
