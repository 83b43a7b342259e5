// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class TwitterConfig {
    private final Context context;
    private final Logger logger;
    private final TwitterAuthConfig authConfig;
    private final boolean debug;

    private TwitterConfig(Builder builder) {
        context = builder.context;
        logger = builder.logger;
        authConfig = builder.authConfig;
        debug = builder.debug;
    }

    public Context getContext() {
        return context;
    }

    public Logger getLogger() {
        return logger;
    }

    public TwitterAuthConfig getTwitterAuthConfig() {
        return authConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private final Context context;
        private Logger logger;
        private TwitterAuthConfig authConfig;
        private boolean debug;

        public Builder(Context context) {
            if (context == null) throw new IllegalArgumentException("Context must not be null.");
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * Unlike the library, which rejects a null logger or auth config with
         * IllegalArgumentException, these setters store null.
         */
        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
