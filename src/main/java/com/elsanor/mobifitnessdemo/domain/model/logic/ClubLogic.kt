/*
 * Declares club lookups from the server and the local database, club counts, default club
 * preferences and per-club feature checks. clubId is a non-null Long everywhere except
 * getClubFromDb and saveDefaultClubInfoLocally, which accept null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import rx.Observable

interface ClubLogic {

    fun getFullClubFromServer(clubId: Long): Observable<FullClub>
    fun getClubFromDb(clubId: Long?): Observable<Club>
    fun getClubsFromDb(): Observable<List<Club>>
    fun getClubs(): Observable<List<Club>>
    fun getClubsCountSync(): Long
    val defaultPrefs: ClubPrefs
    fun saveDefaultClubInfoLocally(clubId: Long?, notifyAll: Boolean)
    fun hasIntegration(clubId: Long): Boolean
    fun isBalanceReplenishmentEnabled(clubId: Long): Boolean
    fun getPrizes(): Observable<List<Prize>>
}
