/*
 * Shows a form for freezing a service, where the user picks a start date and an end date in date
 * picker dialogs. When the screen is ready, the values that withArguments wrote into the arguments
 * are passed to presenter.setData. Each date the user picks goes back to the presenter, keyed by
 * the dialog id. The presenter answers through onDataChanged, which stores the model and redraws
 * every field. The stored model is also used to prefill the pickers. When a freeze succeeds, the
 * host activity finishes with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.views.AppTextView
import org.joda.time.DateTime
import org.joda.time.base.AbstractDateTime

class ProfileServiceFreezingFormFragment : DesignMvpFragment<ProfileServiceFreezingFormView, ProfileServiceFreezingFormPresenter>(), ProfileServiceFreezingFormView,
        DatePickerDialogFragment.OnFragmentListener {

    private lateinit var profileServiceFreezingFormInstructionContainer: View

    /**
     * Holds the model from the latest onDataChanged call. It starts as a default instance, so the
     * pickers fall back to today until the presenter sends data.
     */
    private var model = ProfileServiceFreezingFormViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper) =
            spellingHelper.getString(R.string.freezing_label)

    companion object{
        // These ids are passed to each picker and come back in onTimePickerResult, so both dialogs
        // can share one callback.
        private const val DIALOG_ID_START_DATE = 1
        private const val DIALOG_ID_END_DATE = 2

        private const val ARG_SERVICE_ID = "arg_service_id"
        private const val ARG_SERVICE_NAME = "arg_service_name"
        private const val ARG_FREEZES_ALLOWED = "arg_freezes_allowed"
        private const val ARG_FREEZE_MINIMUM = "arg_freeze_minimum"

        // Copies the optional bundle, such as one built by withArguments, into the screen's
        // argument bundle.
        fun newInstance(screen: String, bundle: Bundle? = null): ProfileServiceFreezingFormFragment {
            return ProfileServiceFreezingFormFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screen).apply {
                    bundle?.let { this.putAll(it) }
                }
            }
        }

        // Writes the four argument keys into the given bundle, or into a new one if none is given.
        // The name defaults to an empty string and both counts default to 0.
        fun withArguments(bundle: Bundle? = null, serviceId: String, serviceName: String = "",
                          freezesAllowed: Int = 0, freezeMinimum: Int = 0): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(ARG_SERVICE_ID, serviceId)
                putString(ARG_SERVICE_NAME, serviceName)
                putInt(ARG_FREEZES_ALLOWED, freezesAllowed)
                putInt(ARG_FREEZE_MINIMUM, freezeMinimum)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileServiceFreezingFormInstructionContainer = view.findViewById(R.id.profileServiceFreezingFormInstructionContainer)
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormStartBgView).setOnClickListener { onChooseStartDateClicked() }
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormEndBgView).setOnClickListener { onChooseEndDateClicked() }
        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingFormSendButton).setOnClickListener { onFreezeButtonClicked() }
    }

    private fun onChooseStartDateClicked() {
        // The picker reopens on the start date already chosen, or on today if there is none. Today
        // also goes in the slot where the end picker passes minDate.
        val date: AbstractDateTime = model.startDate ?: DateTime.now()

        DatePickerDialogFragment.newInstance(
                DIALOG_ID_START_DATE,
                "",
                date.year,
                date.monthOfYear,
                date.dayOfMonth,
                DateTime.now(),
                null,
        ).show(this.childFragmentManager, "choose_start_date")
    }

    private fun onChooseEndDateClicked() {
        // Without a chosen end date, suggest the earliest one allowed by the minimum freeze length
        val minDays = if (model.freezeMinimum == 0) 0 else model.freezeMinimum - 1
        // With no start date yet, the end picker's earliest date falls back to today.
        val minDate: DateTime = model.startDate?.plusDays(minDays) ?: DateTime.now()
        val date: DateTime = model.endDate ?: minDate
        DatePickerDialogFragment.newInstance(
                DIALOG_ID_END_DATE,
                "",
                date.year,
                date.monthOfYear,
                date.dayOfMonth,
                minDate,
                null
        ).show(this.childFragmentManager, "choose_end_date")
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Builds the date at local midnight from the picked year, month and day. The month goes
        // straight into DateTime, matching the monthOfYear value used to open the pickers. Dialog
        // ids other than the two constants are ignored.
        val pickedDate = DateTime(year, monthOfYear, dayOfMonth, 0, 0)
        when(dialogId) {
            DIALOG_ID_START_DATE -> presenter.setStartDate(pickedDate)
            DIALOG_ID_END_DATE -> presenter.setEndDate(pickedDate)
        }
    }

    private fun onFreezeButtonClicked() {
        presenter.freeze()
    }

    /**
     * The arguments are sent only now, and on every call. A missing argument bundle or key becomes
     * an empty string or 0.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(getArgServiceId(), getArgServiceName(),
                getArgFreezesAllowed(), getArgFreezeMinimum()
        )
    }

    private fun getArgServiceId(): String {
        return arguments?.getString(ARG_SERVICE_ID) ?: ""
    }

    private fun getArgServiceName(): String {
        return arguments?.getString(ARG_SERVICE_NAME) ?: ""
    }

    private fun getArgFreezesAllowed(): Int {
        return arguments?.getInt(ARG_FREEZES_ALLOWED, 0) ?: 0
    }

    private fun getArgFreezeMinimum(): Int {
        return arguments?.getInt(ARG_FREEZE_MINIMUM, 0) ?: 0
    }

    /**
     * Every field is rewritten from the new model on each call, so the presenter's data alone
     * decides what the screen shows.
     */
    override fun onDataChanged(data: ProfileServiceFreezingFormViewModel) {
        this.model = data
        val shortFormat = getString(R.string.date_only_short_format)

        val daysText = resources.getQuantityString(R.plurals.days, data.freezeDays, data.freezeDays)
        // Shows the end date followed by the freeze length in parentheses, as a plural of
        // freezeDays. With no end date the text becomes null, which clears the field.
        requireView().findViewById<AppTextView>(R.id.profileServiceFreezingFormEndField).text = data.endDate?.toString(shortFormat)?.let { "$it ($daysText)" }
        requireView().findViewById<AppTextView>(R.id.profileServiceFreezingFormStartField).text = data.startDate?.toString(shortFormat)

        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingFormSendButton).apply {
            isEnabled = data.freezeEnabled
            // INVISIBLE keeps the button's space in the layout while the progress bar is shown.
            // The progress bar itself is GONE when nothing is loading.
            visibility = if (data.isLoading) View.INVISIBLE else View.VISIBLE
        }
        requireView().findViewById<AppProgressBar4>(R.id.profileServiceFreezingFormLoadingView).visibility = if (data.isLoading) View.VISIBLE else View.GONE

        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormTitleView).setTextOrHide(data.serviceName)
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormDaysLeftView).apply {
            // The remaining-days line is hidden when freezeAllowed is 0 or less, although its text
            // is still set.
            visibility = if (data.freezeAllowed > 0) View.VISIBLE else View.GONE
            text = getString(R.string.days_left_to_freeze_template, resources.getQuantityString(R.plurals.days, data.freezeAllowed, data.freezeAllowed))
        }

        // The instruction appears only for minimums above one day, since a one-day minimum puts no
        // limit on the end picker.
        profileServiceFreezingFormInstructionContainer.visibility = if(data.freezeMinimum > 1) View.VISIBLE else View.GONE
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingFormInstructionView).text =
                getString(R.string.freezing_instructions_template_2, resources.getQuantityString(R.plurals.days, data.freezeMinimum, data.freezeMinimum))

    }

    override fun onFreezeSuccess() {
        // If the fragment is no longer attached and activity is null, success has no visible
        // effect.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_service_freezing_form_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_profile_service_freezing_form_cards

    override fun getComponentName(): String = "profile_membership_add_freeze"

}
