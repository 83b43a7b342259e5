/*
 * Runs a membership sign-up form whose data comes from the presenter: onScreenReady asks it to
 * load, and onDataLoaded then fills the club, name and phone fields and shows or hides the promo
 * code and rules sections. Club, country and time are picked through a club list screen and two
 * child dialogs, whose results return through onActivityResult and the listener callbacks. The
 * send button is enabled only while the rules checkbox is checked and the phone controller reports
 * a valid number, and this is rechecked on every edit. A successful send shows a dialog that
 * closes the activity when dismissed.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher
import kotlinx.android.synthetic.main.component_membership_canvas.*
import org.joda.time.DateTime

class MembershipFragment : DesignMvpFragment<BecomeMemberView, BecomeMemberPresenter>(),
    BecomeMemberView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener,
    TimePickerDialogFragment.OnFragmentListener {

    /**
     * Assigned in onViewCreated; updateButtonState and onDataLoaded read it, so neither may run
     * before the view exists.
     */
    private lateinit var phoneFieldController: PhoneFieldController
    /**
     * Null until the first time pick, which fixes the date part at that moment; later picks change
     * only the hour and minute.
     */
    private var selectedTime: DateTime? = null
    /**
     * Holds a default instance until onDataLoaded replaces it with the loaded data.
     */
    private var model = BecomeMemberViewModel()

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_membership_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_membership_cards
    }

    override fun getComponentName(): String {
        return "membership"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneFieldController = PhoneFieldController(
            membershipPhoneField.prefixView, membershipPhoneField.fieldView
        )
        // Name, promo code and phone share one watcher, so any edit re-evaluates the send button,
        // although only the phone affects the outcome.
        membershipPromoCodeField.addTextChangedListener(textWatcher)
        membershipNameField.addTextChangedListener(textWatcher)
        membershipPhoneField.fieldView.addTextChangedListener(textWatcher)
        membershipPhoneField.setOnPrefixClickListener { showSelectCountry() }
        membershipClubField.setOnClickListener { onSelectClubClicked() }

        membershipTimeField.setOnClickListener { onSelectTimeClicked() }
        membershipSendButton.setOnClickListener { sendForm() }
        // Toggling the checkbox re-evaluates the send button as well.
        membershipAcceptRulesCheckbox.setCheckedChangeListener { _ ->
            updateButtonState()
        }
        membershipRulesLinkView.setOnClickListener {
            activity?.startDesignWeb(franchisePrefs.loyaltyRulesUrl)
        }
    }

    private fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    /**
     * Only the country dialog's code is handled; results with any other code are ignored.
     */
    override fun onSingleChoiceDialogResult(requestCode: Int, isoCode: String) {
        when (requestCode) {
            DIALOG_COUNTRY -> {
                presenter.setCountryCode(isoCode)
            }
        }
    }

    private fun updateButtonState() {
        membershipSendButton.isEnabled =
            membershipAcceptRulesCheckbox.isChecked && phoneFieldController.isValid()
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editableText: Editable) {
            updateButtonState()
        }
    }

    private fun onSelectClubClicked() {
        startDesignClubList(true, requestCode = REQUEST_SELECT_CLUB)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled club list or a result for another request leaves the club unchanged.
        if (REQUEST_SELECT_CLUB == requestCode && Activity.RESULT_OK == resultCode) {
            // If the result carries no club id, 0 is passed to the presenter.
            val clubId = ClubListActivity.getClubIdFromData(data) ?: 0L
            presenter.setClub(clubId)
        }
    }

    /**
     * A second opening starts at the previous pick, so after choosing 07:30 the dialog shows 7 and
     * 30.
     */
    private fun onSelectTimeClicked() {
        // Defaults to 18:00 when no time has been picked yet
        TimePickerDialogFragment.newInstance(
            0,
            selectedTime?.hourOfDay()?.get() ?: 18,
            selectedTime?.minuteOfHour()?.get() ?: 0
        ).show(childFragmentManager, "")
    }

    override fun onTimePickerResult(requestCode: Int, hour: Int, minute: Int) {
        // Seconds and milliseconds are zeroed, so picking 19:05 gives the first pick's date at
        // 19:05:00.000.
        selectedTime = (selectedTime ?: DateTime.now()).withTime(hour, minute, 0, 0)
        // Shown in 24-hour form, so 9:05 in the evening reads 21:05.
        membershipTimeField.text = selectedTime?.toString("HH:mm") ?: ""
    }

    override fun onScreenReady() {
        super.onScreenReady()
        membershipClubField.hint = spellingResHelper.getString(R.string.club)
        presenter.loadData()
    }

    override fun onDataLoaded(data: BecomeMemberViewModel) {
        model = data
        membershipClubField.text = model.clubTitle
        // Loaded values only fill empty inputs, so a reload does not overwrite what the user
        // typed.
        if (membershipNameField.length() == 0) {
            membershipNameField.setText(this.model.customerName)
        }
        // The mask is applied before the emptiness check and before the stored phone is inserted.
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData())
            phoneFieldController.setPhone(data.customerPhone)
        // A blank rules URL hides the rules section and pre-checks the box, leaving the send
        // button dependent only on phone validity.
        val showLoyalty = model.loyaltyRulesUrl.isNotBlank()
        membershipPromoCodeGroup.visibility =
            if (this@MembershipFragment.model.hasReferralProgram) View.VISIBLE else View.GONE
        membershipAcceptRulesGroup.visibility =
            if (showLoyalty) View.VISIBLE else View.GONE
        if (!showLoyalty) {
            membershipAcceptRulesCheckbox.isChecked = true
        }
    }

    private fun sendForm() {
        val name = membershipNameField.text.toString().trim()
        val phone = phoneFieldController.getPhoneOnlyDigits()
        val promoCode = membershipPromoCodeField.text.toString().trim()
        // Name and phone are required. The promo code may be empty, and the time is passed as null
        // when none was picked.
        if (name.isNotEmpty() && phone.isNotEmpty()) {
            presenter.sendForm(name, phone, promoCode, selectedTime?.millis)
        } else {
            showSnackbar(R.string.become_member_form_all_fields_required_message)
        }
    }

    override fun onFormSent() {
        // When the fragment has no context, nothing is shown.
        context?.run {
            val dialog = AlertDialogFragment.AlertDialogBuilder(this)
                .setRequestCode(REQUEST_ALERT_SUCCESS)
                .setMessage(R.string.feedback_sent_message)
                .setPositiveButtonText(R.string.ok).build()
            // Dismissing the success dialog finishes the hosting activity.
            dialog.onDismissHandler = { dialog.activity?.finish() }
            dialog.show(childFragmentManager, "")
        }
    }

    companion object {
        const val REQUEST_SELECT_CLUB = 1
        const val REQUEST_ALERT_SUCCESS = 2
        private const val DIALOG_COUNTRY = 10

        /**
         * The screen name is passed to the fragment through its arguments bundle.
         */
        fun newInstance(screenName: String) = MembershipFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
