/*
 * Builds display models for schedule entries, plus the text and colours that describe their
 * changes. getScheduleListViewModelItem fills a list row by position from a ScheduleItem, and the
 * customer's label setting gates the label flags. getViewModelForData fills a detailed
 * ScheduleItemViewModel, reads colours from Prefs.getColorSettings() and joins room, age and level
 * through appendStringWithDivider. Change handling goes through getType, which maps a missing
 * change to UNKNOWN, so the colour, announcement and description helpers all accept null changes.
 * The ScheduleItem overloads only pull out fields and pass them to the plain-argument overloads,
 * which choose the strings.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.graphics.Color
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.ColorSettings
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.CANCELED
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.CAPACITY_CHANGED
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.REPLACED
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.RESCHEDULED
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.ROOM_CHANGED
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.TRAINER_CHANGED
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType.UNKNOWN
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ScheduleUtils {

    fun getScheduleListViewModelItem(scheduleItem: ScheduleItem, customerProperties: CustomerProperties, franchisePrefs: FranchisePrefs): ScheduleItemListViewModel.Item {
        // The inverse of isPersonal selects the franchise setting, and the result is used only by
        // isCancellationAvailable at the end of the constructor call.
        val reserveCancellation = franchisePrefs.getReserveCancellation(!scheduleItem.isPersonal)
        val isScheduleItemLabelsEnabled = customerProperties.isScheduleItemLabelsEnabled

        // Arguments are positional and must match the Item constructor order.
        // dateInCurrentTimeZone must be non-null or `!!` throws. The change flag is true only when
        // a change exists and is not silent, because a null change defaults isSilent to true.
        return ScheduleItemListViewModel.Item(
                scheduleItem.id,
                scheduleItem.workout?.color ?: 0,
                scheduleItem.dateInCurrentTimeZone!!,
                scheduleItem.duration,
                scheduleItem.workout?.title ?: "",
                "",
                scheduleItem.room?.title ?: "",
                scheduleItem.age ?: "",
                scheduleItem.level ?: "",
                scheduleItem.trainersNames,
                scheduleItem.change?.title ?: "",
                !(scheduleItem.change?.isSilent ?: true),
                scheduleItem.isNew,
                isScheduleItemLabelsEnabled && scheduleItem.isFirstFree,
                isScheduleItemLabelsEnabled && scheduleItem.isCommercial,
                scheduleItem.realDate.isAfterNow,
                isScheduleItemLabelsEnabled && scheduleItem.isPopular,
                isScheduleItemLabelsEnabled && scheduleItem.isPreEntry,
                false,
                false,
                scheduleItem.isCancellationAvailable(reserveCancellation))
    }

    /**
     * A null item yields a placeholder model with id "-1" and every other field at its default.
     */
    @JvmStatic
    fun getViewModelForData(context: Context, item: ScheduleItem?, spellingResHelper: SpellingResHelper, isFavouritesList: Boolean, isFavouritesEnabled: Boolean): ScheduleItemViewModel {
        if (item == null) {
            return ScheduleItemViewModel("-1")
        }

        val isChanged = item.change != null
        val isCanceled = isChanged && item.change?.type == ScheduleChangeType.CANCELED
        val isSilentChanged = isChanged && item.change?.isSilent == true
        val hasTrainers = !item.trainers.isNullOrEmpty()

        return ScheduleItemViewModel(item.id).apply {
                time = TimeUtils.formatScheduleTime(item.dateInCurrentTimeZone)
                isCommercial = item.isCommercial
                isPreEntry = item.isPreEntry
                isTrial = item.isFirstFree
                isPopular = item.isPopular
                // The new badge is hidden whenever any change, silent or not, is attached.
                isNew = item.isNew && !isChanged

                title = item.workout?.title ?: ""
                startTime = item.realDate
                endTime = item.realEndTime

                // The club must be non-null here, or `!!` throws before any later field is set.
                clubAddress = item.club!!.address
                // Cancelled items and items without trainers leave trainer at its default.
                if (!isCanceled && hasTrainers) {
                    trainer = item.trainersNames
                }

                // A subscribed item in the favourites list uses warningColor, a subscribed item
                // elsewhere uses accentColor, and an unsubscribed item uses windowBackgroundColor.
                setFavoriteColor(if (item.isSubscribed) {
                    if (isFavouritesList) Prefs.getColorSettings().warningColor else Prefs.getColorSettings().accentColor
                } else {
                    Prefs.getColorSettings().windowBackgroundColor
                })

                isShowAddFavourites = isFavouritesEnabled
                // When favourites are disabled, the icon and icon colour keep their defaults.
                if (isShowAddFavourites) {
                    addFavoriteIconColor = if (item.isSubscribed) {
                        Color.WHITE
                    } else {
                        Prefs.getColorSettings().iconColor
                    }
                    // The remove icon appears only for a subscribed item in the favourites list;
                    // in every other case the star is used.
                    addFavoriteIcon = if (item.isSubscribed && isFavouritesList) {
                        R.drawable.ic_remove_outline_black_24dp
                    } else {
                        R.drawable.ic_star_filled_black_24dp
                    }
                }

                isChangeIconShown = isChanged && !isSilentChanged
                // Only cancellations get announcement text. Other changes leave change null,
                // although the change icon may still show.
                change = if (isCanceled) getChangeAnnouncement(item.change, spellingResHelper) else null
                changeColor = getColorForChange(item.change, Prefs.getColorSettings())

                lineColor = item.workout?.color ?: 0

                val sb = StringBuilder()
                val scheduleItemRoomDivider = context.getString(R.string.schedule_item_room_divider)

                // Because isCanceled implies isChanged, this condition reduces to "not cancelled".
                // Example: room "Hall 1", age null, level "Beginner" and divider "," give "Hall 1,
                // Beginner".
                if (!isChanged || !isCanceled) {
                    item.room?.let { appendStringWithDivider(sb, scheduleItemRoomDivider, item.room?.title) }
                    appendStringWithDivider(sb, scheduleItemRoomDivider, item.age)
                    appendStringWithDivider(sb, scheduleItemRoomDivider, item.level)
                }

                item.club?.let {
                    clubId = item.club!!.id
                    clubTitle = item.club!!.title
                }

                // If nothing was appended, for example on a cancelled item or when all three parts
                // are empty, room keeps its default.
                if (sb.isNotEmpty()) {
                    room = sb.toString()
                }
            }
    }

    /**
     * Skips a null or empty newText. The divider and a space go in only before the second and
     * later pieces, so the first piece has no leading divider.
     */
    private fun appendStringWithDivider(sb: StringBuilder?, divider: String?, newText: String?) {
        if (sb == null || newText == null) {
            return
        }

        if (!newText.isNullOrEmpty()) {
            if (!sb!!.isNullOrEmpty()) {
                sb!!.append(divider)
                sb!!.append(" ")
            }

            sb!!.append(newText)
        }
    }

    /**
     * Only a CANCELED change gets the warning colour. A missing change or any other type falls
     * back to textPrimaryColor through getType.
     */
    @JvmStatic
    fun getColorForChange(change: ScheduleChange?, colorSettings: ColorSettings): Int {
        return if (getType(change) == ScheduleChangeType.CANCELED) {
            colorSettings.warningColor
        } else {
            colorSettings.textPrimaryColor
        }
    }

    /**
     * A null change maps to UNKNOWN, so callers never have to handle a null type.
     */
    private fun getType(scheduleChange: ScheduleChange?): ScheduleChangeType {
        return scheduleChange?.type ?: UNKNOWN
    }

    @JvmStatic
    fun getChangeAnnouncement(scheduleChange: ScheduleChange?, spellingResHelper: SpellingResHelper): String {
        val scheduleChangeType = getType(scheduleChange)
        return getChangeAnnouncement(scheduleChange?.title, scheduleChangeType, spellingResHelper)
    }

    /**
     * A non-empty title always wins over the type-based text. A null type, or a type not listed,
     * falls through to the unknown-change string.
     */
    fun getChangeAnnouncement(title: String?, type: ScheduleChangeType?, spellingResHelper: SpellingResHelper): String {
        if (!title.isNullOrEmpty()) {
            return title
        }
        type?.let {
            when (it) {
                CANCELED -> return spellingResHelper.getString(R.string.schedule_change_canceled)
                RESCHEDULED -> return spellingResHelper.getString(R.string.schedule_change_rescheduled)
                TRAINER_CHANGED -> return spellingResHelper.getString(R.string.schedule_change_trainer_changed)
                REPLACED -> return spellingResHelper.getString(R.string.schedule_change_replaced)
                CAPACITY_CHANGED -> return spellingResHelper.getString(R.string.schedule_change_capacity)
                ROOM_CHANGED -> return spellingResHelper.getString(R.string.schedule_change_room)
                UNKNOWN -> return spellingResHelper.getString(R.string.schedule_change_unknown)
                else -> {
                }
            }
        }
        return spellingResHelper.getString(R.string.schedule_change_unknown)
    }

    @JvmStatic
    fun getChangeDescriptionText(item: ScheduleItem, spellingHelper: SpellingResHelper): String {
        // A missing change becomes UNKNOWN with the current time, and the overload then returns
        // "". Null trainers become an empty list.
        return getChangeDescriptionText(
                item.workoutName,
                item.change?.type ?: ScheduleChangeType.UNKNOWN,
                item.change?.dateInCurrentTimeZone ?: DateTime.now(),
                item.trainers?.map{ it.name } ?: emptyList(),
                spellingHelper)
    }

    /**
     * Only RESCHEDULED, TRAINER_CHANGED and REPLACED produce text; every other type gives an empty
     * string.
     */
    fun getChangeDescriptionText(workoutTitle: String, changeType: ScheduleChangeType, date: DateTime, trainersNames: List<String>, spellingHelper: SpellingResHelper) : String {

        return when (changeType) {
            RESCHEDULED -> {
                // Joda's short date-time style follows the default locale, so the rendered date
                // differs between devices.
                val shortDateTimeStringFormat = DateTimeFormat.shortDateTime()
                val newDate = date.toString(shortDateTimeStringFormat)
                spellingHelper.getString(R.string.schedule_change_rescheduled_description, (newDate))
            }

            TRAINER_CHANGED -> {
                // Zero or one trainer selects the singular string and two or more select the
                // plural one. The whole list is passed as the format argument.
                spellingHelper.getString(if (trainersNames.size <= 1)
                    R.string.schedule_change_trainer_changed_description
                else
                    R.string.schedule_change_trainers_changed_description, trainersNames)
            }

            REPLACED -> {
                var description = spellingHelper.getString(R.string.schedule_change_replaced_description, workoutTitle)

                // The trainer sentence is added after a single space, and only when at least one
                // trainer name exists.
                if (trainersNames.isNotEmpty()) {
                    description += " " + spellingHelper.getString(if (trainersNames.size <= 1)
                        R.string.schedule_change_trainer_changed_description
                    else
                        R.string.schedule_change_trainers_changed_description, trainersNames)
                }
                description
            }
            else -> ""
        }
    }
}
