/*
 * Declares setters for a nullable club id and a staff id, and Observables for a comment list and
 * one comment by id.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import rx.Observable

interface FranchiseCommentDataSource {
    fun setClub(clubId: String?)
    fun setStaff(id: String)
    fun getCommentList(): Observable<List<SalonStaffComment>>

    fun getCommentDetails(id: String): Observable<SalonStaffComment>
}
