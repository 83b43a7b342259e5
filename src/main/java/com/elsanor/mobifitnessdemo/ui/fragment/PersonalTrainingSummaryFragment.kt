/*
 * Shows a summary screen for booking a personal training, where the user picks a service, an
 * instructor and a time slot, and can clear each choice. Each pick opens its own selection screen
 * with its own request code. The presenter pushes a PersonalTrainingViewModel through
 * onDataLoaded, which replaces the cached model and redraws all four sections from it. Submitting
 * opens club booking with the model's ids. A RESULT_OK for REQUEST_RESERVE tells the presenter,
 * opens the schedule and finishes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubBooking
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingInstructors
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSkus
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSlots
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import org.joda.time.DateTime

class PersonalTrainingSummaryFragment : DesignMvpFragment<PersonalTrainingSummaryView,
        PersonalTrainingSummaryPresenter>(), PersonalTrainingSummaryView {

    /**
     * Starts as a default-built view model until the presenter delivers data, so the call handler
     * reads these defaults if it fires before onDataLoaded.
     */
    private var model = PersonalTrainingViewModel()

    override fun getComponentName(): String = "personal_training"

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_personal_training_summary_cards

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any data arrives; updateInstructorState later rewrites or hides this hint.
        view.findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorHint).text = getString(R.string.not_important)
        // The clear icons only tell the presenter. The rows change on screen only when the
        // presenter pushes a new model through onDataLoaded.
        view.findViewById<AppIconView>(R.id.personalTrainingSummarySkuActionClear).setOnClickListener {
            presenter.clearSku()
        }
        view.findViewById<AppIconView>(R.id.personalTrainingSummarySlotActionClear).setOnClickListener {
            presenter.clearSlot()
        }
        view.findViewById<AppIconView>(R.id.personalTrainingSummaryInstructorActionClear).setOnClickListener {
            presenter.clearInstructor()
        }
        // Row taps open the selection screens with request codes 1, 2 and 3 so their results can
        // be told apart.
        view.findViewById<AppConstraintLayout>(R.id.personalTrainingSummarySkuLayout).setOnClickListener {
            startDesignPersonalTrainingSkus(REQUEST_SELECT_SKU)
        }
        view.findViewById<AppConstraintLayout>(R.id.personalTrainingSummaryInstructorLayout).setOnClickListener {
            startDesignPersonalTrainingInstructors(REQUEST_SELECT_INSTRUCTOR)
        }
        view.findViewById<AppConstraintLayout>(R.id.personalTrainingSummarySlotLayout).setOnClickListener {
            startDesignPersonalTrainingSlots(REQUEST_SELECT_SLOT)
        }
        // startReserve checks submitAllowed again, so a tap does nothing whenever the model
        // forbids submitting.
        view.findViewById<AppMaterialButton>(R.id.personalTrainingSummaryActionSubmit).setOnClickListener {
            startReserve()
        }
        view.findViewById<AppTextView4>(R.id.personalTrainingSummaryActionCall).text = spellingResHelper.getString(R.string.call_club)
        view.findViewById<AppTextView4>(R.id.personalTrainingSummaryActionCall).setOnClickListener {
            // The phone is passed on as is, and it is null when the model has no club.
            activity?.let { it.startPhoneCall(model.club?.phone) }
        }
        view.findViewById<AppTextView4>(R.id.personalTrainingSummaryActionContact)
            .setOnClickListener { activity?.startDesignNavigation("feedback") }
    }

    /**
     * updateUI calls requireView, which throws if the fragment has no view, so this must only run
     * while the view exists.
     */
    override fun onDataLoaded(data: PersonalTrainingViewModel) {
        model = data
        updateUI()
    }

    /**
     * Each update reads only the model and its own views, so their order does not matter.
     */
    private fun updateUI() {
        updateSkuState()
        updateInstructorState()
        updateSlotState()
        updateSubmitState()
    }

    private fun updateSubmitState() {
        val actionSubmit = requireView().findViewById<AppMaterialButton>(R.id.personalTrainingSummaryActionSubmit)
        // Mirrors the flag that startReserve checks, so the button state and the guard agree.
        actionSubmit.isEnabled = model.submitAllowed
    }

    /**
     * With no service, the hint is GONE and frees its space, while the clear icon is INVISIBLE and
     * keeps its space, so the row's layout stays put.
     */
    private fun updateSkuState() {
        if (model.sku == null) {
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySkuTitle).text = getString(R.string.select_personal_service)
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySkuHint).visibility = View.GONE
            requireView().findViewById<AppIconView>(R.id.personalTrainingSummarySkuActionClear).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySkuTitle).text = model.sku?.title
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySkuHint).visibility = View.VISIBLE
            requireView().findViewById<AppIconView>(R.id.personalTrainingSummarySkuActionClear).visibility = View.VISIBLE
        }
    }

    private fun updateInstructorState() {
        if (model.instructor == null) {
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorTitle).text = spellingResHelper.getString(R.string.select_personal_trainer)
            // With no instructor, the hint shows the "not important" text only when the model
            // allows booking without one; otherwise it is hidden.
            if (model.withoutInstructorAllowed) {
                requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorHint).text = getString(R.string.not_important)
                requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorHint).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorHint).visibility = View.GONE
            }
            requireView().findViewById<AppIconView>(R.id.personalTrainingSummaryInstructorActionClear).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorTitle).text = model.instructor?.title
            // With an instructor chosen, the hint is reused as a label from the spelling helper,
            // replacing the "not important" text.
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorHint).text = spellingResHelper.getString(R.string.schedule_filter_trainer)
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummaryInstructorHint).visibility = View.VISIBLE
            requireView().findViewById<AppIconView>(R.id.personalTrainingSummaryInstructorActionClear).visibility = View.VISIBLE
        }
    }

    private fun updateSlotState() {
        if (model.slot == null) {
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySlotTitle).text = getString(R.string.select_time)
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySlotHint).visibility = View.GONE
            requireView().findViewById<AppIconView>(R.id.personalTrainingSummarySlotActionClear).visibility = View.INVISIBLE
        } else {
            // The pattern comes from string resources and goes to Joda's
            // DateTime.toString(pattern).
            val dateTimeFormatter = getString(R.string.personal_training_date_time_format)
            // A slot without a dateTime leaves the title null.
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySlotTitle).text = model.slot?.dateTime?.toString(dateTimeFormatter)
            requireView().findViewById<AppTextView4>(R.id.personalTrainingSummarySlotHint).visibility = View.VISIBLE
            requireView().findViewById<AppIconView>(R.id.personalTrainingSummarySlotActionClear).visibility = View.VISIBLE
        }
    }

    /**
     * Repeats the submitAllowed guard. Missing values are replaced: the club id becomes 0L and the
     * slot time becomes DateTime(0), the epoch, while the sku and instructor ids stay nullable.
     * For example, club id 7 with no instructor gives personal(7L, slot time, sku id, null).
     */
    private fun startReserve() {
        if (!model.submitAllowed) return
        startDesignClubBooking(
            REQUEST_RESERVE,
            ClubReserveArgsDto.personal(model.club?.id?.toLong() ?: 0L, model.slot?.dateTime ?: DateTime(0), model.sku?.id, model.instructor?.id)
        )
    }

    /**
     * Nothing happens here when payment is needed.
     */
    override fun onNeedPayment() = Unit

    /**
     * Order: notify the presenter, open the schedule, set RESULT_OK, then finish. The result has
     * to be set before finish() so the caller receives it. The same path runs when booking returns
     * RESULT_OK.
     */
    override fun onCreateTrainingSuccess() {
        presenter.onReserveCreated()
        activity?.startDesignMySchedule()
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * The failure code is ignored, so every code shows the same snackbar.
     */
    override fun onCreateTrainingFailure(failureCode: Int) {
        showSnackbar(R.string.salon_reserve_failure)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful booking result is handled here. Other result codes and the selection
        // request codes reach only the super call.
        if (requestCode == REQUEST_RESERVE && resultCode == Activity.RESULT_OK) {
            onCreateTrainingSuccess()
        }
    }


    @Suppress("SameParameterValue")
    companion object {

        private const val REQUEST_SELECT_SKU = 1
        private const val REQUEST_SELECT_INSTRUCTOR = 2
        private const val REQUEST_SELECT_SLOT = 3

        /**
         * Kept apart from the selection codes 1 to 3.
         */
        private const val REQUEST_RESERVE = 101

        /**
         * Builds the base arguments for the screen, then copies the extra bundle on top with
         * putAll, so its keys overwrite matching base keys. A null bundle leaves the base
         * arguments as they are.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) =
            PersonalTrainingSummaryFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).also { bundle?.let { argsOf -> it.putAll(argsOf) } }
            }
    }
}
