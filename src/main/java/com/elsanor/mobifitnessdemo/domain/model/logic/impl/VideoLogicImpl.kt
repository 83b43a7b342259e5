/*
 * Loads the club's videos from the server, caches them in the local database and serves lists from
 * that cache. getVideos rebuilds the cache only when the server reports a modified resource, then
 * returns the database contents. On a request error it falls back to the cache and fails only if
 * the cache is empty. getVideo reads a single cached video by id. Both results pass through
 * handleThreads.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.database.VideoClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils

import rx.Observable

class VideoLogicImpl(
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs) : VideoLogic {

    private val db: DatabaseHelper = DatabaseHelper.getInstance()

    override fun getVideos(): Observable<List<Video>> {
        return serverApi.getVideos(clubPrefs.id)
                .map {
                    // If the resource is unmodified or the result is null, the existing cache is
                    // returned as it stands.
                    if (it.isResourceModified) {
                        it.result?.let {
                            saveToDb(it)
                        }
                    }
                    getVideosFromDb()
                }
                .onErrorResumeNext { throwable ->
                    getVideosFromDb().let { if (it.isEmpty()) Observable.error(throwable) else Observable.just(it) }
                }
                .handleThreads()
    }

    override fun getVideo(videoId: Long): Observable<Video> {
        return Observable.fromCallable {
            // A missing row becomes ApiException(UNKNOWN_ERROR) instead of a null emission.
            db.videoDao.queryForId(videoId) ?: throw ApiException(ApiErrorType.UNKNOWN_ERROR)
        }.handleThreads()
    }

    private fun saveToDb(json: List<VideoJson>) {
        DatabaseUtils.callInTransaction {
            // Both tables are emptied first, so videos absent from the new list also drop out of
            // the cache, along with their club links.
            db.clear(Video::class.java)
            db.clear(VideoClubChain::class.java)
            val videoDao = db.videoDao
            // Every saved video is linked only to the current club id.
            val clubIds = listOf(clubPrefs.id)
            json.map { videoJson ->
                val video = DtoMapper.createVideo(videoJson)
                videoDao.create(video)
                saveVideosClubsToDb(videoJson, clubIds)
                video
            }
        }
    }

    private fun saveVideosClubsToDb(json: VideoJson, clubIds: List<Long>) {
        val videoClubDao = DatabaseHelper.getInstance().videoClubDao
        clubIds.forEach { clubId ->
            videoClubDao.create(VideoClubChain(json.id, clubId))
        }
    }

    private fun getVideosFromDb(): List<Video> = DatabaseHelper.getInstance().videoDao.queryBuilder().apply {
        orderBy("publishDate", false)
        val clubId = clubPrefs.id
        // A club id of zero or below skips the filter and returns every cached video. Otherwise a
        // subquery of videoId values from the link table for that club limits the result ids.
        // Newest publishDate comes first either way.
        if (clubId > 0) run queryClub@{
            val innerBuilder = DatabaseHelper.getInstance().videoClubDao.queryBuilder().apply {
                selectColumns("videoId")
                where().eq("clubId", clubId)
            }
            where().`in`("id", innerBuilder)
        }
    }.query()
}
