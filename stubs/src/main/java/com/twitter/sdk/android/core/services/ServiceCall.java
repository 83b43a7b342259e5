// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
// A call to the Twitter API. With no Twitter service here, enqueue answers failure on the main thread, as the
// real calls answer there; nothing is sent and no post is made.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;

public class ServiceCall<T> {
    private final String what;

    ServiceCall(String what) {
        this.what = what;
    }

    public void enqueue(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.failure(new TwitterException(what + " failed: Twitter is not available in this build")));
    }
}
