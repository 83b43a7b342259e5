/*
 * Draws a line chart of the account's recorded weights against a flat desired-weight line, with
 * one x slot per day. The fragment styles the chart once its view exists, then in onScreenReady
 * passes the account's body info to ChartBuilder, which works out a date range, fixes the y-axis
 * bounds, zooms the x-axis and attaches both data sets. ChartBuilder reads the chart through a
 * provider lambda, so the view must be assigned before build runs. minDate and maxDate are state
 * set by initDateRange and read by every later step.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class AchievementsWeightChartFragment : DesignMvpFragment<WeightChartView, WeightChartPresenter>(),
    WeightChartView {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var achievementsWeightChartView: LineChart

    override fun getCanvasLayoutId(variant: String) = R.layout.component_achievements_weight_chart

    override fun getComponentName() = "local/achievements_weight_chart"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        achievementsWeightChartView = view.findViewById(R.id.achievementsWeightChartView)
        with(achievementsWeightChartView) {
            setDescription("")
            setGridBackgroundColor(Color.WHITE)
            legend.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            axisLeft.setStartAtZero(false)
            setScaleEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightEnabled(false)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Depends on onViewCreated having already assigned the chart view, because the lambda
        // reads the lateinit field when build runs.
        ChartBuilder(accountPrefs.bodyInfo) { achievementsWeightChartView }.build()
    }

    class ChartBuilder(
        bodyInfo: BodyInfoModel,
        private val chartViewProvider: () -> LineChart
    ) {

        private val desiredWeight = bodyInfo.desiredWeight

        private val weights = bodyInfo.weights

        private val chartView get() = chartViewProvider()

        private val context get() = chartViewProvider().context

        /**
         * Both stay zero until initDateRange runs, so build must call it before anything that
         * reads the range.
         */
        private var minDate = 0L
        private var maxDate = 0L

        fun build() {
            initDateRange()
            setYRange()
            setScale()
            with(chartView) {
                data = LineData(getXValues()).apply {
                    addDataSet(getDesiredWeightLine())
                    addDataSet(getWeightLine())
                }
                invalidate()
            }
        }

        private fun initDateRange() {
            if (weights.isEmpty()) {
                minDate = System.currentTimeMillis()
                maxDate = minDate + MIN_DATE_SPAN
            } else {
                // Treats the first entry as the earliest and the last as the latest, so weights
                // must be in ascending date order.
                minDate = weights.first().date
                maxDate = weights.last().date
                // Widens short ranges: a single weight gives maxDate = minDate + 90 days.
                maxDate = max(maxDate, minDate + MIN_DATE_SPAN)
            }
        }

        /**
         * Inclusive count of whole days, so a 90-day span gives 91 x slots.
         */
        private fun getXCount() = ((maxDate - minDate) / DateUtils.DAY_IN_MILLIS + 1).toInt()

        private fun getXValues(): List<String> {
            val cal = TimeUtils.getCalendar(minDate)
            return mutableListOf<String>().apply {
                // Each day is labelled only with its month abbreviation, so consecutive days share
                // a label.
                val format = SimpleDateFormat("MMM")
                while (cal.timeInMillis <= maxDate) {
                    this += format.format(Date(cal.timeInMillis))
                    cal.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }

        /**
         * One entry at the desired weight for every x index, so the target line spans the full
         * width.
         */
        private fun getDesiredWeightLine() = LineDataSet(
            (0 until getXCount()).map { Entry(desiredWeight, it) },
            ""
        ).apply {
            setDrawValues(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
            color = ViewUtils.getColor(context, R.color.weight_chart_desired_line)
        }

        private fun getWeightLine(): LineDataSet {
            // X index of each weight is the number of days since minDate
            var pos = 0
            val cal = TimeUtils.getCalendar(minDate)
            return LineDataSet(
                weights.map { weight ->
                    while (weight.date > cal.timeInMillis) {
                        cal.add(Calendar.DAY_OF_MONTH, 1)
                        pos++
                    }
                    Entry(weight.weight, pos)
                },
                ""
            ).apply {
                setDrawValues(false)
                setDrawCircleHole(false)
                color = Prefs.getColorSettings().accentColor
                setCircleColor(Prefs.getColorSettings().accentColor)
                lineWidth = context.resources.getDimension(R.dimen.weight_chart_line_width)
                circleSize = context.resources.getDimension(R.dimen.weight_chart_circle_radius)
            }
        }

        private fun setYRange() {
            var min = desiredWeight
            var max = desiredWeight
            weights.forEach { weight ->
                when {
                    weight.weight < min -> min = weight.weight
                    weight.weight > max -> max = weight.weight
                }
            }
            with(chartView) {
                // Pads the bounds: desired 70 with weights 68 and 75 gives an axis from 63 to 80.
                axisLeft.axisMinValue = min - Y_RANGE_DELTA
                axisLeft.axisMaxValue = max + Y_RANGE_DELTA
            }
        }

        private fun setScale() {
            // A 180-day range gives a scale of 2, so about 90 days show at once; the minimum range
            // gives 1, which is no zoom.
            val scale = (maxDate - minDate).toFloat() / MIN_DATE_SPAN
            chartView.zoom(scale, 1f, 0f, 0f)
        }
    }

    companion object {
        // Minimum visible date span: 90 days in milliseconds
        private const val MIN_DATE_SPAN = 7776000000
        /**
         * Padding in weight units added below the lowest and above the highest value.
         */
        private const val Y_RANGE_DELTA = 5

        fun newInstance(screen: String, bundle: Bundle? = null) =
            AchievementsWeightChartFragment().apply {
                // Entries from the extra bundle are added after the screen arguments, so matching
                // keys take the extra bundle's values.
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) }}
            }

    }

}
