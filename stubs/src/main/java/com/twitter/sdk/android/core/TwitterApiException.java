// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core;

public class TwitterApiException extends TwitterException {
    private final int statusCode;
    private final int errorCode;

    /**
     * Takes its codes directly, not parsed from an HTTP response.
     */
    public TwitterApiException(int statusCode, int errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
