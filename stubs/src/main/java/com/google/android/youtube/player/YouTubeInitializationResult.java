// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no package registry serves.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    /** No YouTube player service exists on this machine; the user cannot fix that. */
    SERVICE_MISSING(false);

    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(toString())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
