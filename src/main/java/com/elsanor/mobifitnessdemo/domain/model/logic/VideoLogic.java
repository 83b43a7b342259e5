/*
 * Declares the video list and one video by its long id, as Observables.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.database.Video;

import java.util.List;

import rx.Observable;

public interface VideoLogic {
    Observable<List<Video>> getVideos();

    Observable<Video> getVideo(long videoId);
}
