// Stand-in for the month-calendar pager com.fallgamlet.calendar, which is published to no package registry.
package com.fallgamlet.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar

/**
 * Pages through the months of a range (by default only the current month), one [MonthView] a page, wrapped in the
 * frame that [pageWrapperCreator] makes if it is set. The change listener is called with each month view as it is
 * built, so that the app can style its days; [notifyCalendarChanged] builds the pages again.
 * Unless its height is fixed, the pager is as tall as its tallest page.
 */
open class CalendarViewPager : ViewPager {

    private var onChangeListener: ((MonthView) -> Unit)? = null
    private var todayDay: YearMonthDay? = YearMonthDay.of(Calendar.getInstance())
    private var startMonth: YearMonth = YearMonth.of(Calendar.getInstance())
    private var endMonth: YearMonth = startMonth

    var config: MonthViewConfig = MonthViewConfig()
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var pageWrapperCreator: ((ViewGroup, YearMonth) -> WrapperViewHolder)? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    val today: YearMonthDay?
        get() = todayDay

    private val monthAdapter = MonthAdapter()

    constructor(context: Context) : super(context) {
        adapter = monthAdapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = monthAdapter
    }

    fun setOnChangeListener(listener: ((MonthView) -> Unit)?) {
        onChangeListener = listener
        notifyCalendarChanged()
    }

    fun setToday(day: YearMonthDay) {
        todayDay = day
    }

    /** Shows [month], or the nearest end of the range if it lies outside. */
    fun setCurrentItem(month: YearMonth) {
        val position = (month.monthIndex - startMonth.monthIndex).coerceIn(0, monthAdapter.count - 1)
        setCurrentItem(position, false)
    }

    /** Pages from [start] to [end] (both included), keeping the shown month if it is still in the range. */
    fun setRange(start: YearMonth, end: YearMonth) {
        val shown = startMonth.plusMonths(currentItem)
        startMonth = start
        endMonth = if (end.monthIndex < start.monthIndex) start else end
        monthAdapter.notifyDataSetChanged()
        setCurrentItem(shown)
    }

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            if (height > 0) {
                height += paddingTop + paddingBottom
                if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
                    height = minOf(height, View.MeasureSpec.getSize(heightMeasureSpec))
                }
                heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private inner class MonthAdapter : PagerAdapter() {

        override fun getCount(): Int = endMonth.monthIndex - startMonth.monthIndex + 1

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val month = startMonth.plusMonths(position)
            val monthView = MonthView(container.context, month, config, todayDay)
            val wrapper = pageWrapperCreator?.invoke(container, month)
            val page = if (wrapper != null) {
                wrapper.container.addView(monthView)
                wrapper.view
            } else {
                monthView
            }
            container.addView(page)
            onChangeListener?.invoke(monthView)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        // every page is built again on a change of range, colours or days
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }
}
