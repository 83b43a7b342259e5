package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.dto.BaseNotification
import com.elsanor.mobifitnessdemo.api.dto.DayItem
import com.elsanor.mobifitnessdemo.api.dto.DayNotification
import com.elsanor.mobifitnessdemo.api.dto.ReminderInfo
import com.elsanor.mobifitnessdemo.api.dto.ReminderNotification
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyBeforeWorkoutTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignScheduleDetailsIntent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper.d
import com.elsanor.mobifitnessdemo.utils.LogHelper.i
import com.elsanor.mobifitnessdemo.utils.LogHelper.w
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.sql.SQLException
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class NotificationLogicImpl(
        private val context: Context,
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs,
        private val appPrefs: AppPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val spellingResHelper: SpellingResHelper,
        private val accountLogic: AccountLogic,
        private val crashReportingService: CrashReportingService
) : NotificationLogic {
    private val db = DatabaseHelper.getInstance()

    private val intervalBeforeWorkout get(): Long {
        val type = appPrefs.notifyBeforeWorkoutInterval
        return NotifyBeforeWorkoutTime.getTimeFromIntervalType(type)
    }

    override fun manageAllNotifications() {
        i(TAG, "onManageAllNotifications")
        scheduleSameDayNotifications()
        scheduleReminderNotifications()
    }

    override fun manageSameDayNotifications() {
        d(TAG, "manageSameDayNotifications")
        Observable.fromCallable<BaseNotification?> {
            d(TAG, "manageSameDayNotifications: defer")
            getSameDayNotification()
        }.handleThreads().doOnNext {
            d(TAG, "notification: $it")
            if (it != null) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                manager.notify(appPrefs.getAndIncrementNotificationId(),
                        it.getNotification(context, spellingResHelper))
            }
            d(TAG, "schedule SameDay Notifications")
            scheduleSameDayNotifications()
        }.subscribe(SimpleRxSubscriber())
    }

    override fun scheduleSameDayNotifications() {
        i(TAG, "scheduleSameDayNotifications")
        val notifyPrefTimeInUtc = DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)
        val timeInLocal = notifyPrefTimeInUtc.toLocalTime().toDateTimeToday()
        val alarmTime = if (timeInLocal.isAfterNow) timeInLocal else timeInLocal.plusDays(1)
        i(TAG, "SSDN: notify pref: $notifyPrefTimeInUtc \t inLocal: $timeInLocal " +
                "\t Alarm Time: $alarmTime")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val dayIntent = AlarmReceiver.getDayIntent(context)
        alarmManager.cancel(dayIntent)
        i(TAG, "Create alarm exact")
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.millis, dayIntent)
    }

    private fun getSameDayNotification(): BaseNotification? {
        i(TAG, "getSameDayNotification")
        if (!appPrefs.notifyAboutWorkoutEnabled) {
            i(TAG, "Not required by Settings. Return")
            return null
        }
        val notifyWithTime = appPrefs.notifyAboutTomorrowWorkout
        val notifyAboutToday = notifyWithTime == 1
        i(TAG, "Notify about today? $notifyAboutToday")

        val clubTimeZone = clubPrefs.dateTimeZone
        val localTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault())
        i(TAG, "clubTimeZone: $clubTimeZone \t localTimeZone: $localTimeZone")

        val nowInClubTimeZone = DateTime.now()
                .withZone(clubTimeZone)
                .withTimeAtStartOfDay()
                .plusDays(if (notifyAboutToday) 0 else 1)

        val startTime = nowInClubTimeZone
        val endTime = startTime.plusDays(1)
        i(TAG, "Find the schedules for the time interval: $startTime to $endTime")
        try {
            i(TAG, "Get User Schedules")
            val userScheduleItems = db.scheduleItemDao.queryBuilder()
                    .orderBy("date", true).where()
                    .eq("userItem", true).query()
            i(TAG, "from DB we got ${userScheduleItems.size}")

            val notCanceled = userScheduleItems.filter { !it.isCanceled }
            i(TAG, "Not canceled ${notCanceled.size}")

            val afterStartTime = notCanceled.filter { it.realDateAccountingForChange.millis >= startTime.millis }
            i(TAG, "after StartTime ${afterStartTime.size}")

            val beforeEndTime = afterStartTime.filter { it.realDateAccountingForChange.millis < endTime.millis }
            i(TAG, "before EndTime ${beforeEndTime.size}")

            // TODO: filter by now?
            i(TAG, "Get Personal Schedules")
            val personalItems = db.personalScheduleDao.queryBuilder()
                    .orderBy("date", true).where()
                    .ge("date", startTime.millis)
                    .lt("date", endTime.millis).and(2)
                    .query()
            i(TAG, "from DB we got ${personalItems.size}")

            val notifyTimeInLocalTimezone = DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)
                    .withZoneRetainFields(DateTimeZone.forTimeZone(TimeZone.getDefault()))

            val userItems = beforeEndTime.map { DayItem.UserDayItem(it) }
            val personalClassTitle = spellingResHelper.getString(R.string.personal_class)
            val personalClasses = personalItems.map { DayItem.PersonalDayItem(it, personalClassTitle) }

            val notificationItems = userItems.union(personalClasses)
                    .sortedWith(NotificationLogicImplGetSameDayNotificationInlinedSortedByClosure())
            val notification = if (notificationItems.isEmpty()) {
                i(TAG, "Nothing to remind")
                null
            } else {
                DayNotification(
                        notifyAboutToday,
                        notifyTimeInLocalTimezone.millis,
                        notificationItems
                ).also { i(TAG, "Result: $it") }
            }
            return notification
        } catch (e: SQLException) {
            crashReportingService.recordException(e)
            return null
        }
    }

    override fun manageReminderNotifications() {
        i(TAG, "manageReminderNotifications")
        Observable.defer<List<ReminderNotification>> {
            val alarmTimeForReminders = Prefs.getLong(R.string.pref_notification_reminder_alarm_time)
            val scheduleItemsJson = Prefs.getString(R.string.pref_notification_reminder_info_list)
            val allItemsToRemindOnTheirTime = if (scheduleItemsJson.isNullOrEmpty()) {
                emptyList<ReminderInfo>()
            } else {
                Gson().fromJson<List<ReminderInfo>>(scheduleItemsJson,
                        NotificationLogicImplManageReminderNotificationsInfoListClosure1x1().type)
            }
            val now = DateTime.now().millis
            i(TAG, "Show reminders for ${allItemsToRemindOnTheirTime.size} " +
                    "(json size: ${scheduleItemsJson?.length ?: -1})\n" +
                    "wanted/actual time: ${DateTime.now().withMillis(alarmTimeForReminders)} " +
                    "/ ${DateTime.now()}")
            i(TAG, "reminders all: ${allItemsToRemindOnTheirTime.joinToString("\n")}")

            val actualItems = allItemsToRemindOnTheirTime.filterNot {
                now - TimeUnit.MINUTES.toMillis(4) > it.notifyDate
                || now + TimeUnit.MINUTES.toMillis(4) < it.notifyDate
            }
            i(TAG, "reminders are still actual: ${actualItems.joinToString("\n")}")

            Observable.just(getReminderNotifications(actualItems))
        }
                .doOnCompleted(NotificationLogicImplManageReminderNotificationsClosure2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    i(TAG, "On Subscribe for Reminder Notifications. Notify")
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                            as NotificationManager
                    it.forEach {
                        manager.notify(appPrefs.getAndIncrementNotificationId(),
                                it.getNotification(context, spellingResHelper))
                    }

                    i(TAG, "Notified. Schedule next call")
                    scheduleReminderNotifications()
                }
                .subscribe(SimpleRxSubscriber())
    }

    private fun getReminderNotifications(itemsForReminder: List<ReminderInfo>): List<ReminderNotification> {
        i(TAG, "getReminderNotifications")
        i(TAG, "getReminders for the ids: ${itemsForReminder.map { it.id to it.type }}")
        val upcomingForReminderIds = itemsForReminder.filter { it.type == ReminderInfo.TYPE_USER }.map { it.id }
        i(TAG, "schedules: $upcomingForReminderIds")
        val preEntryForReminderIds = itemsForReminder.filter { it.type == ReminderInfo.TYPE_PRE_ENTRY }.map { it.id }
        i(TAG, "preEntryList: $preEntryForReminderIds")
        val personalForReminderIds = itemsForReminder.filter { it.type == ReminderInfo.TYPE_PERSONAL }.map { it.id }
        i(TAG, "personals: $personalForReminderIds")

        val interval = intervalBeforeWorkout
        try {
            val scheduleItems = db.scheduleItemDao.queryBuilder()
                    .where()
                    .`in`("id", upcomingForReminderIds)
                    .and()
                    .eq("canceled", false)
                    .query()
            i(TAG, "Schedules are found it DB: ${scheduleItems.size}")
            val preEntryItems = db.scheduleItemDao.queryBuilder()
                    .where()
                    .`in`("id", preEntryForReminderIds)
                    .and()
                    .eq("canceled", false)
                    .query()
            i(TAG, "PreEntries are found it DB: ${preEntryItems.size}")
            val personalItems = db.personalScheduleDao.queryBuilder()
                    .where()
                    .`in`("id", personalForReminderIds)
                    .query()
            i(TAG, "Personals are found it DB: ${personalItems.size}")
            val preEntryReminders = preEntryItems.map(::getReminderFromPreEntry)
            val upcomingReminders = scheduleItems.map { getReminderForUpcoming(it, interval) }
            val personalReminders = personalItems.map { getReminderFromPersonal(it, interval) }
            val reminders = upcomingReminders.union(personalReminders).union(preEntryReminders).toList()

            i(TAG, "Reminders All are found: ${reminders.size}")
            return reminders
        } catch (e: SQLException) {
            w(TAG, "Error on get reminder notification.", e)
            return emptyList()
        }
    }

    override fun scheduleReminderNotifications() {
        i(TAG, "scheduleReminderNotifications")
        Observable.fromCallable {
            getNextReminderNotifications(emptyList<ReminderInfo>())
                    .also { i(TAG, "got ${it.size} notifications to remind") }
                    .sortedWith(NotificationLogicImplScheduleReminderNotificationsSpecialInlinedSortedByClosure1x1())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    i(TAG, "On Subscribe for Scheduling Reminder notifications")
                    AlarmReceiver.cancelExactAlarm(context)
                    if (it.isEmpty()) {
                        i(TAG, "Nothing to remind. return (no alarm created)")
                        return@doOnNext
                    }

                    val closest = DateTime.now().withMillis(it[0].notifyDate)
                    val json = Gson().toJson(it)
                    Prefs.putString(R.string.pref_notification_reminder_info_list, json)
                    Prefs.putLong(R.string.pref_notification_reminder_alarm_time, closest.millis)
                    i(TAG, "Alarm will call at $closest for ${it.size} schedule items")

                    val intent = AlarmReceiver.getExactIntent(context)
                    AlarmReceiver.scheduleExactAlarm(context, closest.millis, intent)
                }
                .subscribe(SimpleRxSubscriber())
    }

    private fun getNextReminderNotifications(
            existingClosest: List<ReminderInfo>
    ): List<ReminderInfo> {
        i(TAG, "getNextReminderNotifications")
        val intervalBefore = intervalBeforeWorkout
        if (intervalBefore < 0) { // negative means don't notify
            i(TAG, "Setting is set to Not notify")
            return emptyList()
        }
        val min1 = DateTime.now()
                .withZoneRetainFields(DateTimeZone.UTC)
                .withZone(DateTimeZone.getDefault())
                .plusMinutes(1)
                .millis

        val closestReminders = mutableListOf<ReminderInfo>()

        // exclude ids of the already known reminders
        val excludeScheduleIds = existingClosest.filter { it.type == ReminderInfo.TYPE_USER }.map { it.id }
        val excludePreEntryIds = existingClosest.filter { it.type == ReminderInfo.TYPE_PRE_ENTRY }.map { it.id }
        val excludePersonalIds = existingClosest.filter { it.type == ReminderInfo.TYPE_PERSONAL }.map { it.id }
        i(TAG, "Exclude Schedule ${excludeScheduleIds.size}, exclude personal ${excludePersonalIds.size}")
        val upcoming: List<ReminderInfo> = getUpcomingReminders(min1 + intervalBefore,
                intervalBefore, excludeScheduleIds)

        val personal = getPersonalReminders(min1 + intervalBefore, excludePersonalIds, intervalBefore)

        val preEntry = if (!franchisePrefs.isPreEntryEnabled) emptyList()
        else getPreEntryReminders(min1, excludePreEntryIds)

        closestReminders.addAll(upcoming)
        closestReminders.addAll(personal)
        closestReminders.addAll(preEntry)

        return closestReminders
    }

    private fun getPersonalReminders(fromTime: Long, excludeIds: List<String>,
            intervalBeforeWorkout: Long): List<ReminderInfo> {
        i(TAG, "getPersonalReminders starting from $fromTime")
        return try {
            db.personalScheduleDao.queryBuilder()
                    .orderBy("date", true)
                    .limit(50)
                    .where()
                    .ge("date", fromTime)
                    .notIn("id", excludeIds)
                    .and(2)
                    .query()
                    .also { i(TAG, "got ${it.size} items from personal") }
                    .map { ReminderInfo(ReminderInfo.TYPE_PERSONAL, it.id.toString(),
                            it.realDate.millis - intervalBeforeWorkout) }
        } catch (e: SQLException) {
            w(TAG, "Error on get Personal Schedule.", e)

            emptyList()
        }
    }

    private fun getUpcomingReminders(nowHere: Long, intervalBeforeWorkout: Long,
            excludeIds: List<String>): List<ReminderInfo> {
        i(TAG, "getUpcomingReminders")
        return try {
            val builder = db.scheduleItemDao.queryBuilder()
                    .limit(50)
                    .orderBy("actualDate", true)
            builder.where()
                    .eq("userItem", true)
                    .notIn("id", excludeIds)
                    .eq("canceled", false)
                    .ge("actualDate", nowHere)
                    .and(4)
            println(builder.prepareStatementString())

            val userScheduleItems = builder
                    .query()
                    .map {
                        val id = it.id
                        val date = it.realDateAccountingForChange
                                .withZoneRetainFields(DateTimeZone.getDefault())
                        ReminderInfo(ReminderInfo.TYPE_USER, id, date.millis - intervalBeforeWorkout)
                    }
            i(TAG, "getUpcomingReminders: found ${userScheduleItems.size} items")
            userScheduleItems
        } catch (e: SQLException) {
            crashReportingService.recordException(e)
            emptyList()
        }
    }

    private fun getPreEntryReminders(
            nowInLocalTimezone: Long,
            excludeScheduleIds: List<String>
    ): List<ReminderInfo> {
        i(TAG, "getPreEntryReminders")
        return try {
            val schedulePreEntry = db.scheduleItemDao.queryBuilder()
                    .orderBy("actualDate", true).where()
                    .eq("preEntry", true)
                    .eq("notifyPreEntryStarted", true)
                    .ge("preEntryStartDate", nowInLocalTimezone)
                    .notIn("id", excludeScheduleIds)
                    .eq("canceled", false)
                    .and(5)
                    .query()
                    .map {
                        i(TAG, "PreEntry starts at ${DateTime(it.actualDate, DateTimeZone.UTC)}, "
                                + "preEntry at ${it.preEntryRealStartDate}, "
                                + "set in info ${it.preEntryRealStartDate.withZone(DateTimeZone.getDefault())}")

                        ReminderInfo(ReminderInfo.TYPE_PRE_ENTRY, it.id,
                                it.preEntryRealStartDate.withZone(DateTimeZone.getDefault()).millis)
                    }
            i(TAG, "getPreEntryReminders: found ${schedulePreEntry.size} items")

            schedulePreEntry
        } catch (e: SQLException) {
            crashReportingService.recordException(e)
            emptyList()
        }
    }

    private fun getReminderFromPreEntry(scheduleItem: ScheduleItem): ReminderNotification {
        val itemId = scheduleItem.id
        val sortDate = scheduleItem.preEntryRealStartDate.millis
        val title = context.getString(R.string.default_notification_title)
        val body = spellingResHelper.getString(R.string.notification_pre_entry_opened,
                scheduleItem.workout?.title ?: "", scheduleItem.club?.title ?: "")
        val taskStackBuilder = TaskStackBuilder.create(context)
        val intent = taskStackBuilder
                .addNextIntent(GroupScheduleActivity.createIntent(context,
                        GroupScheduleArgsDto(scheduleItem.club.id.toString())))
                .addNextIntent(getDesignScheduleDetailsIntent(context, scheduleItem.id,
                        scheduleItem.club.id.toString()))
                .getPendingIntent(itemId.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)

        return ReminderNotification(itemId, title, listOf(body), sortDate, intent = intent)
    }

    private fun getReminderForUpcoming(scheduleItem: ScheduleItem,
            intervalBeforeWorkout: Long): ReminderNotification {
        val itemId = scheduleItem.id
        val sortDate = scheduleItem.realDateAccountingForChange.millis - intervalBeforeWorkout
        val title = "${scheduleItem.workoutName} ${scheduleItem.room?.title ?: ""}".trim()
        val body = if (intervalBeforeWorkout == 0L) {
            context.getString(R.string.notification_class_started_text,
                    scheduleItem.workoutName, scheduleItem.room?.title ?: "")
        } else context.getString(R.string.notification_before_class_text,
                TimeUtils.getDurationPlurals(context, intervalBeforeWorkout),
                scheduleItem.workoutName, scheduleItem.room?.title ?: "")

        val taskStackBuilder = TaskStackBuilder.create(context)
        val intent = taskStackBuilder
                .addNextIntent(GroupScheduleActivity.createIntent(context,
                        GroupScheduleArgsDto(scheduleItem.club.id.toString())))
                .addNextIntent(getDesignScheduleDetailsIntent(context, scheduleItem.id,
                        scheduleItem.club.id.toString()))
                .getPendingIntent(itemId.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)

        return ReminderNotification(itemId, title, listOf(body), sortDate, intent = intent)
    }

    private fun getReminderFromPersonal(it: PersonalScheduleItem,
            intervalBeforeWorkout: Long): ReminderNotification {
        val itemId = it.id.toString()
        val sortDate = it.realDate.millis - intervalBeforeWorkout
        val title = context.getString(R.string.notification_personal_class_title)
        val body = if (intervalBeforeWorkout == 0L) {
            context.getString(R.string.notification_personal_workout_started_text,
                    it.trainer ?: "")
        } else context.getString(R.string.notification_before_personal_workout_text,
                TimeUtils.getDurationPlurals(context, intervalBeforeWorkout),
                it.trainer ?: "")

        val taskStackBuilder = TaskStackBuilder.create(context)
        val intent = taskStackBuilder
                .addNextIntent(getDesignMyScheduleIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        return ReminderNotification(itemId, title, listOf(body), sortDate, intent = intent)
    }

    override fun setNotificationType(type: NotificationType) {
        serverApi.setNotificationType(type.restValue)
            .doOnNext { accountLogic.setNotificationTypeSync(type) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotificationLogicImplSetNotificationTypeClosure2, NotificationLogicImplSetNotificationTypeClosure3)
    }

    override fun getServerNotifications(markAllRead: Boolean) =
        serverApi.getUserNotifications()
                .retryWhen(NotificationLogicImplGetServerNotificationsClosure)
                .map { handleServerResponse(it.isResourceModified, it.result, markAllRead) }
                .onErrorResumeNext { t: Throwable -> Observable.just(getServerNotificationsFromDb()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())!!

    private fun handleServerResponse(isResourceModified: Boolean, result: List<NotificationJson>?,
            markAllRead: Boolean) = (if (isResourceModified) saveServerNotifications(result)
    else getServerNotificationsFromDb()).also {
        if (markAllRead) {
            i(TAG, "mark all notifications read")
            appPrefs.unreadNotificationsCount = 0
            Prefs.putLong(R.string.pref_server_notifications_last_read_id,
                    (if (it.isEmpty()) null else it[0])?.id ?: 0)
            EventBus.getDefault().post(UnreadNotificationCountChangedEvent())
        } else {
            val lastReadId = Prefs.getLong(R.string.pref_server_notifications_last_read_id)
            val totalCount = it.size
            var isUnreadFound = false
            val unreadCount = totalCount - it.fold(mutableListOf<UserNotificationModel>()) { acc, notification ->
                if (isUnreadFound) { acc.add(notification) }
                else if (notification.id == lastReadId) {
                    isUnreadFound = true
                    acc.add(notification)
                }
                acc
            }.size
            appPrefs.unreadNotificationsCount = unreadCount
            EventBus.getDefault().post(UnreadNotificationCountChangedEvent())
        }
    }

    private fun getServerNotificationsFromDb(): List<UserNotificationModel> {
        try {
            return db.userNotificationDao.queryBuilder()
                    .orderBy("date", false).query()
        } catch (e: SQLException) {
            e.printStackTrace()
            w(TAG, "Exception on getServerNotificationsFromDb", e)
            crashReportingService.recordException(e)
            return emptyList()
        }
    }

    private fun saveServerNotifications(
            jsonItems: List<NotificationJson>?
    ) = DatabaseUtils.callInTransaction(Callable {
        db.clear(UserNotificationModel::class.java)
        if (jsonItems == null) return@Callable emptyList<UserNotificationModel>()
        val items = jsonItems.map {
            UserNotificationModel(it.id, it.message, it.getDate(), it.getType(), it.newsId)
        }
        items.forEach { db.userNotificationDao.create(it) }
        items.sortedWith(NotificationLogicImplSaveServerNotificationsSpecialInlinedSortedByClosure1x1())
    })!!

    companion object {
        private const val TAG = "MobiNotifications"
    }
}
