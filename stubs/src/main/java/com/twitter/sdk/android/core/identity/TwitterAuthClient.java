// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
// There is no Twitter account or app on this machine: authorize answers failure through the callback, on the
// main thread, so that the app's own failure handling runs. No sign-in is pretended.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        if (activity == null) throw new IllegalArgumentException("Activity must not be null.");
        if (callback == null) throw new IllegalArgumentException("Callback must not be null.");
        new Handler(Looper.getMainLooper()).post(() ->
                callback.failure(new TwitterException("Authorize failed: Twitter is not available in this build")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // authorize starts no activity, so no result belongs to this client
    }
}
