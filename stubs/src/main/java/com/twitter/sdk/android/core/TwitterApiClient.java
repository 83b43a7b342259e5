// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterApiClient {
    /**
     * Unlike the library's services, these only return calls that fail.
     */
    private final MediaService mediaService = new MediaService();
    private final StatusesService statusesService = new StatusesService();

    public MediaService getMediaService() {
        return mediaService;
    }

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
