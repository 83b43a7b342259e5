/*
 * Paints a horizontally swipeable strip of weeks, seven day cells per week, by reusing one
 * inflated cell layout that is restyled, measured, laid out and drawn at each cell position on the
 * canvas. Touches go through a GestureDetector: drags shift mScrollX, while flings and releases
 * call animateToWeek, which changes mCurrentWeek and animates mScrollX back to zero. The visible
 * range starts at mMinDate and spans weekCount weeks. Taps, setActiveDays and updateDateRange move
 * currentDay, whose setter fires currentDayChangedListener only when the calendar day changes.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.Keep

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import java.text.DateFormatSymbols

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AppWeekView : View, ColorStyler.Styleable {

    companion object {

        /**
         * Pattern used to format a day before it is looked up in mActiveDays, so the set passed to
         * setActiveDays must hold strings in this four-digit-year, month, day form.
         */
        const val ACTIVE_DAY_TEMPLATE = "yyyy-MM-dd"
        private val TAG = LogHelper.getTag(AppWeekView::class.java)

        /**
         * Fling speed in pixels per second, compared by absolute value; slower flings return false
         * and fall through to the half-width snapping in onTouchEvent.
         */
        private const val FLING_THRESHOLD = 1000
    }

    private var mSidePadding: Int = 0

    /**
     * Short weekday names ordered Monday first (index 0 is Monday); drawWeek reads them with i %
     * 7.
     */
    private val mWeekDays = ArrayList<String>(7)
    private lateinit var mWeekDayView: TextView
    private lateinit var mMonthDayView: TextView
    private lateinit var drawableProcessor: DrawableProcessor
    /**
     * One cell view, not attached to any parent, reused for every day; drawWeek rewrites its
     * texts, colours and alpha before each draw.
     */
    private lateinit var mItemView: View
    private lateinit var mContainerLayout: View

    private lateinit var colorProcessor: ColorProcessor

    /**
     * Selected day; the getter returns it with the default zone, keeping its field values.
     */
    private var mCurrentDay: DateTime = DateTime()

    private var mGestureDetector: GestureDetector? = null
    private var mAnimator: ObjectAnimator? = null
    /**
     * Drag offset in pixels relative to mCurrentWeek; positive values shift the strip left toward
     * the next week. The animator writes it through setMScrollX.
     */
    private var mScrollX: Int = 0
    /**
     * Index of the shown week, kept within 0 until weekCount by the scroll clamps and by
     * setVisibleWeeksCount.
     */
    private var mCurrentWeek: Int = 0

    /**
     * mMinDate is the first day of week 0. mMaxDate lies weekCount weeks later and bounds taps,
     * clamping and the active-day search.
     */
    private var mMinDate: DateTime? = null
    private var mMaxDate: DateTime? = null
    private var mToday: DateTime? = null

    private var mLeftShevron: Drawable? = null
    private var mRightShevron: Drawable? = null

    /**
     * When true, mMinDate is moved back to a Monday, so every week runs Monday to Sunday. When
     * false, weeks start on mMinDate's own weekday.
     */
    private var mFixedWeeks:Boolean=false

    private var mSelectedDayColor: Int = 0
    private var mActiveDayColor: Int = 0
    private var mNotActiveDayColor: Int = 0

    private var weekCount: Int = 0

    /**
     * Null means every day is allowed.
     */
    private var mActiveDays: Set<String>? = null

    var currentDayChangedListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
        init()
    }

    /**
     * Integer division drops the remainder, e.g. width 1080 with padding 24 gives (1080 - 48) / 7
     * = 147.
     */
    private val itemWidth: Int
        get() = (width - mSidePadding * 2) / 7

    /**
     * Builds a new listener object on each read; init reads it once, for the detector.
     */
    private val gestureListener: GestureDetector.OnGestureListener
        get() = object : GestureDetector.SimpleOnGestureListener() {

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, f: Float, f1: Float): Boolean {
                // Drags are ignored while a snap animation runs, so the animator and the finger
                // never write mScrollX at the same time.
                if (mAnimator!!.isRunning) {
                    return false
                }

                // distanceX is positive when the finger moves left, so dragging left grows
                // mScrollX. The clamps below stop any drag past the first or last week.
                mScrollX += f.toInt()
                if (mScrollX < 0 && mCurrentWeek == 0) {
                    mScrollX = 0
                }

                if (mScrollX > 0 && mCurrentWeek == weekCount - 1) {
                    mScrollX = 0
                }

                invalidate()
                return true
            }

            // A disabled view declines the down event, so it receives none of the rest of the
            // gesture.
            override fun onDown(e: MotionEvent): Boolean {
                return isEnabled
            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, f: Float, f1: Float): Boolean {
                if (mAnimator!!.isRunning) {
                    return false
                }

                if (Math.abs(f) > FLING_THRESHOLD) {
                    // Negative velocity means the finger moved left, which leads to the next week.
                    if (f < 0 && mCurrentWeek < weekCount - 1) {
                        animateToWeek(mCurrentWeek + 1, f)
                        return true
                    } else if (f > 0 && mCurrentWeek > 0) {
                        animateToWeek(mCurrentWeek - 1, f)
                        return true
                    }
                }

                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Taps count only while the strip is at rest, so column positions match what is
                // drawn.
                if (mScrollX != 0) {
                    return false
                }

                // Column from the x position, e.g. x = 200, padding 24, itemWidth 147 gives 176 /
                // 147 ≈ 1.2, so column 1. That many days are added to the first day of the current
                // week.
                val d = ((e.x - mSidePadding) / itemWidth).toDouble()
                if (d >= 0 && d < 7) {
                    val time = if (mFixedWeeks) {
                        mMinDate!!.weekOfWeekyear().addToCopy(mCurrentWeek).dayOfMonth().addToCopy(d.toInt())
                    } else {
                        mMinDate!!.plusWeeks(mCurrentWeek).dayOfMonth().addToCopy(d.toInt())
                    }

                    if (!isDayAllowed(time)) {
                        return false
                    }

                    // The setter fires the listener; the method still returns false in every case.
                    currentDay = time
                }

                return false
            }
        }

    var currentDay: DateTime
        get() = mCurrentDay.withZoneRetainFields(DateTimeZone.getDefault())
        set(day) {
            LogHelper.i("WeekView", "on setCurrentDay visibleCount = $weekCount")
            // Same-day input is ignored, so setting the selected day again neither redraws nor
            // notifies.
            if (!TimeUtils.isSameDay(mCurrentDay, day)) {
                mCurrentDay = day
                currentDayChangedListener?.invoke()
                invalidate()
            }
        }

    fun setLastWeek(dayOfWeek: DateTime) = Unit

    @SuppressLint("InflateParams")
    private fun init() {
        colorProcessor = ColorProcessor(context)
        drawableProcessor = DrawableProcessor(context)

        // short weekday names, starting from Monday
        val symbols = DateFormatSymbols()
        val wdays = symbols.shortWeekdays
        // DateFormatSymbols.shortWeekdays is indexed 1 = Sunday to 7 = Saturday. Starting at 2 and
        // wrapping from 7 back to 1 yields Monday through Sunday.
        var day = 2
        for (i in 0..6) {
            mWeekDays.add(wdays[day])
            if (day == 7) {
                day = 1
            } else {
                day++
            }
        }

        // Defaults must be set before updateDateRange at the end of init, which reads weekCount
        // and mFixedWeeks.
        this.weekCount = 2
        mFixedWeeks = true

        mGestureDetector = GestureDetector(context, gestureListener)
        // Placeholder animator from 0 to 0, so the listener's mAnimator!! checks have an object
        // before the first animateToWeek.
        mAnimator = ObjectAnimator.ofInt(this, "mScrollX", 0, 0)
        setFocusableInTouchMode(true)
        mSidePadding = resources.getDimensionPixelSize(R.dimen.week_view_side_padding)

        mLeftShevron = drawableProcessor.getDrawable(R.drawable.ic_chevron_left_black_24db)
        mRightShevron = drawableProcessor.getDrawable(R.drawable.ic_chevron_right_black_24db)
        mItemView = LayoutInflater.from(context).inflate(R.layout.item_week_view_day, null)
        mContainerLayout = mItemView.findViewById(R.id.containerLayout)
        mWeekDayView = mItemView.findViewById(R.id.weekDay)
        mMonthDayView = mItemView.findViewById(R.id.monthDay)

        // In the layout editor, colours come from the preview helper. This runs after the cell
        // views exist, because applyStyle writes to mContainerLayout.
        if (isInEditMode) {
            SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
        }

        updateDateRange(DateTime())
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        drawableProcessor.setTint(mLeftShevron, colorPalette.icon)
        drawableProcessor.setTint(mRightShevron, colorPalette.icon)
        setItemBackgroundSelectedColor(colorPalette.activeItemBackground)
        setTextColor(colorPalette.textSecondary, colorPalette.activeItem, colorPalette.textPrimary)
    }

    private fun setItemBackgroundSelectedColor(selectedDayColor: Int) {
        val itemBackgroundDrawable =
            drawableProcessor.getDrawableWithTint(R.drawable.shape_bg_rect_with_corners_white, selectedDayColor)

        // The tinted rounded shape shows only in the selected state and a transparent fill shows
        // otherwise; drawWeek toggles isSelected on the container for each cell.
        val drawable: StateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), itemBackgroundDrawable)
            addState(IntArray(0), ColorDrawable(Color.TRANSPARENT))
        }
        mContainerLayout.background = drawable
    }

    /**
     * Stores the colours that drawWeek picks from for each cell: past or disallowed days, the
     * selected day, and other days.
     */
    fun setTextColor(notActiveDayColor: Int, selectedDayColor: Int, activeDayColor: Int) {
        mNotActiveDayColor = notActiveDayColor
        mSelectedDayColor = selectedDayColor
        mActiveDayColor = activeDayColor
        invalidate()
    }

    /**
     * Rebuilds the range from the start of the given day. With fixed weeks it steps back to
     * Monday, e.g. a Thursday steps back three days. A current day outside the new range is
     * clamped through the setter, which may fire the listener. mToday is refreshed for the
     * past-day dimming.
     */
    fun updateDateRange(currentTime: DateTime) {
        LogHelper.i("WeekView", "on updateDateRange. visibleCount = " + weekCount)
        mToday = DateTime.now().withTimeAtStartOfDay()
        mMinDate = TimeUtils.getDayStart(currentTime)

        if (mFixedWeeks) {
            while (mMinDate!!.dayOfWeek != 1) {
                mMinDate = mMinDate!!.dayOfWeek().addToCopy(-1)
            }
        }
        mMaxDate = mMinDate!!.weekOfWeekyear().addToCopy(weekCount)

        if (mCurrentDay.isBefore(mMinDate)) {
            currentDay = mMinDate ?: currentDay
        } else if (mCurrentDay.isAfter(mMaxDate)) {
            currentDay = mMaxDate ?: currentDay
        }

        invalidate()
    }

    fun setActiveDays(activeDays: Set<String>?) {
        mActiveDays = activeDays
        val cpCurrentDay = mCurrentDay
        // If the selected day is no longer allowed, this walks forward day by day, counting a week
        // each time it reaches a Monday. If that ends past mMaxDate, it walks backward from the
        // original day instead, counting a week at each Sunday.
        if (!isDayAllowed(cpCurrentDay)) {
            var newCurrentDay = cpCurrentDay
            var newCurrentWeek = mCurrentWeek
            do {
                newCurrentDay = newCurrentDay.plusDays(1)
                if (newCurrentDay.dayOfWeek == 1) {
                    newCurrentWeek++
                }
            } while (!isDayAllowed(newCurrentDay) && mMaxDate!!.isAfter(newCurrentDay))

            if (mMaxDate!!.isBefore(newCurrentDay)) {
                newCurrentDay = cpCurrentDay
                newCurrentWeek = mCurrentWeek
                do {
                    newCurrentDay = newCurrentDay.minusDays(1)
                    if (newCurrentDay.dayOfWeek == 7) {
                        newCurrentWeek--
                    }
                } while (!isDayAllowed(newCurrentDay) && mMinDate!!.isBefore(newCurrentDay))
            }

            // Only a day after mMinDate is used: with fixed weeks the strip animates to that day's
            // week, then the range is rebuilt from it.
            if (mMinDate!!.isBefore(newCurrentDay)) {
                if (mFixedWeeks && mCurrentWeek != newCurrentWeek) {
                    animateToWeek(newCurrentWeek, 0f)
                }
                updateDateRange(newCurrentDay)
            }
        }
        invalidate()
    }

    fun setFixedWeeks(fixedWeeks: Boolean) {
        mFixedWeeks = fixedWeeks
        updateDateRange(mCurrentDay)
    }

    override fun onDraw(canvas: Canvas) {
        // Only the current week and its two neighbours can appear during a drag, because weeks sit
        // one full view width apart.
        for (offset in -1..1) {
            val weekIndex = mCurrentWeek + offset
            if (weekIndex in 0 until weekCount) {
                drawWeek(canvas, weekIndex)
            }
        }
    }

    private fun drawWeek(canvas: Canvas, weekIndex: Int) {
        val itemWidth = itemWidth
        // x of the week's first cell, e.g. width 1080, padding 24, no scroll: the next week starts
        // at 24 + 1080 = 1104, off screen.
        var leftPadding = mSidePadding - mScrollX + (weekIndex - mCurrentWeek) * width

        var currentDay = if (mFixedWeeks) {
            mMinDate!!.weekOfWeekyear().addToCopy(weekIndex)
        } else {
            mMinDate!!.plusWeeks(weekIndex)
        }

        // Chevrons are centred vertically just outside the cells. The left one is drawn on every
        // week but the first, the right one on every week but the last.
        if (weekIndex > 0) {
            val top = (height - mLeftShevron!!.intrinsicHeight) / 2
            mLeftShevron!!.setBounds(leftPadding - mLeftShevron!!.intrinsicWidth, top, leftPadding, top + mLeftShevron!!.intrinsicHeight)
            mLeftShevron!!.draw(canvas)
        }

        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY)

        // Zero-based weekday of the first day, with Monday as 0. For a Wednesday start, i runs
        // from 2 to 8 and the labels read Wednesday through Tuesday.
        val weekDayIndex = currentDay.dayOfWeek().get() - 1

        for (i in weekDayIndex until 7 + weekDayIndex) {
            if (leftPadding + itemWidth > 0 || leftPadding < width) {//check if something should be drawn

                // Days before today are drawn at half alpha.
                val diff: Float = mToday?.run {
                    if (isAfter(currentDay)) 0.5f else 1f
                } ?: 1f

                mItemView.alpha = diff
                mContainerLayout.alpha = diff
                mWeekDayView.alpha = diff
                mMonthDayView.alpha = diff

                mWeekDayView.text = mWeekDays[i % 7]
                mMonthDayView.text = currentDay.dayOfMonth.toString()

                val isSelected = TimeUtils.isSameDay(currentDay, mCurrentDay)
                val color: Int = if (isSelected) {
                    mSelectedDayColor
                } else if (TimeUtils.getDayStart(DateTime()).isAfter(currentDay) || !isDayAllowed(currentDay)) {
                    mNotActiveDayColor
                } else {
                    mActiveDayColor
                }

                mWeekDayView.setTextColor(color)
                mMonthDayView.setTextColor(colorProcessor.getColorWithMultiAlpha(color, 0.8f))

                mContainerLayout.isSelected = isSelected

                // The cell has no parent, so it must be measured and laid out here before each
                // draw.
                mItemView.measure(widthSpec, heightSpec)
                mItemView.layout(0, 0, itemWidth, height)

                canvas.save()
                canvas.translate(leftPadding.toFloat(), 0f)
                mItemView.draw(canvas)
                canvas.restore()
            }

            // After the layout call, the cell width equals itemWidth, so this moves to the next
            // column.
            leftPadding += mItemView.width

            currentDay = currentDay.dayOfMonth().addToCopy(1)
        }

        if (weekIndex < weekCount - 1) {
            val topShevron = (height - mRightShevron!!.intrinsicHeight) / 2
            mRightShevron!!.setBounds(leftPadding, topShevron, leftPadding + mRightShevron!!.intrinsicWidth, topShevron + mRightShevron!!.intrinsicHeight)
            mRightShevron!!.draw(canvas)
        }
    }

    /**
     * Formats the day with ACTIVE_DAY_TEMPLATE and checks whether the set contains it.
     */
    private fun isDayAllowed(time: DateTime): Boolean {
        val activeDays = mActiveDays

        activeDays?.run {
            return if (!activeDays.contains(time.toString(ACTIVE_DAY_TEMPLATE))) {
                false
            } else true
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = mGestureDetector!!.onTouchEvent(event)

        // A release the detector did not consume snaps the strip. A drag beyond half the width
        // moves one week, e.g. width 1080 with mScrollX 600 > 540 goes to the next week; otherwise
        // the strip eases back to the same week.
        if (!handled && (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)) {
            var currentWeek = mCurrentWeek

            if (mScrollX > width / 2) {
                currentWeek++
            }

            if (mScrollX < -width / 2) {
                currentWeek--
            }

            animateToWeek(currentWeek, 0f)
        }
        return handled
    }

    /**
     * ObjectAnimator finds this setter by reflection from the property name "mScrollX", so the
     * method must keep its name.
     */
    @Keep
    fun setMScrollX(mScrollX: Int) {
        this.mScrollX = mScrollX
        invalidate()
    }

    private fun animateToWeek(weekCount: Int, velocity: Float) {
        LogHelper.i(TAG, "animating to week $weekCount")

        val absVelocity = Math.abs(velocity)

        if (mAnimator != null && mAnimator!!.isRunning) {
            mAnimator?.cancel()
        }

        // Rebases the offset onto the target week so nothing jumps, e.g. week 0 to week 1 with
        // width 1080 and mScrollX 600 gives 600 - 1080 = -480, which then animates to 0.
        mScrollX += (mCurrentWeek - weekCount) * width
        val scrollX = mScrollX
        mCurrentWeek = weekCount

        mAnimator = ObjectAnimator.ofInt(this, "mScrollX", scrollX, 0)
        if (absVelocity > 0 && mAnimator != null) {
            // Deceleration factor is velocity / 1000, e.g. 2500 px/s gives 2.5; zero velocity
            // keeps the default interpolator.
            mAnimator?.interpolator = DecelerateInterpolator(Math.abs(absVelocity / 1000).toFloat())
        }

        mAnimator?.start()
    }

    fun setVisibleWeeksCount(count: Int) {
        this.weekCount = count
        // Keeps the shown week inside the new count, e.g. count 1 forces week 0, before the range
        // is rebuilt from mMinDate.
        mCurrentWeek = mCurrentWeek.coerceIn(0, maxOf(count - 1, 0))
        updateDateRange(mMinDate!!)
        invalidate()
    }

    fun getActiveDayTemplate(): String {
        return ACTIVE_DAY_TEMPLATE
    }
}
