// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no package registry serves.
// There is no YouTube player on this machine: initialize reports, on the main thread, an initialization failure
// that the user cannot recover from, so that the app's own failure handling runs.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

@SuppressWarnings("deprecation")
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    public YouTubePlayerFragment() {
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener must not be null");
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
