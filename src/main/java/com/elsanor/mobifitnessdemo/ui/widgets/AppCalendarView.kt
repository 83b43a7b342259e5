/*
 * Adds app colours and per-day highlighting to a calendar pager. applyStyle tints the selection
 * drawables, stores text colours, updates the pager config and registers a change listener. Each
 * time a month view changes, onMonthViewChanged sets its title through monthTitleProvider and
 * styles every day cell using isActiveDayProvider and today. The public setters and both callbacks
 * use 1-based months, converted to and from the calendar's months at each boundary. Day cells are
 * only styled after applyStyle has run, because that is where the listener is set.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.fallgamlet.calendar.CalendarViewPager
import com.fallgamlet.calendar.DayViewHolder
import com.fallgamlet.calendar.MonthView
import com.fallgamlet.calendar.MonthViewConfig
import com.fallgamlet.calendar.WrapperViewHolder
import com.fallgamlet.calendar.YearMonth
import com.fallgamlet.calendar.YearMonthDay
import com.fallgamlet.calendar.monthsBetween
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppCalendarView : CalendarViewPager, ColorStyler.Styleable {

	private val colorProcessor: ColorProcessor
	private val drawableProcessor: DrawableProcessor

	/**
	 * Base drawables, loaded in initDrawables and replaced by tinted results in applyStyle; cells
	 * get fresh copies through constantState, never these instances.
	 */
	private var activeDrawable: Drawable? = null
	private var todayDrawable: Drawable? = null
	private var todayActiveDrawable: Drawable? = null

	/**
	 * Text colours for days outside the visible month, days inside it, and active days; applyStyle
	 * overwrites these defaults.
	 */
	private var disabledTextColor: ColorStateList
	private var normalTextColor: ColorStateList
	private var activeTextColor: ColorStateList

	/**
	 * Optional hooks that take 1-based months; a null title keeps the current text, and with no
	 * active provider no day is active.
	 */
	var monthTitleProvider: ((year: Int, month: Int, currentTitle: CharSequence)-> CharSequence)? = null
	var isActiveDayProvider: ((year: Int, month: Int, day: Int)-> Boolean)? = null

	constructor(context: Context)
			: super(context) {
		colorProcessor = ColorProcessor(context)
		drawableProcessor = DrawableProcessor.with(context)

		disabledTextColor = ColorStateList.valueOf(Color.LTGRAY)
		normalTextColor = ColorStateList.valueOf(Color.BLACK)
		activeTextColor = ColorStateList.valueOf(Color.BLACK)

		initAttrs(null)
	}

	constructor(context: Context, attrs: AttributeSet?)
			: super(context, attrs) {
		colorProcessor = ColorProcessor(context)
		drawableProcessor = DrawableProcessor.with(context)

		disabledTextColor = ColorStateList.valueOf(Color.LTGRAY)
		normalTextColor = ColorStateList.valueOf(Color.BLACK)
		activeTextColor = ColorStateList.valueOf(Color.BLACK)

		initAttrs(attrs)
	}

	private fun initAttrs(attrs: AttributeSet?) {

		initDrawables()

		// In the layout editor a preview palette is applied, so the styled look shows without
		// runtime data.
		if (isInEditMode) {
			applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
		}
	}

	private fun initDrawables() {
		activeDrawable = drawableProcessor.getDrawable(R.drawable.shape_month_day_circle_activated)
		todayDrawable = drawableProcessor.getDrawable(R.drawable.shape_month_day_dot_bottom)
		todayActiveDrawable = drawableProcessor.getDrawable(R.drawable.shape_month_day_circle_activate_with_dot_bottom)
	}

	override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
		activeDrawable = drawableProcessor.setTint(activeDrawable, colorPalette.buttonBackground)
		todayDrawable = drawableProcessor.setTint(todayDrawable, colorPalette.buttonBackground)
		todayActiveDrawable = drawableProcessor.setTint(todayActiveDrawable, colorPalette.buttonBackground)

		disabledTextColor = ColorStateList.valueOf(colorPalette.textSecondary)
		normalTextColor = ColorStateList.valueOf(colorPalette.textPrimary)
		activeTextColor = ColorStateList.valueOf(colorPalette.buttonText)

		// The listener is set here, not in the constructors, so per-day colouring only starts once
		// a palette exists.
		setOnChangeListener { monthView ->
			onMonthViewChanged(monthView)
		}

		// copy keeps every other config field; weekendDayTitleColor reads normalTextColor, so the
		// assignment above must come first.
		config = config.copy(
				titleTextColor = ColorStateList.valueOf(colorPalette.textPrimary),
				dayTextColor = colorProcessor.getColorStateListWithAlphaStates(colorPalette.textSecondary, 0f),
				todayColor = ColorStateList.valueOf(colorPalette.buttonBackground),
				headerColor = ColorStateList.valueOf(colorPalette.separator),
				weekendDayTitleColor = normalTextColor,
				weekDayTitleColor = ColorStateList.valueOf(colorPalette.textSecondary)
		)
	}

	private fun onMonthViewChanged(view: MonthView) {
		val month = view.currentMonth
		val title = monthTitleProvider?.invoke(month.year, month.month.monthNumberCalendarToNatural(), view.getMonthTitleView().text)
		if (title != null) {
			view.getMonthTitleView().text = title
		}
		view.monthDayViews.forEach { (k, v) ->
			handleMonthDay(month, k, v)
		}
	}

	private fun handleMonthDay(month: YearMonth, day: YearMonthDay, holderView: DayViewHolder) {
		// The grid also holds days from neighbouring months; only a zero result counts as the
		// visible month.
		val dayInVisibleMonth = monthsBetween(day, month)==0
		val isActive = isActiveDayProvider?.let {
			it.invoke(day.year, day.month.monthNumberCalendarToNatural(), day.day)
		} ?: false
		val isToday = day == this.today

		// Active takes priority over month membership: an active day from an adjacent month still
		// gets activeTextColor, but its alpha is still reduced below.
		val textColorList = if(isActive){
			activeTextColor
		} else if(dayInVisibleMonth){
			normalTextColor
		} else {
			disabledTextColor
		}
		// Active and today gives todayActiveDrawable, active alone gives activeDrawable, today
		// alone gives todayDrawable, and any other day gets no background. newDrawable gives each
		// cell its own instance.
		val background = (if(isActive) {
			if(isToday) {
				todayActiveDrawable
			} else {
				activeDrawable
			}
		} else if(isToday) {
			todayDrawable
		} else {
			null
		})?.constantState?.newDrawable()

		holderView.titleView.setTextColor(textColorList)
		ViewCompat.setBackground(holderView.rootView, background)
		// Days outside the visible month are dimmed to 40% opacity, whether or not they are
		// active.
		holderView.rootView.alpha = if(dayInVisibleMonth) 1f else 0.4f
	}

	/**
	 * month is 1-based: for example, month 1 becomes YearMonth(year, 0).
	 */
	fun setCurrentItem(year: Int, month: Int){
		setCurrentItem(YearMonth(year, month.monthNumberNaturalToCalendar()))
	}

	fun setRange(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int){
		setRange(
				YearMonth(startYear, startMonth.monthNumberNaturalToCalendar()),
				YearMonth(endYear, endMonth.monthNumberNaturalToCalendar())
		)
	}

	/**
	 * The pager is notified after today changes, since handleMonthDay compares each cell against
	 * today.
	 */
	fun setToday(year: Int, month: Int, day: Int){
		setToday(YearMonthDay(year, month.monthNumberNaturalToCalendar(), day))
		notifyCalendarChanged()
	}

	fun setPageWrapperProvider(provider: ((parent: ViewGroup, year: Int, month: Int)->WrapperViewHolder)?) {
		// Adapts the caller's 1-based callback to the pager's YearMonth signature; passing null
		// clears pageWrapperCreator.
		pageWrapperCreator = provider?.run {{ parent: ViewGroup, month: YearMonth ->
			provider.invoke(parent, month.year, month.month.monthNumberCalendarToNatural())
		}}
	}

	// Calendar months are zero-based, natural months start at 1
	private fun Int.monthNumberCalendarToNatural(): Int {
		return this + 1
	}

	private fun Int.monthNumberNaturalToCalendar() : Int {
		return this -1
	}
}
