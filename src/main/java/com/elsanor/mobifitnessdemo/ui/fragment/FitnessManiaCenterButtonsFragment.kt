/*
 * Wires the four center start-screen buttons to their screens: group schedule, my schedule,
 * personal training and feedback. There is no presenter and no loaded state; all the work happens
 * in onViewCreated, after the base class has set up the view. The layout returned by
 * getCanvasLayoutId or getCardsLayoutId must contain all four button ids. Otherwise findViewById
 * returns null and setOnClickListener throws.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout

class FitnessManiaCenterButtonsFragment : DesignFragment() {

    companion object {
        /**
         * The bundle parameter is accepted but not merged; the arguments hold only what
         * getArgBundle builds from screenName.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaCenterButtonsFragment = FitnessManiaCenterButtonsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_center_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_center_cards

    override fun getComponentName(): String = "fitnessmania_startbuttons_center"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsScheduleButton).setOnClickListener {
            // Each launch goes through activity?., so a click that arrives while the fragment has
            // no activity does nothing.
            activity?.startDesignGroupSchedule()
        }
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsMyScheduleButton).setOnClickListener {
            activity?.startDesignMySchedule()
        }
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsPersonalTrainingButton).setOnClickListener {
            activity?.startDesignPersonalTraining()
        }
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsFeedbackButton).setOnClickListener {
            activity?.startDesignFeedback()
        }
    }
}
