/*
 * Saves a run of weekly personal schedule entries for a club in one database transaction, then
 * tells the logic and event listeners. The work runs at once when call() is invoked, before the
 * Observable is returned. If the club is missing, no rows are written, call() throws, and nothing
 * is emitted.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.event.PersonalScheduleChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Observable
import rx.functions.Func0
import java.util.concurrent.Callable

class ScheduleLogicImplAddToPersonalScheduleClosure(val logic : ScheduleLogicImpl, val clubId : Long, val date: DateTime, val repeatCount: Int, val trainer : String) : Func0<Observable<Boolean>> {
    override fun call(): Observable<Boolean> {
        val result = DatabaseUtils.callInTransaction(Callable<Boolean> {
            with (logic.db) {
                val club = clubDao.queryForId(clubId)
                if (club != null) {
                    val dao = personalScheduleDao
                    // withZoneRetainFields keeps the clock fields and relabels them as UTC. A
                    // local 18:00 is stored as 18:00 UTC, not shifted by the zone offset.
                    var itemDate = date.withZoneRetainFields(DateTimeZone.UTC)
                    // one item per week, starting at the given date
                    repeat(repeatCount) {
                        dao.create(PersonalScheduleItem(itemDate.millis, trainer, club))
                        // With repeatCount 3 and a Monday 18:00 start, rows land on that Monday
                        // and the next two Mondays, all at 18:00.
                        itemDate = itemDate.weekOfWeekyear().addToCopy(1)
                    }
                    return@Callable true
                }
            }
            false
        })
        // This runs before the result check, so it fires even when nothing was saved.
        logic.onScheduleChanged()
        if (!result) {
            throw Exception("Error while saving data")
        }
        // The event is posted only after a successful save.
        EventBus.getDefault().post(PersonalScheduleChangedEvent())
        return Observable.just(true)
    }
}
