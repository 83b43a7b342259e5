// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
