/*
 * Turns pages of deposit history records into one flat list of display rows, with a day header row
 * placed before a record whenever its date differs from the previous record's date. The
 * constructor appends the first page, and later pages go through appendHistory. The last record's
 * time is kept between calls, so a day that continues across a page boundary gets no second
 * header. Rows are read by position through getHistoryItem and getHistorySize.
 */
package com.elsanor.mobifitnessdemo.mvp.model

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import java.util.Locale

class DepositDetailsDataModel(
    val title: String = "",
    val balance: String = "",
    val type: String = "",
    val moneyFormat: MoneyFormat? = null,
    val clubId: String = "",
    val isReplenishmentEnabled: Boolean = false,

    private val today: String = "",
    private val yesterday: String = "",

    items: List<DepositHistoryItem> = emptyList(),
    isComplete: Boolean = false) {

    /**
     * Header rows (TIME_ONLY type) and record rows (DATA type) are mixed here in the order they
     * were appended.
     */
    private val history = mutableListOf<HistoryItem>()
    /**
     * Server time of the last appended record. The next appendHistory call compares against it.
     */
    private var lastRecordTime: String? = null

    /**
     * Grows only when a non-empty page is appended.
     */
    var pageCount: Int = 0
        private set
    var isComplete: Boolean = false
    /**
     * Set from the first constructor item only. appendHistory never changes it.
     */
    var firstRecordServerTime: String? = items.firstOrNull()?.time
        private set

    init {
        appendHistory(items, isComplete)
    }

    fun getHistoryItem(position: Int): HistoryItem {
        return history[position]
    }

    fun getHistorySize(): Int {
        return history.size
    }

    fun appendHistory(items: List<DepositHistoryItem>, isComplete: Boolean) {
        val currentTime = DateTime.now()
        // This local copy shadows the field and follows the date of the latest header during the
        // loop.
        var lastRecordTime = TimeUtils.getDateTimeFromDateString(lastRecordTime)
        items.forEach {
            val time = TimeUtils.getDateTimeFromDateString(it.time)
            // a day header is inserted whenever the day changes
            if (lastRecordTime == null || lastRecordTime!!.toLocalDate() != time.toLocalDate()) {
                lastRecordTime = time
                // Example: if now is the 10th, a record on the 10th gets the lowercased today
                // text, one on the 9th gets yesterday, and one on the 8th gets a formatted date.
                val title = getDayTitle(currentTime, lastRecordTime)
                history.add(HistoryItem(title))
            }

            val itemTime = TimeUtils.getDayMonthTimeAs24Hours(time)
            history.add(HistoryItem(itemTime, HISTORY_ITEM_TYPE_DATA,
                    it.cost ?: 0F, it.operation ?: "", time))
        }
        // Empty pages do not count toward pageCount.
        if (items.isNotEmpty()) {
            pageCount++
        }
        this.lastRecordTime = items.lastOrNull()?.time
        this.isComplete = isComplete
    }

    /**
     * Dates are compared as local dates, so times of day are ignored. The result is empty when
     * either argument is null.
     */
    private fun getDayTitle(currentTime: DateTime?,
                             lastRecordTime: DateTime?) = when {
        currentTime != null && lastRecordTime != null -> when {
            currentTime.toLocalDate() == lastRecordTime.toLocalDate() -> today.toLowerCase(Locale.getDefault())
            currentTime.toLocalDate().minusDays(1) == lastRecordTime.toLocalDate() -> yesterday.toLowerCase(Locale.getDefault())
            else -> TimeUtils.getDayWithMonthAndDayOfWeek(lastRecordTime)
        }
        else -> ""
    }

    /**
     * In a header row, time holds the day title. In a record row, time holds the formatted time,
     * title holds the operation, and cost is 0 when missing.
     */
    data class HistoryItem(val time: String,
                           val type: Int = HISTORY_ITEM_TYPE_TIME_ONLY,
                           val cost: Float = 0f,
                           val title: String = "",
                           val dateTime: DateTime? = null) {
        fun isOnlyTime(): Boolean {
            return this.type == HISTORY_ITEM_TYPE_TIME_ONLY
        }
    }

    companion object {
        /**
         * These row type tags are what isOnlyTime checks against.
         */
        var HISTORY_ITEM_TYPE_TIME_ONLY = 0
        var HISTORY_ITEM_TYPE_DATA = 1
    }
}
