// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Media;

import okhttp3.RequestBody;

public class MediaService {
    public ServiceCall<Media> upload(RequestBody media, RequestBody mediaData, RequestBody additionalOwners) {
        return new ServiceCall<>("Media upload");
    }
}
