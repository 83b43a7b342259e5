/*
 * Shows only the profile fields the server-side model lists as required, fills them from the
 * customer, checks them and sends an edited copy of the customer to the presenter. onViewCreated
 * binds the views, adds input filters, builds one FieldHolder per InfoId and attaches listeners.
 * onScreenReady applies the current model and then asks the presenter to load; onDataLoaded swaps
 * the model in. Date and gender fields are edited through dialog fragments that call back through
 * the listener interfaces, matched by the DIALOG_ constants. The save menu item runs the field
 * checks before saving, and finishWithSuccess closes the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import com.elsanor.mobifitnessdemo.utils.info.InfoId.*
import org.joda.time.DateTime

/**
 * MVP view for the refilling screen; it also receives results from the date-picker and
 * single-choice dialogs it opens with itself as target fragment.
 */
class ProfileFieldsRefillingFragment :
    DesignMvpFragment<ProfileRefillingView, ProfileRefillingPresenter>(),
    ProfileRefillingView,
    DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener {

    /**
     * Starts as a default model, so the first applyViewModelData call works before any data
     * arrives; onDataLoaded replaces it as a whole.
     */
    private var model = ProfileRefillingViewModel()

    private lateinit var fieldsBuilder: FieldHolderListBuilder
    /**
     * Holders for every known field, in the order they were added to the builder.
     */
    private var fieldHolders: List<FieldHolder> = listOf()
    /**
     * Only the holders whose InfoId is in the model's required list. Error handling, checks and
     * commit use just this list, and it stays empty until applyViewModelData runs.
     */
    private var filteredFieldHolders: List<FieldHolder> = listOf()

    /**
     * A single listener instance is shared by every EditText in the view tree.
     */
    private val focusListener = ClearErrorListener()

    private val phoneHelper: PhoneHelper = PhoneHelper()

    private lateinit var profileRefillingTitleView: TextView

    private lateinit var profileRefillingPersonalInfoGroup: View
    private lateinit var profileRefillingPassportInfoGroup: View

    private lateinit var profileRefillingProfileIconView: View
    private lateinit var profileRefillingLastNameField: EditText
    private lateinit var profileRefillingFirstNameField: EditText
    private lateinit var profileRefillingSecondNameField: EditText
    private lateinit var profileRefillingBirthdayIconView: View
    private lateinit var profileRefillingBirthdayField: TextView
    private lateinit var profileRefillingGenderIconView: View
    private lateinit var profileRefillingGenderField: TextView
    private lateinit var profileRefillingEmailIconView: View
    private lateinit var profileRefillingEmailField: EditText
    private lateinit var profileRefillingCardIconView: View
    private lateinit var profileRefillingCardField: EditText
    private lateinit var profileRefillingAdditionalPhoneIconView: View
    private lateinit var profileRefillingAdditionalPhoneField: EditText
    private lateinit var profileRefillingCarIconView: View
    private lateinit var profileRefillingCarField: EditText
    private lateinit var profileRefillingPromoCodeIconView: View
    private lateinit var profileRefillingPromoCodeField: EditText

    private lateinit var profileRefillingPassportIconView: View
    private lateinit var profileRefillingPassportSerialField: EditText
    private lateinit var profileRefillingPassportNumberField: EditText
    private lateinit var profileRefillingPassportDateField: TextView
    private lateinit var profileRefillingPassportPlaceField: EditText
    private lateinit var profileRefillingPassportResidenceField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the save item is shown.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // The builder needs a Context and must exist before initFieldHolders and the date and
        // gender helpers use it.
        fieldsBuilder = FieldHolderListBuilder(context)
        // initViews must run first, because the later steps read the lateinit view fields it
        // assigns.
        initViews(view)
        initFieldFilters()
        initFieldHolders()
        initFocusListener(view)
        initViewsListeners()
    }

    private fun initViews(view: View) {
        profileRefillingTitleView = view.findViewById(R.id.profileRefillingTitleView)

        profileRefillingPersonalInfoGroup = view.findViewById(R.id.profileRefillingPersonalInfoGroup)
        profileRefillingPassportInfoGroup = view.findViewById(R.id.profileRefillingPassportInfoGroup)

        profileRefillingProfileIconView = view.findViewById(R.id.registrationProfileIconView)
        profileRefillingLastNameField = view.findViewById(R.id.registrationLastNameField)
        profileRefillingFirstNameField = view.findViewById(R.id.registrationFirstNameField)
        profileRefillingSecondNameField = view.findViewById(R.id.registrationSecondNameField)
        profileRefillingBirthdayIconView = view.findViewById(R.id.registrationBirthdayIconView)
        profileRefillingBirthdayField = view.findViewById(R.id.registrationBirthdayField)
        profileRefillingGenderIconView = view.findViewById(R.id.registrationGenderIconView)
        profileRefillingGenderField = view.findViewById(R.id.registrationGenderField)
        profileRefillingEmailIconView = view.findViewById(R.id.registrationEmailIconView)
        profileRefillingEmailField = view.findViewById(R.id.registrationEmailField)
        profileRefillingCardIconView = view.findViewById(R.id.registrationCardIconView)
        profileRefillingCardField = view.findViewById(R.id.registrationCardField)
        profileRefillingAdditionalPhoneIconView =
            view.findViewById(R.id.registrationAdditionalPhoneIconView)
        profileRefillingAdditionalPhoneField = view.findViewById(R.id.registrationAdditionalPhoneField)
        profileRefillingCarIconView = view.findViewById(R.id.registrationCarIconView)
        profileRefillingCarField = view.findViewById(R.id.registrationCarField)
        profileRefillingPromoCodeIconView = view.findViewById(R.id.registrationPromoCodeIconView)
        profileRefillingPromoCodeField = view.findViewById(R.id.registrationPromoCodeField)

        profileRefillingPassportIconView = view.findViewById(R.id.registrationPassportIconView)
        profileRefillingPassportSerialField = view.findViewById(R.id.registrationPassportSerialField)
        profileRefillingPassportNumberField = view.findViewById(R.id.registrationPassportNumberField)
        profileRefillingPassportDateField = view.findViewById(R.id.registrationPassportDateField)
        profileRefillingPassportPlaceField = view.findViewById(R.id.registrationPassportPlaceField)
        profileRefillingPassportResidenceField =
            view.findViewById(R.id.registrationPassportResidenceField)
    }

    /**
     * Assigning filters replaces any filters the layout already set on these fields.
     */
    private fun initFieldFilters() {
        profileRefillingFirstNameField.filters = ViewUtils.getNameFilter()
        profileRefillingLastNameField.filters = ViewUtils.getNameFilter()
        profileRefillingSecondNameField.filters = ViewUtils.getNameFilter()
        profileRefillingAdditionalPhoneField.filters = ViewUtils.getPhoneFilter()
    }

    private fun initFieldHolders() {
        // Each addField pairs an InfoId with its view. The optional block attaches the matching
        // icon as a linked view. The passport fields get no linked views.
        fieldHolders = fieldsBuilder
            .addField(LAST_NAME, profileRefillingLastNameField)
            .addField(FIRST_NAME, profileRefillingFirstNameField)
            .addField(MIDDLE_NAME, profileRefillingSecondNameField)
            .addField(BIRTHDAY_FRAME, profileRefillingBirthdayField) { field ->
                field.linkedViews = listOf(profileRefillingBirthdayIconView)
            }
            .addField(GENDER_SPINNER, profileRefillingGenderField) { field ->
                field.linkedViews = listOf(profileRefillingGenderIconView)
            }
            .addField(EMAIL, profileRefillingEmailField) { field ->
                field.linkedViews = listOf(profileRefillingEmailIconView)
            }
            .addField(CARD, profileRefillingCardField) { field ->
                field.linkedViews = listOf(profileRefillingCardIconView)
            }
            .addField(PHONE_ADD, profileRefillingAdditionalPhoneField) { field ->
                field.linkedViews = listOf(profileRefillingAdditionalPhoneIconView)
            }
            .addField(CAR_NUMBER, profileRefillingCarField) { field ->
                field.linkedViews = listOf(profileRefillingCarIconView)
            }
            .addField(PROMO_CODE, profileRefillingPromoCodeField) { field ->
                field.linkedViews = listOf(profileRefillingPromoCodeIconView)
            }
            .addField(PASS_SERIES, profileRefillingPassportSerialField)
            .addField(PASS_NUMBER, profileRefillingPassportNumberField)
            .addField(PASS_DATE_FRAME, profileRefillingPassportDateField)
            .addField(PASS_CREATE_PLACE, profileRefillingPassportPlaceField)
            .addField(PASS_RES_PLACE, profileRefillingPassportResidenceField)
            .build()
    }

    /**
     * Derives everything shown from the current model. It can run again, and each run recomputes
     * visibility and the filtered list from scratch.
     */
    private fun applyViewModelData() {
        fieldHolders.forEach {
            // A holder is used and visible only when its InfoId is in requiredFieldList, so a
            // field missing from the list is hidden even if the customer has a value for it.
            it.isUsed = model.requiredFieldList.contains(it.infoId)
            it.isVisible = it.isUsed
        }
        val requiredFieldHolders = fieldHolders.filter { it.isUsed }
        // Only required holders are filled from the customer, so hidden fields keep whatever text
        // they already had.
        requiredFieldHolders.forEach { it.applyData.invoke(model.customer) }
        filteredFieldHolders = requiredFieldHolders

        // A section header is visible when at least one required holder carries its tag. For
        // example, if only passport holders are required, the personal group is hidden and the
        // passport group is shown.
        profileRefillingPersonalInfoGroup.isVisible = filteredFieldHolders.any { it.tag == "data_personal" }
        profileRefillingPassportInfoGroup.isVisible = filteredFieldHolders.any { it.tag == "data_passport" }
        // The shared name icon stays visible when at least one of the three name fields is
        // visible.
        profileRefillingProfileIconView.isVisible = listOf(profileRefillingLastNameField, profileRefillingFirstNameField, profileRefillingSecondNameField).any { it.isVisible }
    }

    /**
     * Walks the whole view tree depth-first and attaches the shared listener to every EditText at
     * any depth.
     */
    private fun initFocusListener(view: View) {
        if (view is EditText) {
            view.onFocusChangeListener = focusListener
        }
        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0 until view.childCount) {
                initFocusListener(view.getChildAt(i))
            }
        }
    }

    private fun initViewsListeners() {
        // The icon and the text of the birthday and gender rows open the same dialog. The passport
        // date opens its picker from the text view alone.
        profileRefillingBirthdayIconView.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileRefillingBirthdayField.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileRefillingPassportDateField.setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }
        profileRefillingGenderIconView.setOnClickListener { onGenderFieldClicked() }
        profileRefillingGenderField.setOnClickListener { onGenderFieldClicked() }
    }

    /**
     * The fields are laid out from the current model before loadData is requested. The loaded data
     * arrives later through onDataLoaded.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        profileRefillingTitleView.setTextOrHide(getString(R.string.refilling_profile_message))
        applyViewModelData()
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileRefillingViewModel) {
        // The phone is compared before the model is replaced. If the phone is unchanged, the new
        // model is stored but the fields are not re-applied, and a later commit copies the new
        // customer.
        val phoneChanged = model.customer.phone != data.customer.phone
        model = data
        if (phoneChanged) applyViewModelData()
    }

    override fun clearErrors() {
        filteredFieldHolders.forEach { it.clearError() }
    }

    /**
     * Only required holders are searched, so an id that is not shown is ignored. With
     * requestFocus, each matching field requests focus.
     */
    override fun setErrorMessage(id: InfoId, message: String?, requestFocus: Boolean) {
        filteredFieldHolders.filter { it.infoId == id }.forEach {
            it.field.error = message
            if (requestFocus) it.field.requestFocus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_fields_refilling_menu, menu)
    }

    /**
     * The save item is consumed here, and any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                onCommit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A copy is edited so the model's customer stays unchanged. Required holders write their
     * values into the copy, and fields that are not shown keep the copied customer values.
     */
    override fun onCommit() {
        if (!checkFields()) return
        val customer = model.customer.copy()
        filteredFieldHolders.forEach { it.setValueToCustomer.invoke(customer) }
        presenter.saveData(customer)
    }

    /**
     * If the fragment is no longer attached, activity is null and nothing happens.
     */
    override fun finishWithSuccess() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Old errors are cleared first so earlier messages do not remain. all stops at the first
     * failing holder, so fields after it are not checked in that pass.
     */
    private fun checkFields(): Boolean {
        filteredFieldHolders.forEach { it.clearError() }
        if (filteredFieldHolders.isEmpty()) return true
        return filteredFieldHolders.all { it.check() }
    }

    // Dialog fun
    override fun onPickDateClick(i: Int) {
        // Unknown dialog ids map to no field, and then no dialog is shown.
        getDateFieldByDialogId(i)?.run {
            val dateInMillis = fieldsBuilder.getDateFieldValue(this)
            // If the field holds no date, the picker opens at today's date 18 years ago, truncated
            // to midnight.
            val dateTime = (if (dateInMillis != null) DateTime(dateInMillis) else DateTime.now().minusYears(18))
                .withTimeAtStartOfDay()
            val dialog = DatePickerDialogFragment.newInstance(
                i, hint.toString(),
                dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth
            ).apply {
                // The request code and the dialog id are the same value, so the callback can find
                // the field again through getDateFieldByDialogId.
                setTargetFragment(this@ProfileFieldsRefillingFragment, i)
            }
            dialog.show(parentFragmentManager, null)
        }
    }

    private fun getDateFieldByDialogId(i: Int): TextView? {
        return when (i) {
            DIALOG_BIRTHDAY -> profileRefillingBirthdayField
            DIALOG_PASS_DATE -> profileRefillingPassportDateField
            else -> null
        }
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        // Joda months run from 1, matching the monthOfYear passed to the dialog. Setting the month
        // first clamps the day: on January 31, choosing February 15 first gives the end of
        // February, then day 15.
        val dateTime = DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day).withTimeAtStartOfDay()
        getDateFieldByDialogId(dialogId)?.run {
            // A new date clears any earlier error on that field.
            error = null
            fieldsBuilder.setDateToField(this, dateTime)
        }
    }

    private fun onGenderFieldClicked() {
        val items = fieldsBuilder.genderTexts
        // The gender field is looked up again by id and cast, so the layout must supply an
        // AppUnderlinedTextView there or the cast throws.
        val currentGender = (requireView().findViewById<View>(R.id.registrationGenderField) as AppUnderlinedTextView)
            .let { fieldsBuilder.getGenderFromField(it) }
        // The stored gender becomes the preselected index in the choice dialog.
        val index = fieldsBuilder.genderToIndex(currentGender)

        val dialog = SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, items, index)
        dialog.setTargetFragment(this, DIALOG_GENDER)
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Only the gender dialog is handled, and results for any other id are ignored.
     */
    override fun onSingleChoiceDialogResult(dialogId: Int, index: Int) {
        when (dialogId) {
            DIALOG_GENDER -> {
                val gender = fieldsBuilder.getGenderByIndex(index)
                profileRefillingGenderField.error = null
                fieldsBuilder.setGenderToField(profileRefillingGenderField, gender)
            }
        }
    }

    /**
     * The variant is ignored, and both layout getters return fixed resources.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_fields_refilling_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_profile_fields_refilling_cards

    override fun getComponentName(): String = "profile_fields_refill"

    companion object {

        /**
         * Used both as dialog ids and as target-fragment request codes, so they must stay
         * distinct.
         */
        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2
        private const val DIALOG_GENDER = 4

        /**
         * The caller's bundle is merged over the screen-name bundle with putAll, so a duplicate
         * key takes the caller's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileFieldsRefillingFragment {
            return ProfileFieldsRefillingFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).apply { if (bundle != null) putAll(bundle) }
            }
        }
    }
}
