/*
 * Maps parsed schedule JSON onto database entities and maintains the local schedule tables. Data
 * reaches the database in one of two ways. addDbUpdate collects entities for many items into a
 * ScheduleDbUpdate, which updateDbWithScheduleData then writes through a transaction closure. The
 * save methods instead load an existing row by id, overwrite its fields from JSON and call
 * createOrUpdate. Other methods attach trainers to items through the trainer-schedule link table,
 * sort items, delete old or unused rows and clear user flags. The object also plans the next
 * background refresh of the user schedule and posts an event after a user item is toggled.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.android.receiver.ScheduleReceiver
import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.RoomJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleChangeJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.WorkoutJson
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import com.elsanor.mobifitnessdemo.event.UserScheduleChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import de.greenrobot.event.EventBus

import java.sql.SQLException
import java.util.Locale
import java.util.Random

import org.joda.time.DateTime
import org.joda.time.base.BaseDateTime

import rx.Observable
import rx.schedulers.Schedulers

object ScheduleHelper {

    private val TAG = "ScheduleHelper"

    internal fun getDb(): DatabaseHelper {
        return DatabaseHelper.getInstance()
    }

    /**
     * Returns the stored club, or inserts a Club carrying only this id when no row exists, so the
     * caller always gets an id that is present in the table.
     */
    fun getOrCreateClubFromDbById(clubId: Long): Club {
        val clubDao = getDb().clubDao
        return clubDao.queryForId(clubId) ?: Club().apply { id = clubId }.let {
            clubDao.create(it)
            it
        }
    }

    /**
     * A null list gives an empty mutable list; otherwise each item is filled in place and kept in
     * its original order.
     */
    fun fillScheduleWithTrainers(schedule: List<ScheduleItem>?): MutableList<ScheduleItem> {
        return if (schedule != null) {
            val result = ArrayList<ScheduleItem>(schedule.size)
            for (item in schedule) {
                result.add(fillScheduleWithTrainers(item))
            }
            result
        } else ArrayList()
    }

    fun fillScheduleWithTrainers(item: ScheduleItem): ScheduleItem {
        try {
            // Subquery of the trainer ids linked to this schedule id, used in an IN clause so all
            // trainers load in one query.
            val builder = getDb().trainerScheduleChainDao.queryBuilder().selectColumns("trainerId")
            builder.where().eq("scheduleId", item.id)

            item.trainers = getDb().trainerDao.queryBuilder().where()
                    .`in`("id", builder).query()
        } catch (e: SQLException) {
            // On failure the item gets an empty list rather than null, so callers can iterate it.
            LogHelper.printStackTrace(e)
            item.trainers = ArrayList()
        }

        return item
    }

    /**
     * Turns one item's JSON into entities and stores them in the batch maps keyed by id, so a
     * trainer, group, workout, room or change shared by many items is kept once, with the last
     * copy winning; nothing is written to the database here.
     */
    fun addDbUpdate(target: ScheduleDbUpdate, targetItem: ScheduleItem, json: ScheduleItemJson, clubId: Long) {
        // trainer
        if (json.trainer != null) {
            val trainer = Trainer()
            ServicesHelper.copyTrainerFields(json.trainer, trainer)
            target.trainers[trainer.id] = trainer
            targetItem.trainer = trainer
            // Records that this trainer works at the given club; this list is not deduplicated.
            target.trainerClubChains.add(TrainerClubChain(trainer.id, clubId))
        }

        if (json.trainers != null) {
            // Each trainer in the list overwrites targetItem.trainer, so the item keeps the last
            // one, replacing any single trainer set above.
            for (trainerJson in json.trainers) {
                val trainer = Trainer()
                ServicesHelper.copyTrainerFields(trainerJson, trainer)
                target.trainers[trainer.id] = trainer
                targetItem.trainer = trainer
                target.trainerClubChains.add(TrainerClubChain(trainer.id, clubId))
            }
        }

        // workout and workout type
        if (json.group != null) {
            val group = Group()
            ServicesHelper.copyGroupFields(json.group, group)
            target.groups[group.id] = group
            // A workout is only read when its group is present, because the group is passed into
            // copyWorkoutFields.
            if (json.workout != null) {
                val workout = Workout()
                ServicesHelper.copyWorkoutFields(json.workout, workout, group)
                target.workouts[workout.id] = workout
                targetItem.workout = workout
            }
        }

        if (json.room != null) {
            val room = Room().apply {
                ServicesHelper.copyRoomFields(json.room, this)
            }
            target.rooms[room.id] = room
            targetItem.room = room
        }

        // change
        json.change?.let {
            ScheduleChange(it).also {
                target.scheduleChanges[it.id] = it
                targetItem.change = it
            }
        } ?: run {
            targetItem.actualDate = json.date
        }

        // Rebuilds the item's trainer list rather than appending, so trainers from an earlier call
        // are dropped; each trainer also gets a trainer-schedule chain on json.id, which
        // fillScheduleWithTrainers reads later.
        if (json.trainers != null) {
            if (targetItem.trainers == null) {
                targetItem.trainers = ArrayList<Trainer>(json.trainers.size)
            } else {
                targetItem.trainers.clear()
            }

            for (trainerJson in json.trainers) {
                val trainer = Trainer()
                ServicesHelper.copyTrainerFields(trainerJson, trainer)
                target.trainers[trainer.id] = trainer
                targetItem.trainers.add(trainer)
                target.trainerScheduleChains.add(TrainerScheduleChain(trainer.id, json.id))
            }
        }
    }

    fun updateDbWithScheduleData(update: ScheduleDbUpdate) {
        // The whole batch is handed to a closure that DatabaseUtils runs through
        // callInTransaction.
        DatabaseUtils.callInTransaction(ScheduleHelperUpdateDbWithScheduleDataClosure(update))
    }

    /**
     * Null JSON gives null; otherwise an existing row is reused so fields the JSON does not set
     * are kept, and the trainer-club link is saved before the trainer row itself.
     */
    fun saveTrainer(trainerJson: TrainerJson?, clubId: Long): Trainer? {
        if (trainerJson == null) {
            return null
        }

        val trainer = if (getDb().trainerDao.idExists(trainerJson.id)) {
            getDb().trainerDao.queryForId(trainerJson.id)
        } else {
            Trainer()
        }
        ServicesHelper.copyTrainerFields(trainerJson, trainer)
        saveTrainerClubConnection(trainerJson, clubId)

        getDb().trainerDao.createOrUpdate(trainer)
        return trainer
    }

    fun saveWorkout(workoutJson: WorkoutJson?, workoutType: Group?): Workout? {
        if (workoutJson == null) {
            return null
        }

        // Follows the same load, overwrite and createOrUpdate steps as saveTrainer, with the group
        // passed through to the workout.
        val workout = if (getDb().workoutDao.idExists(workoutJson.id)) {
            getDb().workoutDao.queryForId(workoutJson.id)
        } else {
            Workout()
        }
        ServicesHelper.copyWorkoutFields(workoutJson, workout, workoutType)
        getDb().workoutDao.createOrUpdate(workout)
        return workout
    }

    fun saveWorkoutType(workoutTypeJson: GroupJson?): Group? {
        if (workoutTypeJson == null) {
            return null
        }

        // Same reuse-by-id pattern for the workout type.
        val group = if (getDb().groupDao.idExists(workoutTypeJson.id)) {
            getDb().groupDao.queryForId(workoutTypeJson.id)
        } else {
            Group()
        }
        ServicesHelper.copyGroupFields(workoutTypeJson, group)
        getDb().groupDao.createOrUpdate(group)
        return group
    }

    fun saveRoom(roomJson: RoomJson?): Room? {
        if (roomJson == null) {
            return null
        }

        // Same reuse-by-id pattern for the room.
        val room = if (getDb().roomDao.idExists(roomJson.id)) {
            getDb().roomDao.queryForId(roomJson.id)
        } else {
            Room()
        }
        ServicesHelper.copyRoomFields(roomJson, room)
        getDb().roomDao.createOrUpdate(room)
        return room
    }

    fun saveChange(changeJson: ScheduleChangeJson?): ScheduleChange? {
        // Invalid changes are dropped like missing ones; a valid change is built fresh from JSON,
        // not merged with a stored row.
        if (changeJson == null || !changeJson.isValid) {
            return null
        }

        val scheduleChange = ScheduleChange(changeJson)
        getDb().scheduleChangeDao.createOrUpdate(scheduleChange)
        return scheduleChange
    }

    fun saveTrainerScheduleChain(scheduleId: String?, trainersJson: List<TrainerJson>): List<Trainer> {
        // The trainer list and the schedule link rows are produced by a closure run through
        // callInTransaction.
        return DatabaseUtils.callInTransaction(ScheduleHelperSaveTrainerScheduleChainClosure(scheduleId, trainersJson))
    }

    private fun saveTrainerClubConnection(trainerJson: TrainerJson, clubId: Long) {
        val trainerClubDao = getDb().trainerClubDao
        try {
            // Inserts the link only when no row for this club and trainer pair exists, so repeated
            // saves add no duplicates; SQL errors are printed and ignored.
            val chain = trainerClubDao.queryBuilder().where()
                    .eq("clubId", clubId).and()
                    .eq("trainerId", trainerJson.id).queryForFirst()
            if (chain == null) trainerClubDao.create(TrainerClubChain(trainerJson.id, clubId))
        } catch (e: SQLException) {
            e.printStackTrace()
        }

    }

    fun sortScheduleItems(items: List<ScheduleItem>?): List<ScheduleItem> {
        val locale = Locale.getDefault()
        // Orders items by the first key closure and breaks ties with the second, which receives
        // the default locale.
        val comparator = compareBy<ScheduleItem>(
                ScheduleHelperSortScheduleItemsClosure,
                ScheduleHelperSortScheduleItemsClosure2(locale))
        // A null input gives an empty list, and the input list is left unsorted because sortedWith
        // returns a copy.
        return items?.sortedWith(comparator) ?: ArrayList()
    }

    fun cleanUpDatabase() {
        // Runs the cleanup on the RxJava io scheduler and returns at once.
        Observable.fromCallable { cleanUpDatabaseSync() }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * In week 10 of the current year, weeks 1 to 8 and all earlier years count as too old, while
     * week 9 is kept.
     */
    private fun isTooOld(item: ScheduleItem, today: WeekYear): Boolean {
        return (item.year < today.year
                || item.year == today.year && item.week <= today.week - 2)
    }

    internal fun cleanUpDatabaseSync() {
        deleteOldScheduleItems()
    }

    private fun deleteOldScheduleItems(): List<String> {
        val today = WeekYear.getInstance(DateTime.now())
        val ret: List<String> = emptyList()
        val dao = getDb().scheduleItemDao

        var scheduleItems: Iterable<ScheduleItem>? = null
        var scheduleWithUserItem: Iterable<ScheduleItem>? = null
        val ids = ArrayList<String>()
        try {
            // Turns the object cache off while rows are loaded with only three columns, so these
            // partial objects do not enter the cache; finally turns it back on even after an
            // error.
            dao.setObjectCache(false)
            // Only id, year and week are loaded, which is all isTooOld and the deletion need.
            scheduleItems = dao
                    .queryBuilder()
                    .selectColumns("id", "year", "week")
                    .query()

            scheduleWithUserItem = scheduleItems.filter { isTooOld(it, today) }

            for (j in scheduleWithUserItem) {
                val id = j.id
                if (id != null) {
                    ids.add(id)
                }
            }

            // Rows are deleted one id at a time, so a failure midway leaves the earlier deletions
            // in place.
            for (i in ids) {
                dao.deleteById(i)
            }

        } catch (e: SQLException) {
            LogHelper.e(TAG, "error on cleanUpDatabase.")
            LogHelper.printStackTrace(e)
            // On error the empty list is returned, even if some rows were already deleted.
            return ret
        } finally {
            dao.setObjectCache(true)
        }

        // Returns the deleted ids, which cleanUpDatabaseSync does not use.
        return ids
    }

    fun clearUserSchedule() {
        try {
            val updateBuilder = getDb().scheduleItemDao.updateBuilder()
            // Unmarks every user item in one update statement; the rows stay in the table.
            updateBuilder.updateColumnValue("userItem", false).where().eq("userItem", true)
            updateBuilder.update()
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    fun clearNonUserNonMainListScheduleItems() {
        try {
            val builder = getDb().scheduleItemDao.deleteBuilder()
            // Deletes rows that are in neither the user's schedule nor the main list, and logs how
            // many went.
            builder.where().eq("userItem", false).and().eq("inMainList", false)
            val deleted = builder.delete()
            LogHelper.i(TAG, "Schedule items deleted: $deleted")
        } catch (e: SQLException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the date one week after the given week of the given week-based year.
     *
     * @param year week-based year
     * @param week week of the week-based year
     */
    fun getNextWeek(year: Int, week: Int): DateTime {
        // The current moment is moved into the given week-based year and week, keeping today's day
        // of week and time of day; adding one to the week property rolls over at year end, so the
        // last week moves to week 1 of the next week-based year.
        val date = DateTime().withWeekyear(year).withWeekOfWeekyear(week).weekOfWeekyear()
        return date.addToCopy(1)
    }

    /**
     * Schedules the next background update of the user schedule, via JobScheduler
     * where available and via an exact alarm otherwise.
     */
    @JvmStatic
    fun scheduleNextUserScheduleUpdate() {
        val application: Context = MobiFitnessApplication.getInstance()
        // Seconds are dropped so the rounding below starts from a whole minute.
        val now = TimeUtils.getDateWithoutSeconds(DateTime())

        val date: BaseDateTime
        if (Config.updateUserScheduleFrequently()) {
            // Frequent mode aims for the next full hour plus up to 50 random minutes: at 14:20 it
            // adds 40 minutes to reach 15:00, then 0 to 49:59.999 more.
            date = now.minuteOfHour()
                    .addToCopy((60 - now.minuteOfHour))
                    .plusMillis(Random().nextInt(50 * 60 * 1000))
        } else {
            // Otherwise it aims for the next noon or midnight plus up to 11 random hours: at 09:15
            // it picks 12:00 today, and at 15:00 it picks 00:00 tomorrow.
            var currentDate = now.withMinuteOfHour(0)
            currentDate = if (currentDate.hourOfDay < 12) {
                currentDate.withHourOfDay(12)
            } else {
                currentDate.withHourOfDay(0).dayOfMonth().addToCopy(1)
            }
            date = currentDate.plusMillis(Random().nextInt(11 * 60 * 60 * 1000))
        }

        LogHelper.i(TAG, "set user schedule append at $date")
        if (Config.hasLollipop()) {
            // The job path ignores the computed date and only sets a minimum delay of 1 or 12
            // hours; the date is used by the alarm path and the log.
            val time = (if (Config.updateUserScheduleFrequently()) 1 else 12) * 60L * 60L * 1000
            val jobScheduler = application.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
            if (jobScheduler == null) {
                return
            }
            // Job id 1 is cancelled before it is scheduled again, so only one pending update job
            // with that id exists.
            jobScheduler.cancel(1)

            jobScheduler.schedule(JobInfo.Builder(1, ComponentName(application, ScheduleJobService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setMinimumLatency(time).build())
        } else {
            val alarmMgr = application.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            // The same request code, intent and FLAG_UPDATE_CURRENT yield a matching
            // PendingIntent, so setExact replaces any earlier alarm instead of adding a second
            // one.
            val pi = PendingIntent.getBroadcast(application, 0, Intent(application, ScheduleReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
            alarmMgr?.setExact(AlarmManager.RTC_WAKEUP, date.millis, pi)
        }
    }

    fun toggleUserScheduleInDb(scheduleId: String, trainerId: Long?, toAdd: Boolean): ScheduleItem? {
        // The toggle runs in a transaction closure, and the change event is posted afterwards with
        // true even when the result is null.
        val result = DatabaseUtils.callInTransaction(ScheduleHelperToggleUserScheduleInDbResultClosure(toAdd, scheduleId, trainerId))
        EventBus.getDefault().post(UserScheduleChangedEvent(true))
        return result
    }
}
