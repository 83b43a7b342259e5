/*
 * Runs a form for freezing a membership card over a chosen date range. onViewCreated binds the
 * views and listeners, onScreenReady sets the default dates from the franchise preferences, and
 * onTimePickerResult updates the dates after each dialog pick and redraws the labels. onDataLoaded
 * fills in customer data and onFormSent closes the host activity. The startDate and endDate fields
 * are shared by all of these. getMinEndDate reads the current startDate, so startDate must be
 * assigned before anything derives endDate from it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import org.joda.time.DateTime

class ProfileOldFreezeFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView, DatePickerDialogFragment.OnFragmentListener {

    /**
     * Both values are placeholders until onScreenReady replaces them; every later endDate
     * assignment lands one second before a day boundary.
     */
    private var startDate: DateTime = DateTime.now()
    private var endDate: DateTime = DateTime.now()
    private lateinit var profileOldFreezeTitleView: TextView
    private lateinit var profileOldFreezePeriodFromDateFieldView: TextView
    private lateinit var profileOldFreezePeriodToDateFieldView: TextView
    private lateinit var profileOldFreezeNameField: EditText
    private lateinit var profileOldFreezePhoneField: AppPrefixedEditTextLayout
    private lateinit var profileOldFreezeCardField: EditText
    private lateinit var profileOldFreezeSendButton: View
    private lateinit var phoneFieldController: PhoneFieldController

    private val focusListener = ClearErrorListener()

    override fun getComponentName(): String = "profile_old_freeze"

    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_old_freeze_cards

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_old_freeze_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)
        // The controller wraps the prefix and field views of the phone layout, so it can only be
        // built after initView has bound that layout.
        phoneFieldController = PhoneFieldController(profileOldFreezePhoneField.prefixView, profileOldFreezePhoneField.fieldView)
        initFocusListener(view)
        initViewListeners()
    }

    private fun initView(view: View) {
        profileOldFreezeTitleView = view.findViewById(R.id.profileOldFreezeTitleView)
        profileOldFreezePeriodFromDateFieldView = view.findViewById(R.id.profileOldFreezePeriodFromDateFieldView)
        profileOldFreezePeriodToDateFieldView = view.findViewById(R.id.profileOldFreezePeriodToDateFieldView)
        profileOldFreezeNameField = view.findViewById(R.id.profileOldFreezeNameField)
        profileOldFreezePhoneField = view.findViewById(R.id.profileOldFreezePhoneField)
        profileOldFreezeCardField = view.findViewById(R.id.profileOldFreezeCardField)
        profileOldFreezeSendButton = view.findViewById(R.id.profileOldFreezeSendButton)
    }

    /**
     * Walks the whole view tree recursively, so every EditText at any depth gets the same
     * ClearErrorListener instance.
     */
    private fun initFocusListener(view: View) {
        if (view is EditText)
            view.onFocusChangeListener = focusListener

        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                initFocusListener(child)
            }
        }
    }

    private fun initViewListeners() {
        profileOldFreezePeriodFromDateFieldView.setOnClickListener { onStartFieldClicked() }
        profileOldFreezePeriodToDateFieldView.setOnClickListener { onEndFieldClicked() }
        profileOldFreezeSendButton.setOnClickListener { onSendButtonClicked() }
    }

    private fun onStartFieldClicked() = showChooseDate(REQUEST_DIALOG_START_DATE, date = startDate, minDate = getMinStartDate())

    /**
     * A null minFreezeDays counts as 0, and zero or less gives an empty dialog title instead of
     * the minimum-days hint.
     */
    private fun onEndFieldClicked() = showChooseDate(REQUEST_DIALOG_END_DATE, title = (franchisePrefs.minFreezeDays ?: 0).let {
        if (it > 0) getString(R.string.minimum_freeze_days_template, Utils.getDays(context, it)) else ""
    }, date = endDate, minDate = getMinEndDate())

    /**
     * Joda's monthOfYear is 1-based and is passed through unchanged; the caller decides which date
     * to preselect and which earliest date to allow.
     */
    private fun showChooseDate(requestCode: Int, title: String = "", date: DateTime, minDate: DateTime) {
        DatePickerDialogFragment.newInstance(requestCode, title, date.year, date.monthOfYear, date.dayOfMonth, minDate, null).show(childFragmentManager, null)
    }

    /**
     * Keeps the current time of day, apart from seconds, and replaces only the year, month and day
     * with the picked values.
     */
    override fun onTimePickerResult(requestCode: Int, year: Int, month: Int, day: Int) {
        val date = TimeUtils.getDateWithoutSeconds(DateTime.now()).withYear(year).withMonthOfYear(month).withDayOfMonth(day)
        when (requestCode) {
            REQUEST_DIALOG_START_DATE -> {
                // A new start may push endDate forward. With a positive minimum, endDate is raised
                // to getMinEndDate when it falls short. Otherwise, an end before the start becomes
                // one second before the next day's boundary after the start.
                startDate = TimeUtils.getDateWithoutTime(date)
                if (franchisePrefs.minFreezeDays?.takeIf { it > 0 } != null && endDate.isBefore(
                                getMinEndDate()
                        )
                ) {
                    endDate = getMinEndDate()
                } else if (endDate.isBefore(startDate)) {
                    endDate = startDate.plusDays(1).plusSeconds(-1)
                }
            }
            // last second of the chosen day
            REQUEST_DIALOG_END_DATE -> endDate = date.plusDays(1).withMillisOfDay(0).plusSeconds(-1)
        }
        // Both labels are redrawn because a start pick can also change endDate.
        updateDateTime()
    }

    private fun onSendButtonClicked() {
        // checkFields has already put error messages on the failing fields, so returning here
        // leaves them visible.
        if (!checkFields()) return

        val name = profileOldFreezeNameField.text.toString().trim()
        // Only the digits of the phone number are sent, with mask characters dropped.
        val phone = phoneFieldController.getPhoneOnlyDigits()
        val card = profileOldFreezeCardField.text.toString().trim()

        presenter.sendSuspendCardForm(card, name, phone, startDate, endDate)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        profileOldFreezeNameField.filters = ViewUtils.getNameFilter()
        // The card field is hidden when the customer scheme has cards disabled, but its text is
        // still read and sent in onSendButtonClicked.
        profileOldFreezeCardField.visibility = if (franchisePrefs.customerScheme.isCardEnabled) View.VISIBLE else View.GONE

        // This order matters: getMinEndDate is computed from the startDate just assigned.
        startDate = getMinStartDate()
        endDate = getMinEndDate()

        val freezeDays = franchisePrefs.minFreezeDays ?: 0
        profileOldFreezeTitleView.visibility = if (freezeDays > 0) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden, so it is correct if visibility changes
        // later.
        profileOldFreezeTitleView.text = getString(R.string.minimum_freeze_days_template, freezeDays.toString())
        updateDateTime()
    }

    private fun checkFields(): Boolean {
        // Each entry pairs a field, its error string and a check. filter runs every check, so all
        // failing fields get errors at once, not just the first one.
        val checkList: List<Triple<EditText, Int, () -> Boolean>> = listOf(
                Triple(profileOldFreezeNameField, R.string.your_name_is_required) { profileOldFreezeNameField.text.isNotBlank() },
                Triple(profileOldFreezePhoneField.fieldView, R.string.phone_is_required) { phoneFieldController.isValid() })

        val failList = checkList.filter { !it.third() }

        // onEach sets the errors as a side effect; the result is true only when nothing failed.
        return failList.onEach {
            it.first.error = getString(it.second)
        }.isEmpty()
    }

    /**
     * This is the presenter's success callback. It finishes the host activity with RESULT_OK and
     * does nothing if the fragment is detached.
     */
    override fun onFormSent() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The earliest allowed start is tomorrow, with the time removed by TimeUtils.
     */
    private fun getMinStartDate(): DateTime = TimeUtils.getDateWithoutTime(DateTime.now().plusDays(1))

    /**
     * Copies startDate, adds the minimum freeze days, strips the time and subtracts one second.
     * For example, a start on the 10th with 7 days gives one second before the 17th's boundary,
     * which is the end of the 16th.
     */
    private fun getMinEndDate(): DateTime = TimeUtils.getDateWithoutTime(DateTime(startDate).plusDays(franchisePrefs.minFreezeDays
            ?: 0)).plusSeconds(-1)

    private fun updateDateTime() {
        profileOldFreezePeriodFromDateFieldView.text = getString(R.string.from_date, formatDate(startDate))
        profileOldFreezePeriodToDateFieldView.text = getString(R.string.to_date, formatDate(endDate))
    }

    /**
     * A pattern such as weekday, day and short month; the names depend on the default locale.
     */
    private fun formatDate(time: DateTime): String = time.toString("EEE, d MMM")

    /**
     * Only blank fields are filled, so reloads keep the user's typing. The phone mask is always
     * refreshed, but the phone number is set only when the controller reports no data.
     */
    override fun onDataLoaded(data: FormViewModel) {
        with(data) {
            if (profileOldFreezeNameField.text.isBlank())
                profileOldFreezeNameField.setText(customer.name)
            if (profileOldFreezeCardField.text.isBlank())
                profileOldFreezeCardField.setText(customer.card)
            phoneFieldController.update(phoneMask)
            if (phoneFieldController.isEmptyData()) {
                phoneFieldController.setPhone(customer.phone)
            }
        }
    }

    companion object {
        /**
         * Tells onTimePickerResult which field opened the dialog.
         */
        private const val REQUEST_DIALOG_START_DATE = 1
        private const val REQUEST_DIALOG_END_DATE = 2

        /**
         * The screen name is passed through DesignFragment's argument bundle.
         */
        fun newInstance(screenName: String): ProfileOldFreezeFragment {
            return ProfileOldFreezeFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
