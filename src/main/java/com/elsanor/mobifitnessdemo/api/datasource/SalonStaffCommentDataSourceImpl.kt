/*
 * Loads comments about one staff member from the server, optionally limited to a club, maps them
 * to domain comments and keeps the last list in memory. setStaff and setClub set the query filters
 * and clear that cache when a value changes. So getCommentDetails serves a cached comment only
 * from the current selection and otherwise asks the server for that single id. Both getters
 * subscribe on the io scheduler.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import rx.Observable
import rx.schedulers.Schedulers

class SalonStaffCommentDataSourceImpl(
    private val serverApi: ServerApi
) : SalonStaffCommentDataSource {

    private var staffId: String = ""
    private var clubId: String? = null
    private var dataCache = emptyList<SalonStaffComment>()

    override fun setClub(clubId: String?) {
        if (this.clubId != clubId) {
            dataCache = emptyList()
        }

        this.clubId = clubId
    }

    override fun setStaff(id: String) {
        if (this.staffId != id) {
            dataCache = emptyList()
        }

        this.staffId = id
    }

    /**
     * Negating the millis sorts newest first. A null result becomes an empty list, which then also
     * replaces the cache.
     */
    override fun getCommentList(): Observable<List<SalonStaffComment>> =
        serverApi.getStaffComments(staffId, clubId, null, null, null)
            .map { response ->
                response.result
                    ?.map { DtoMapper.createComment(it) }
                    ?.sortedBy { -it.date.millis }
                    ?: emptyList()
            }
            .doOnNext { dataCache = it }
            .subscribeOn(Schedulers.io())

    override fun getCommentDetails(id: String): Observable<SalonStaffComment> {
        val cachedValue = dataCache.find { it.id == id }

        if (cachedValue != null) {
            return Observable.just(cachedValue).subscribeOn(Schedulers.io())
        }

        // On a cache miss the id is sent as a filter, and a null or empty result fails the stream
        // with MobiException code 3.
        return serverApi.getStaffComments(staffId, clubId, id, null, null)
            .map { response ->
                response.result?.firstOrNull()
                    ?.let { DtoMapper.createComment(it) }
                    ?: throw MobiException(3, "No staff comment found (id $id)")
            }
            .subscribeOn(Schedulers.io())
    }
}
