/*
 * Fetches comments on a staff member from the server for the currently selected staff and club,
 * and keeps the last fetched list in memory. setClub and setStaff clear that list whenever the
 * selection changes, and getCommentList refills it. getCommentDetails answers from the list when
 * it can, and otherwise asks the server for that single comment.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import rx.Observable
import rx.schedulers.Schedulers

class FranchiseCommentDataSourceImpl(
        private val serverApi: ServerApi
) : FranchiseCommentDataSource {

    private var clubId: String? = null
    private var staffId = ""

    private var dataCache: List<SalonStaffComment> = listOf()

    override fun setClub(clubId: String?) {
        // A null club counts as a value, so switching between null and an id also clears the
        // cache.
        if (this.clubId != clubId)
            dataCache = listOf()
        this.clubId = clubId
    }

    override fun setStaff(id: String) {
        if (staffId != id)
            dataCache = listOf()
        staffId = id
    }

    override fun getCommentList(): Observable<List<SalonStaffComment>> {
        return serverApi.getFranchiseComments(staffId, clubId, null, null, null)
                .map { response ->
                    response.result?.map { DtoMapper.createComment(it) }?.sortedBy { -it.date.millis }
                            ?: emptyList()
                }
                .doOnNext { dataCache = it }
                .subscribeOn(Schedulers.io())
    }

    override fun getCommentDetails(id: String): Observable<SalonStaffComment> {
        // On a cache miss the server is queried with the comment id as a filter and the first
        // result is used; an empty result fails with MobiException code 3.
        return dataCache.firstOrNull { it.id == id }?.let { Observable.just(it).subscribeOn(Schedulers.io()) }
                ?: serverApi.getFranchiseComments(staffId, clubId, id, null, null)
                        .map { response ->
                            response.result?.firstOrNull()?.let { DtoMapper.createComment(it) }
                                    ?: throw MobiException(3, "No staff comment found (id $id)")
                        }
                        .subscribeOn(Schedulers.io())
    }
}
