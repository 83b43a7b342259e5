/*
 * Loads salon staff from the server, filtered by club, services and time slot, maps the JSON to
 * SalonStaff models and keeps the last sorted list in memory. Only a club change clears that
 * cache; changing services or slot just alters the next getStaffList query. getStaffDetails reads
 * only from the cache, so getStaffList must first emit a list that holds the id.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.average
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import org.joda.time.DateTime
import rx.Observable
import java.util.Locale

class SalonStaffDataSourceImpl(
    private val serverApi: ServerApi
) : SalonStaffDataSource {

    private var clubId: String? = null
    private var serviceIds: List<String>? = null
    private var time: DateTime? = null
    private var dataCache = emptyList<SalonStaff>()

    override fun setClub(clubId: String?) {
        if (this.clubId != clubId) {
            dataCache = emptyList()
        }

        this.clubId = clubId
    }

    override fun setServices(serviceIds: List<String>?) {
        this.serviceIds = serviceIds
    }

    override fun setSlot(time: DateTime?) {
        this.time = time
    }

    /**
     * A higher sortOrder comes first and ties go by upper-cased title, so (5, "zed") precedes (0,
     * "Alpha"), which precedes (0, "beta").
     */
    override fun getStaffList(): Observable<List<SalonStaff>> =
        serverApi.getSalonStaffs(clubId, serviceIds, time)
            .map { response ->
                response.result
                    ?.map { it.toModel() }
                    ?.sortedWith(
                        compareBy<SalonStaff> { -it.sortOrder }
                            .thenBy { it.title.toUpperCase(Locale.getDefault()) }
                    )
                    ?: emptyList()
            }
            .doOnNext { dataCache = it }
            .handleThreads()

    /**
     * An explicit rating wins over the average of ratings, and 0 is used when both are missing.
     * Other null fields become empty strings, empty lists or 0.
     */
    private fun SalonStaffJson.toModel(): SalonStaff = SalonStaff(
        id = id.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        clubs = clubs ?: emptyList(),
        sortOrder = sortOrder ?: 0,
        facePhoto = facePhoto.orEmpty(),
        photo = photo.orEmpty(),
        position = position.orEmpty(),
        rating = rating ?: ratings?.average() ?: 0,
        commentsCount = commentsCount ?: 0
    )

    override fun getStaffDetails(id: String): Observable<SalonStaff> =
        Observable.fromCallable {
            // A miss fails with MobiException code 3 instead of querying the server.
            dataCache.find { it.id == id }
                ?: throw MobiException(3, "No staff found (id $id)")
        }
            .handleThreads()
}
