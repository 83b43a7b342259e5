// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }

    public TwitterException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
