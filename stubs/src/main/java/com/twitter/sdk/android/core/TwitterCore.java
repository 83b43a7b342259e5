// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
// There is no Twitter account on this machine: the session manager never holds an active session.
package com.twitter.sdk.android.core;

public final class TwitterCore {
    private static TwitterCore instance;

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    private TwitterCore() {
    }

    public static synchronized TwitterCore getInstance() {
        if (instance == null) instance = new TwitterCore();
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
