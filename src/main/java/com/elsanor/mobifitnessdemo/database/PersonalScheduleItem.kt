package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A personal workout the user put in their own schedule. The date is the club's wall-clock time
 * kept in UTC, as for schedule items.
 */
@DatabaseTable
class PersonalScheduleItem() {

    @DatabaseField(generatedId = true)
    var id: Long = 0

    @DatabaseField
    var date: Long = 0

    @DatabaseField
    var trainer: String? = null

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    var club: Club? = null

    constructor(date: Long, trainer: String?, club: Club?) : this() {
        this.date = date
        this.trainer = trainer
        this.club = club
    }

    companion object {
        const val COLUMN_DATE = "date"
    }

    val dateInCurrentTimeZone: DateTime
        get() = TimeUtils.getDateInCurrentTimeZone(date)

    /** The date in the club's time zone */
    val realDate: DateTime
        get() = DateTime(date, DateTimeZone.UTC).withZoneRetainFields(club?.dateTimeZone ?: DateTimeZone.getDefault())
}
