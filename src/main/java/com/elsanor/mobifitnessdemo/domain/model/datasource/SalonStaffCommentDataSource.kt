/*
 * Declares a source of salon staff comments, where the club and the staff are set by calls kept
 * apart from the queries.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import rx.Observable

interface SalonStaffCommentDataSource {
    /**
     * The club id may be null.
     */
    fun setClub(clubId: String?)
    fun setStaff(staffId: String)
    fun getCommentList(): Observable<List<SalonStaffComment>>

    fun getCommentDetails(commentId: String): Observable<SalonStaffComment>
}
