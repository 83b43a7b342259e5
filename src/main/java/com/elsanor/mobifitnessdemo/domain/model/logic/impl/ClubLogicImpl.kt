/*
 * Keeps a local ORMLite copy of the club list, each club's photos and the default club's prizes,
 * and hands them out as Rx Observables. Each server response carries a modified flag: when it is
 * set and a result is present, the stored rows are replaced; otherwise the stored rows are read
 * back instead. Network failures on the club list fall back to the stored clubs. ClubPrefs holds
 * the default club, whose id drives the prize request and fills in a null club id. Choosing a
 * default club copies its color settings into Prefs and can post an event on the EventBus.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.SerializedModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.event.DefaultClubChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.dao.RuntimeExceptionDao
import de.greenrobot.event.EventBus
import java.sql.SQLException
import java.util.concurrent.Callable
import rx.Observable

class ClubLogicImpl(
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs
) : ClubLogic {

    private val db = DatabaseHelper.getInstance()
    private val clubDao: RuntimeExceptionDao<Club, Long>
        get() = db.clubDao
    private val photoDao: RuntimeExceptionDao<Photo, Long>
        get() = db.photoDao

    override val defaultPrefs: ClubPrefs
        get() = clubPrefs

    override fun getClubFromDb(clubId: Long?): Observable<Club> {
        // A null clubId falls back to the default club id from prefs.
        return Observable.fromCallable { getClubFromDbSync(clubId ?: defaultPrefs.id) }.handleThreads()
    }

    @Throws(SQLException::class)
    private fun getClubFromDbSync(clubId: Long): Club {
        // queryForId gives null when no row matches, so an empty Club is returned instead and
        // callers never receive null.
        return clubDao.queryForId(clubId) ?: Club()
    }

    override fun getClubs(): Observable<List<Club>> {
        return serverApi.getClubs()
                .map { response ->
                    if (!response.isResourceModified || response.result == null) return@map getClubsFromDbSync()
                    return@map saveToDbSync(response.result)
                }
                .doOnNext { clubs ->
                    defaultPrefs.singleClubFlag = clubs.size == 1
                }
                .onErrorResumeNext { throwable ->
                    val clubs = getClubsFromDbSync()
                    // Also catches failures thrown inside map. The error reaches the subscriber
                    // only when nothing is stored; any stored clubs are emitted instead.
                    if (clubs.isEmpty()) Observable.error(throwable) else Observable.just(clubs)
                }.handleThreads()
    }

    override fun getClubsFromDb(): Observable<List<Club>> {
        // An empty table is reported as a NO_NETWORK ApiException, so callers treat "nothing
        // cached" the same as being offline.
        return Observable.fromCallable { getClubsFromDbSync() }.flatMap({fullClub ->
            if (fullClub.isNotEmpty()) Observable.just(fullClub)
            else Observable.error(ApiException(ApiErrorType.NO_NETWORK))
        }).handleThreads()
    }

    override fun getClubsCountSync(): Long = clubDao.countOf()

    private fun getClubsFromDbSync(): List<Club> {
        try {
            // Rows with a null title are left out, and the rest are sorted by the position column
            // in ascending order.
            return clubDao.queryBuilder()
                    .orderBy("position", true)
                    .where()
                    .isNotNull("title")
                    .query()
        } catch (e: SQLException) {
            throw RuntimeException(e)
        }
    }

    @Throws(SQLException::class)
    private fun saveToDbSync(clubsJson: List<ClubJson>): List<Club> {
        return DatabaseUtils.callInTransaction<List<Club>>(Callable {
            // Every club and every club-owned photo is deleted first, so clubs missing from the
            // response disappear from the database.
            clearClubData()
            val clubDao = clubDao
            val clubs = ArrayList<Club>()
            for (clubJson in clubsJson) {
                val club = DtoMapper.createClub(clubJson)
                clubDao.createOrUpdate(club)
                savePhotos(club, clubJson.photos)
                clubs.add(club)
            }
            // Ties on position are broken by title: positions 1,1,2 with titles B,A,C come out as
            // A, B, C.
            return@Callable clubs.sortedWith(compareBy({ it.position }, { it.title }))
        })
    }

    @Throws(SQLException::class)
    private fun clearClubData() {
        db.clear(Club::class.java)
        val builder = photoDao.deleteBuilder()
        // Only photos owned by clubs are removed; photos with other owner types stay.
        builder.where().eq("ownerType", Photo.OwnerType.CLUB)
        builder.delete()
    }

    /**
     * A null id stores an empty Club as the default. Otherwise the stored club, or an empty Club
     * if it is missing, becomes the default.
     */
    override fun saveDefaultClubInfoLocally(clubId: Long?, postEvent: Boolean) {
        if (clubId == null) {
            defaultPrefs.updateDefaultClub(Club())
        } else {
            // Read before updateDefaultClub, so the comparison below sees the previous default.
            val oldClubId = defaultPrefs.id
            val club = getClubFromDbSync(clubId)
            defaultPrefs.updateDefaultClub(club)
            setColorSettingsFromClub(club)
            // The event fires only when the default actually changes and the caller asked for it.
            if (oldClubId != clubId && postEvent) {
                EventBus.getDefault().post(DefaultClubChangedEvent(clubId))
            }
        }
    }

    override fun isBalanceReplenishmentEnabled(clubId: Long): Boolean {
        try {
            // A missing club, or an SQLException, yields false.
            if (clubDao.idExists(clubId)) {
                return clubDao.queryBuilder().setCountOf(true).where().idEq(clubId).and().eq("isBalanceReplenishEnabled", true).countOf() > 0
            }
        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return false
    }

    override fun hasIntegration(clubId: Long): Boolean {
        try {
            if (clubDao.idExists(clubId)) {
                // Integration counts only when the column is neither null nor an empty string.
                return clubDao.queryBuilder().setCountOf(true).where().idEq(clubId).and().isNotNull("integration").and().ne("integration", "").countOf() > 0
            }
        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return false
    }

    override fun getFullClubFromServer(clubId: Long): Observable<FullClub> {
        return serverApi.getClubById(clubId)
                .map { clubJsonServerResponse ->
                    val clubJson = clubJsonServerResponse.result
                    var club: Club
                    // A fresh result upserts the club and replaces its photos. Otherwise the
                    // stored club is used, or an empty Club if none is stored; in both cases the
                    // photos are then read back from the database.
                    if (clubJsonServerResponse.isResourceModified && clubJson != null) {
                        club = DtoMapper.createClub(clubJson)
                        clubDao.createOrUpdate(club)
                        clearClubPhoto(club)
                        val photos = clubJson.photos
                        savePhotos(club, photos)
                    } else {
                        club = getClubSync(clubId)
                    }
                    FullClub(club, getClubPhotos(club))
                }.handleThreads()
    }

    override fun getPrizes(): Observable<List<Prize>> {
        return serverApi.getClubPrizes(defaultPrefs.id)
                .map { prizeResponse ->
                    val prizesJson = if (prizeResponse.isResourceModified) {
                        val response = prizeResponse.result ?: emptyList()
                        savePrizesSync(response)
                        response
                    } else {
                        getPrizesSync()
                    }
                    prizesJson.map { Prize(it) }
                }.handleThreads()
    }

    @Throws(SQLException::class)
    private fun getClubPhotos(club: Club): List<Photo> {
        try {
            return photoDao.queryBuilder().where()
                    .eq("ownerType", Photo.OwnerType.CLUB)
                    .and()
                    .eq("ownerId", club.id)
                    .query()
        } catch (e: SQLException) {
            // Query failures give an empty photo list rather than an error.
            e.printStackTrace()
            return emptyList()
        }
    }

    private fun clearClubPhoto(club: Club) {
        try {
            val deleteBuilder = photoDao.deleteBuilder()
            deleteBuilder.where().eq("ownerType", Photo.OwnerType.CLUB).and().eq("ownerId", club.id)
            deleteBuilder.delete()
        } catch (e: SQLException) {
            LogHelper.e("DB", "clear photo error", e)
        }

    }

    @Throws(SQLException::class)
    private fun savePhotos(club: Club, photos: List<ClubJson.ClubPhotoJson>) {
        for (clubPhoto in photos) {
            // Uses create rather than createOrUpdate; both callers delete the club's photos
            // beforehand.
            photoDao.create(DtoMapper.createPhoto(club.id, clubPhoto))
        }
    }

    private fun getClubSync(clubId: Long): Club {
        return if (clubDao.idExists(clubId))
            // idExists is checked first, so queryForId is expected to find the row here.
            clubDao.queryForId(clubId)!!
        else
            Club()
    }

    private fun setColorSettingsFromClub(club: Club) {
        // Clubs without color settings leave the earlier color prefs and flag untouched.
        if (club.colorSettings != null) {
            Prefs.setColorSettings(club.colorSettings)
            Prefs.putBoolean(R.string.pref_color_settings_set_for_club, true)
        }
    }

    // Prizes are kept as serialized JSON in the record with id 4
    @Throws(SQLException::class)
    private fun savePrizesSync(prizeJson: List<PrizeJson>) {
        val serializedModelDao = db.serializedModelDao
        var model = serializedModelDao.queryForId(4L)
        if (model == null) {
            model = SerializedModel()
            model.id = 4L
        }
        model.data = Gson().toJson(prizeJson)
        serializedModelDao.createOrUpdate(model)
    }

    @Throws(SQLException::class)
    private fun getPrizesSync(): List<PrizeJson> {
        val serializedModel = db.serializedModelDao.queryForId(4L)
        // A missing record or null data gives an empty prize list.
        val data = serializedModel?.data ?: return emptyList()

        // The TypeToken keeps the List element type, so Gson builds PrizeJson objects rather than
        // generic maps.
        val listType = object : TypeToken<List<PrizeJson>>() {}.type
        return Gson().fromJson<List<PrizeJson>>(data, listType)
    }
}
