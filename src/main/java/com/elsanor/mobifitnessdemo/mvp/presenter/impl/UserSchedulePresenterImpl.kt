/*
 * Presenter for the user's schedule screen that reads clubs and schedule data through the logic
 * interfaces and passes the results to the attached UserScheduleView. The two schedule loaders zip
 * the current week's class bookings with its personal workouts into one date-sorted list.
 * loadSchedule hands that list to the view as is, while loadScheduleV4 builds a sectioned view
 * model from it. Club names are included in that model only when the entries span several clubs,
 * and the cancellation window comes from franchise preferences.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.annotation.SuppressLint
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.UserScheduleItem
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleItemListViewModel
import org.joda.time.DateTime
import rx.functions.Func2

class UserSchedulePresenterImpl(
    private val scheduleLogic: ScheduleLogic,
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<UserScheduleView>(accountLogic), UserSchedulePresenter {

    @SuppressLint("CheckResult")
    override fun loadClub() {
        clubLogic.getClubFromDb(null)
                .subscribe(object : PresenterRxObserver<Club>() {
                    override fun onNext(club: Club) {
                        // The single club is wrapped in a list so the view receives it through the
                        // same callback that loadClubs uses.
                        if (isViewAttached) view.onClubsLoaded(mutableListOf(club))
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun loadClubs() {
        clubLogic.getClubsFromDb().subscribe(object : PresenterRxObserver<List<Club>>() {
            override fun onNext(clubs: List<Club>) {
                if (isViewAttached) view.onClubsLoaded(clubs.toMutableList())
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun loadSchedule() {
        // The week is taken from the current time at each call, so both requests ask for the same
        // week.
        val weekYear = WeekYear.getInstance(DateTime())
        // zipWith pairs the first emission of each source and emits only once both have emitted;
        // an error from either source fails the whole chain. Kotlin's union returns a set, so
        // entries that are equal under UserScheduleItem's equals collapse into one before sortedBy
        // turns them back into a list.
        scheduleLogic.getUserSchedule(weekYear.year, weekYear.week)
                .zipWith(scheduleLogic.getPersonalSchedule(weekYear.startOfWeek),
                        Func2<List<ScheduleItem>, List<PersonalScheduleItem>, List<UserScheduleItem>> { items, personalItems ->
                            items.map { UserScheduleItem(it, null) }
                                    .union(
                                    personalItems.map { UserScheduleItem(null, it) })
                                    .sortedBy { it.date }
                        })
                .subscribe(object : PresenterRxObserver<List<UserScheduleItem>>() {
                    override fun onNext(items: List<UserScheduleItem>) {
                        runViewAction { view.onScheduleLoaded(items.toMutableList()) }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun removePersonalWorkout(item: PersonalScheduleItem) {
        scheduleLogic.removeFromPersonalSchedule(item.id)
                .subscribe(object : PresenterRxObserver<Int>() {
                    override fun onCompleted() {
                        // The snackbar is shown from onCompleted, not onNext, and the safe call
                        // skips it when no view is attached.
                        view?.showSnackbar(R.string.workout_removed_from_user_schedule_toast)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun toggleUserSchedule(id: String) {
        // The stored item's current isSubscribed flag picks the call: a subscribed item is removed
        // using its subscriptionId, and any other item is added. The mapped result, negated, is
        // what the view receives in onToggleUserScheduleSuccess.
        scheduleLogic.getItemFromDb(id)
                .flatMap({ item ->
                    val isSubscribed = item.isSubscribed
                    (if (isSubscribed)
                        scheduleLogic.removeFromUserSchedule(item.id, item.subscriptionId)
                    else
                        scheduleLogic.addToUserSchedule(item.id)).map(UserSchedulePresenterImplToggleUserScheduleClosure1x1(isSubscribed))
                })
                .handleThreads()
                .doOnNext { isAdded ->
                    view?.onToggleUserScheduleSuccess(!isAdded)
                }
                .subscribe(PresenterRxObserver())
    }

    @SuppressLint("CheckResult")
    override fun showPreEntryCallDialog(clubId: Long) {
        clubLogic.getClubFromDb(clubId).subscribe(UserSchedulePresenterImplShowPreEntryCallDialogClosure(this))
    }

    @SuppressLint("CheckResult")
    override fun loadScheduleV4() {
        val weekYear = WeekYear.getInstance(DateTime())
        // Builds the same merged list as loadSchedule, then turns it into a view model before
        // subscribing.
        scheduleLogic.getUserSchedule(weekYear.year, weekYear.week)
                .zipWith(scheduleLogic.getPersonalSchedule(weekYear.startOfWeek),
                         Func2<List<ScheduleItem>, List<PersonalScheduleItem>, List<UserScheduleItem>> { items, personalItems ->
                             items.map { UserScheduleItem(it, null) }
                                     .union(
                                     personalItems.map { UserScheduleItem(null, it) })
                                     .sortedBy { it.date }
                         })
                .map { items ->
                    createViewModel(items)
                }
                .subscribe(UserSchedulePresenterImplLoadScheduleV4Closure3(this))
    }

    private fun createViewModel(items: List<UserScheduleItem>): MyScheduleItemListViewModel {
        // A personal item's club takes priority over the class item's club, and entries with no
        // club id are dropped. For example, ids [3, 3, 5] have two distinct values, so
        // needDisplayClubs is true.
        val clubIds = items.mapNotNull {
            if (it.personalItem?.club != null)
                it.personalItem.club?.id
            else
                it.item?.club?.id
        }

        // Club names are shown only when the items span more than one club
        val needDisplayClubs = clubIds.distinct().size > 1

        val result = mutableListOf<MyScheduleItemListViewModel.GroupedItem>()
        // A missing cancellation setting falls back to 0 before it is passed to
        // isCancellationAvailable.
        val debtTimeout = franchisePrefs.getReserveCancellation(true) ?: 0

        items.asSequence()
                .mapNotNull { item ->
                    if (item.item != null)
                        // A class item wins when both parts are set, and entries with neither part
                        // are dropped by mapNotNull.
                        createScheduleItem(item.item, debtTimeout, needDisplayClubs)
                    else
                        item.personalItem?.run { createPersonalItem(this, needDisplayClubs) }
                }
                .groupBy { it.time.withTimeAtStartOfDay().millis }
                .forEach {
                    // Entries are grouped by start-of-day millis, in order of first appearance.
                    // For example, items at 09:00 and 18:00 on the same day give one Section, then
                    // two Items, then one SectionFooter. The title uses the default locale, such
                    // as "Mon, 5 March".
                    val title = DateTime(it.key).toString("EEE, d MMMM")
                    result.add(MyScheduleItemListViewModel.Section(title))
                    result.addAll(it.value)
                    result.add(MyScheduleItemListViewModel.SectionFooter())
                }

        // toList copies the builder, so the view model does not share the mutable list.
        return MyScheduleItemListViewModel(result.toList())
    }

    /**
     * Hidden club names and absent rooms or changes become empty strings. hasChanges is true only
     * for a change that is present and not silent, and isActive is true only when realDate is
     * still in the future.
     */
    private fun createScheduleItem(
            item: ScheduleItem,
            debtTimeout: Int,
            needDisplayClubs: Boolean = false
    ) = MyScheduleItemListViewModel.Item(
            id = item.id,
            color = item.workout.color,
            time = item.dateInCurrentTimeZone,
            duration = item.duration,
            title = item.workout.title,
            club = if (needDisplayClubs) item.club?.title ?: "" else "",
            room = item.room?.title ?: "",
            trainer = item.trainersNames,
            changes = item.change?.title ?: "",
            hasChanges = !(item.change?.isSilent ?: true),
            isNew = item.isNew,
            hasFirstFree = item.isFirstFree,
            isCommerce = item.isCommercial,
            isActive = item.realDate.isAfterNow,
            canDelete = item.isCancellationAvailable(debtTimeout)
    )

    /**
     * Personal workouts get color 0 and isPersonal true, and their numeric id is converted to a
     * string.
     */
    private fun createPersonalItem(
            item: PersonalScheduleItem,
            needDisplayClubs: Boolean = false
    ) = MyScheduleItemListViewModel.Item(id = item.id.toString(),
                                         color = 0,
                                         time = item.dateInCurrentTimeZone,
                                         club = if (needDisplayClubs) item.club?.title.orEmpty() else "",
                                         trainer = item.trainer.orEmpty(),
                                         isPersonal = true)
}
