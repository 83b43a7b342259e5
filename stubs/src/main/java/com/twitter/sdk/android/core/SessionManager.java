// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
// Nothing signs in through the stand-in, so no session is ever set here.
package com.twitter.sdk.android.core;

public class SessionManager<T extends TwitterSession> {
    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void clearActiveSession() {
        activeSession = null;
    }
}
