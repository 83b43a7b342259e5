// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
// Writes to android.util.Log the messages at or above the level it was made with.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void log(int priority, String tag, String msg) {
        if (priority >= logLevel) {
            Log.println(priority, tag, msg);
        }
    }
}
