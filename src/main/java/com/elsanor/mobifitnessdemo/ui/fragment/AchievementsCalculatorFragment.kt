/*
 * Runs a body mass index calculator screen with three text fields: desired weight, current weight
 * and height. The fields are filled from stored body info once the screen is ready, and every edit
 * to any of them recomputes the BMI, shown both as text and on a BmiView. Both weight fields
 * accept only edits that pass WeightValueFilter. Values reach the presenter in two ways: the
 * weights when the weight field loses focus, and the weights plus height in onPause.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAchievementsHelp
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeightChart
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.views.BmiView

import java.util.Locale

class AchievementsCalculatorFragment : DesignMvpFragment<AchievementCalculatorView, AchievementCalculatorPresenter>(), AchievementCalculatorView {

    /**
     * Bound in onViewCreated; the watchers, listeners, onScreenReady and onPause all read these,
     * so none of them may run before binding.
     */
    private lateinit var desiredWeightField: EditText
    private lateinit var weightField: EditText
    private lateinit var heightField: EditText
    private lateinit var bmiValueView: TextView
    private lateinit var bmiView: BmiView

    // Rejects edits that leave the weight outside MIN_WEIGHT..MAX_WEIGHT or with more than one decimal digit.
    class WeightValueFilter : InputFilter {

        companion object {
            private const val MIN_WEIGHT = 0
            private const val MAX_WEIGHT = 150
        }

        /**
         * Builds the full text the field would hold after the edit and checks that. Returning null
         * keeps the edit. Returning the slice of dest being replaced puts back what was there, so
         * the field stays unchanged.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

            val destText = dest.toString()
            val removed = destText.subSequence(dstart, dend)
            val added = source.subSequence(start, end)
            val result =
                destText.substring(0, dstart) + added.toString() +
                        destText.substring(dend)

            // An empty result is allowed so the user can clear the field.
            if (result.isEmpty()) {
                return null
            }

            // A comma is accepted as the decimal separator.
            val value = result.replace(',', '.')

            try {
                val w = value.toFloat()
                if (w < MIN_WEIGHT || w > MAX_WEIGHT) {
                    // For example "151" is rejected because it exceeds MAX_WEIGHT.
                    return removed
                }
            } catch (e: NumberFormatException) {
                // Partial text that does not parse, such as "." or "7a", is rejected, so the field
                // cannot start with a separator.
                return removed
            }

            val firstDecimal = value.indexOf('.', 0)
            // For "70.5" the separator is at 2 and the length is 4, so 2 >= 2 and the edit is
            // kept. For "70.55", 2 < 3, so it falls through and is rejected; "70." is kept.
            if (firstDecimal < 0 || firstDecimal >= value.length - 2) {
                return null
            }

            return removed
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        desiredWeightField = view.findViewById(R.id.achievementsCalculatorDesiredWeightField)

        weightField = view.findViewById(R.id.achievementsCalculatorWeightField)
        heightField = view.findViewById(R.id.achievementsCalculatorHeightField)
        bmiValueView = view.findViewById(R.id.achievementsCalculatorBmiValueView)
        bmiView = view.findViewById(R.id.achievementsCalculatorBmiView)

        // Desired weight also triggers a recompute, although updateBmi reads only weight and
        // height.
        desiredWeightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateBmi()
            }
        })
        weightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateBmi()
            }
        })
        heightField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateBmi()
            }
        })
        // Height gets no filter; getHeight truncates whatever it holds.
        desiredWeightField.filters = arrayOf<InputFilter>(WeightValueFilter())
        weightField.filters = arrayOf<InputFilter>(WeightValueFilter())

        // Only losing focus on the weight field pushes values. Focus changes on the desired weight
        // field push nothing.
        weightField.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, f: Boolean) {
                if (!f) {
                    presenter.setWeight(getWeight(), getDesiredWeight())
                }
            }
        }

        view.findViewById<View>(R.id.achievementsCalculatorChartButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showWeightChard()
            }
        })

        view.findViewById<View>(R.id.achievementsCalculatorHelpButton1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showBmiHelp()
            }
        })
        view.findViewById<View>(R.id.achievementsCalculatorHelpButton2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showBmiHelp()
            }
        })
    }

    private fun showWeightChard() {
        activity?.apply {
            startDesignWeightChart()
        }
    }

    private fun showBmiHelp() {
        activity?.apply {
            startDesignAchievementsHelp()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        val bodyInfo = accountPrefs.bodyInfo
        // setText fires the watchers, so the BMI refreshes as the fields are filled.
        desiredWeightField.setText(Utils.formatWeight(bodyInfo.desiredWeight))
        val weight = bodyInfo.lastWeight
        // With no recorded weight the field shows a formatted zero and BMI is 0.
        weightField.setText(Utils.formatWeight(weight?.weight ?: 0f))
        heightField.setText(String.format(Locale.US, "%d", bodyInfo.height))
    }

    override fun onPause() {
        super.onPause()

        // Pushes again here so the latest values are sent even if the weight field never lost
        // focus.
        presenter.setWeight(getWeight(), getDesiredWeight())
        presenter.setHeight(getHeight())
    }

    companion object {
        /**
         * Starts from the screen's argument bundle. Keys in the optional bundle are merged in with
         * putAll and override keys of the same name.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsCalculatorFragment {
            val fragment = AchievementsCalculatorFragment()
            val componentArgs = DesignFragment.getArgBundle(screen)
            bundle?.also {
                componentArgs.putAll(it)
            }
            fragment.arguments = componentArgs
            return fragment
        }
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper) =
        spellingHelper.getString(R.string.bmi_calculator)

    private fun getDesiredWeight(): Float = parseFloat(desiredWeightField)
    private fun getWeight(): Float = parseFloat(weightField)
    /**
     * The parsed value is truncated, so "175.9" becomes 175.
     */
    private fun getHeight(): Int = parseFloat(heightField).toInt()

    private fun parseFloat(textView: EditText): Float {
        val value = textView.text.toString()
        // Blank or unparsable text yields 0f rather than an exception.
        val d = value.trim().replace(',', '.').toFloatOrNull()
        return d ?: 0f
    }

    private fun updateBmi() {
        // Height is entered in centimetres and converted to metres. For 70 kg and 175 cm: h = 1.75
        // and 70 / 1.75 / 1.75 ≈ 22.857, shown as "22.86".
        val h = getHeight() / 100f
        var bmi = 0f
        // Zero or empty height would divide by zero, so BMI stays 0.
        if (h != 0f) {
            bmi = 1.0f * getWeight() / h / h
        }
        // Uses the default locale, so the separator may be a comma, while parsing accepts either.
        bmiValueView.text = String.format(Locale.getDefault(), "%.2f", bmi)
        bmiView.setValue(bmi)
    }

    /**
     * The same layout is returned for every variant.
     */
    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_achievements_calculator

    override fun getComponentName(): String = "local/achievements_imt_calculator"
}
