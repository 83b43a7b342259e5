/*
 * Works out target heart rate zones from an age the user types. A text watcher recomputes both
 * zone views on every edit. onViewCreated binds the views, attaches the watcher and then prefills
 * the field from accountPrefs.bodyInfo.age, so setText fires the watcher and the zones show right
 * away. When the fragment pauses, the parsed age is handed to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.util.Locale
import kotlin.math.roundToInt

class AchievementsPulseFragment: DesignMvpFragment<AchievementPulseView, AchievementPulsePresenter>(), AchievementPulseView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsPulseFragment {
            return AchievementsPulseFragment()
                    .apply {
                        arguments = getArgBundle(screen).apply {
                            if (bundle != null) {
                                putAll(bundle)
                            }
                        }
                    }
        }
    }

    /**
     * These lateinit views are bound in onViewCreated, so reading them before that throws.
     */
    private lateinit var cardioPulseView: TextView
    private lateinit var fatBurningPulseView: TextView
    private lateinit var ageField: EditText

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_achievement_pulse
    }

    override fun getComponentName(): String {
        return "local/achievements_pulse"
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.target_pulse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardioPulseView = view.findViewById(R.id.achievementsPulseCardioPulseView)
        fatBurningPulseView = view.findViewById(R.id.achievementsPulseFatBurningPulseView)
        ageField = view.findViewById(R.id.achievementsPulseAgeField)

        // The watcher has to be attached before the setText below, otherwise the prefilled age
        // would not fill the zone views.
        ageField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updatePulseViews()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Locale.US keeps ASCII digits, so the age getter can parse the text back with toInt.
        ageField.setText(String.format(Locale.US, "%d", accountPrefs.bodyInfo.age))
    }

    override fun onPause() {
        super.onPause()
        // The value is read at pause time, so an empty or non-numeric field sends 0 to the
        // presenter.
        presenter.setAge(age)
    }

    // Age typed by the user, or 0 when the field is not a number
    private val age: Int
        get() = try {
            // trim accepts surrounding spaces. A value out of Int range, or any other non-number,
            // throws NumberFormatException and yields 0; a leading minus sign still parses.
            ageField.text.toString().trim().toInt()
        } catch (e: NumberFormatException) {
            0
        }

    private fun updatePulseViews() {
        // Estimated maximum heart rate by age; the target zones are fractions of it
        val maxPulse = 206.9 - 0.67 * age

        // Worked example for age 30: maxPulse = 206.9 - 20.1 = 186.8, so cardio is 149.44, shown
        // as 149, and fat burning is 130.76, shown as 131.
        var cardioPulse = maxPulse * 0.80
        var fatBurningPulse = maxPulse * 0.70
        // An age of 0 means no usable input, so zeros are shown instead of the formula's 165.52
        // and 144.83 at age 0.
        if (age == 0) {
            cardioPulse = 0.0
            fatBurningPulse = 0.0
        }

        LogHelper.i("-tag-", "pulse = $cardioPulse  $fatBurningPulse")

        // Both rates are rounded to whole beats and formatted with Locale.US digits.
        cardioPulseView.text = String.format(Locale.US, "%d", cardioPulse.roundToInt())
        fatBurningPulseView.text = String.format(Locale.US, "%d", fatBurningPulse.roundToInt())
    }
}
