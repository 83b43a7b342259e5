// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no package registry serves.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

public class StatusesService {
    public ServiceCall<Tweet> update(String status, Long inReplyToStatusId, Boolean possiblySensitive,
                                     Double latitude, Double longitude, String placeId, Boolean displayCoordinates,
                                     Boolean trimUser, String mediaIds) {
        // Ignores all arguments; the library posts them as a status.
        return new ServiceCall<>("Status update");
    }
}
