// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
// Twitter is an outside sign-in and posting service: this stand-in only keeps the configuration it is given.
package com.twitter.sdk.android.core;

public final class Twitter {
    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        Logger logger = twitterConfig.getLogger();
        if (logger != null) {
            logger.log(android.util.Log.INFO, "Twitter", "Twitter Kit stand-in: no Twitter service in this build");
        }
    }

    static synchronized TwitterConfig getConfig() {
        return config;
    }
}
