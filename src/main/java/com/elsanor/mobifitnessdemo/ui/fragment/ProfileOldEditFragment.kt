/*
 * Builds and runs an edit form for a customer profile: it binds personal and passport inputs to
 * FieldHolders, fills them from a ProfileOldViewModel delivered by the presenter, and sends an
 * edited customer copy back for saving. View setup in onViewCreated must finish before
 * onScreenReady asks the presenter to load, because loaded data is applied through fieldHolders.
 * Birthday, passport date and gender are chosen through dialogs that report back via the listener
 * interfaces, keyed by the DIALOG_* ids. FieldHolderListBuilder is shared by setup, the date and
 * gender dialogs, and value formatting, so it must exist before any of them run.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId

import org.joda.time.DateTime

/**
 * Acts as the MVP view for ProfileOldPresenter and as the target for date-picker and single-choice
 * dialog results.
 */
class ProfileOldEditFragment : DesignMvpFragment<ProfileOldView, ProfileOldPresenter>(),
    ProfileOldView, DatePickerDialogFragment.OnFragmentListener,
    SingleChoiceDialogFragment.OnFragmentListener {

    /**
     * Section wrappers whose visibility follows whether any holder with the matching tag is
     * visible.
     */
    private lateinit var profileOldEditPersonalContainer: View
    private lateinit var profileOldEditPassportContainer: View

    /**
     * One shared instance is attached to every EditText found in the view tree by
     * initFocusListener.
     */
    private val focusListener = ClearErrorListener()
    private lateinit var profileOldEditProfileIconView: View
    private lateinit var profileOldEditLastNameField: EditText
    private lateinit var profileOldEditFirstNameField: EditText
    private lateinit var profileOldEditSecondNameField: EditText

    private lateinit var profileOldEditBirthdayIconView: View
    private lateinit var profileOldEditBirthdayField: TextView
    private lateinit var profileOldEditGenderIconView: View
    private lateinit var profileOldEditGenderField: TextView
    private lateinit var profileOldEditEmailIconView: View
    private lateinit var profileOldEditEmailField: EditText
    private lateinit var profileOldEditCardIconView: View
    private lateinit var profileOldEditCardField: EditText
    private lateinit var profileOldEditAdditionalPhoneIconView: View
    private lateinit var profileOldEditAdditionalPhoneField: EditText
    private lateinit var profileOldEditCarIconView: View
    private lateinit var profileOldEditCarField: EditText
    private lateinit var profileOldEditPromoCodeIconView: View
    private lateinit var profileOldEditPromoCodeField: EditText

    private lateinit var profileOldEditPassportIconView: View
    private lateinit var profileOldEditPassportSerialField: EditText
    private lateinit var profileOldEditPassportNumberField: EditText
    private lateinit var profileOldEditPassportDateField: TextView
    private lateinit var profileOldEditPassportPlaceField: EditText
    private lateinit var profileOldEditPassportResidenceField: EditText

    /**
     * Created from the view's context in onViewCreated; every other init step and dialog handler
     * depends on it.
     */
    private lateinit var fieldsBuilder: FieldHolderListBuilder

    /**
     * Starts as a default model and is replaced by each onDataLoaded call; commitChanges copies
     * its customer as the base for saving.
     */
    private var model: ProfileOldViewModel = ProfileOldViewModel()

    /**
     * Empty until initFieldHolders runs; applyViewModelData, commitChanges and checkFields iterate
     * it, so calling them earlier does nothing.
     */
    private var fieldHolders: List<FieldHolder> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Order matters: the lateinit views must be bound by initView before filters, listeners and
     * holders use them, or access throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fieldsBuilder = FieldHolderListBuilder(view.context)
        initView(view)
        initInputFilters()
        initViewsListeners()
        initFocusListener(view)
        initFieldHolders()
    }

    private fun initView(view: View) {
        profileOldEditPersonalContainer =
            view.findViewById(R.id.profileOldEditPersonalContainer)
        profileOldEditPassportContainer =
            view.findViewById(R.id.profileOldEditPassportContainer)
        profileOldEditProfileIconView =
            view.findViewById(R.id.registrationProfileIconView)
        profileOldEditLastNameField =
            view.findViewById(R.id.registrationLastNameField)
        profileOldEditFirstNameField =
            view.findViewById(R.id.registrationFirstNameField)
        profileOldEditSecondNameField =
            view.findViewById(R.id.registrationSecondNameField)
        profileOldEditBirthdayIconView =
            view.findViewById(R.id.registrationBirthdayIconView)
        profileOldEditBirthdayField =
            view.findViewById(R.id.registrationBirthdayField)
        profileOldEditGenderIconView =
            view.findViewById(R.id.registrationGenderIconView)
        profileOldEditGenderField =
            view.findViewById(R.id.registrationGenderField)
        profileOldEditEmailIconView =
            view.findViewById(R.id.registrationEmailIconView)
        profileOldEditEmailField =
            view.findViewById(R.id.registrationEmailField)
        profileOldEditCardIconView =
            view.findViewById(R.id.registrationCardIconView)
        profileOldEditCardField =
            view.findViewById(R.id.registrationCardField)
        profileOldEditAdditionalPhoneIconView =
            view.findViewById(R.id.registrationAdditionalPhoneIconView)
        profileOldEditAdditionalPhoneField =
            view.findViewById(R.id.registrationAdditionalPhoneField)
        profileOldEditCarIconView =
            view.findViewById(R.id.registrationCarIconView)
        profileOldEditCarField =
            view.findViewById(R.id.registrationCarField)
        profileOldEditPromoCodeIconView =
            view.findViewById(R.id.registrationPromoCodeIconView)
        profileOldEditPromoCodeField =
            view.findViewById(R.id.registrationPromoCodeField)
        profileOldEditPassportIconView =
            view.findViewById(R.id.registrationPassportIconView)
        profileOldEditPassportSerialField =
            view.findViewById(R.id.registrationPassportSerialField)
        profileOldEditPassportNumberField =
            view.findViewById(R.id.registrationPassportNumberField)
        profileOldEditPassportDateField =
            view.findViewById(R.id.registrationPassportDateField)
        profileOldEditPassportPlaceField =
            view.findViewById(R.id.registrationPassportPlaceField)
        profileOldEditPassportResidenceField =
            view.findViewById(R.id.registrationPassportResidenceField)

    }


    /**
     * Only the three name fields and the additional phone get filters; other inputs keep their
     * layout defaults.
     */
    private fun initInputFilters() {
        profileOldEditFirstNameField.filters = ViewUtils.getNameFilter()
        profileOldEditLastNameField.filters = ViewUtils.getNameFilter()
        profileOldEditSecondNameField.filters = ViewUtils.getNameFilter()
        profileOldEditAdditionalPhoneField.filters = ViewUtils.getPhoneFilter()
    }

    /**
     * Holders are built in the listed order, so validation in checkFields and writes in
     * commitChanges follow it too. Fields with a lambda also get their icon as a linked view.
     */
    private fun initFieldHolders() {
        fieldHolders = fieldsBuilder
            .addField(InfoId.LAST_NAME, profileOldEditLastNameField)
            .addField(InfoId.FIRST_NAME, profileOldEditFirstNameField)
            .addField(InfoId.MIDDLE_NAME, profileOldEditSecondNameField)
            .addField(
                InfoId.BIRTHDAY_FRAME,
                profileOldEditBirthdayField
            ) { it.linkedViews = listOf(profileOldEditBirthdayIconView) }
            .addField(
                InfoId.GENDER_SPINNER,
                profileOldEditGenderField
            ) { it.linkedViews = listOf(profileOldEditGenderIconView) }
            .addField(
                InfoId.EMAIL,
                profileOldEditEmailField
            ) { it.linkedViews = listOf(profileOldEditEmailIconView) }
            .addField(
                InfoId.CARD,
                profileOldEditCardField
            ) { it.linkedViews = listOf(profileOldEditCardIconView) }
            .addField(
                InfoId.PHONE_ADD,
                profileOldEditAdditionalPhoneField
            ) { it.linkedViews = listOf(profileOldEditAdditionalPhoneIconView) }
            .addField(
                InfoId.CAR_NUMBER,
                profileOldEditCarField
            ) { it.linkedViews = listOf(profileOldEditCarIconView) }
            .addField(
                InfoId.PROMO_CODE,
                profileOldEditPromoCodeField
            ) { it.linkedViews = listOf(profileOldEditPromoCodeIconView) }
            .addField(InfoId.PASS_SERIES, profileOldEditPassportSerialField)
            .addField(InfoId.PASS_NUMBER, profileOldEditPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, profileOldEditPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, profileOldEditPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, profileOldEditPassportResidenceField)
            .build()
    }

    /**
     * Scheme is applied before data on each holder, and visibility then comes from isUsed, so a
     * holder the scheme leaves unused stays hidden even when the customer has a value.
     */
    private fun applyViewModelData() {
        val customer = model.customer
        val scheme = model.scheme

        fieldHolders.forEach {
            it.applyScheme(scheme)
            it.applyData(customer)
            it.isVisible = it.isUsed
        }

        // Read from the EditTexts themselves, so it relies on the holder loop above having already
        // changed their visibility.
        val isPersonalIconVisible =
            profileOldEditFirstNameField.isVisible || profileOldEditSecondNameField.isVisible || profileOldEditLastNameField.isVisible
        profileOldEditProfileIconView.isVisible = isPersonalIconVisible

        // Uses isUsed, while the container checks below use isVisible; with the loop above these
        // match, since visibility was set from isUsed.
        val isPassportUsed = fieldHolders.any { it.tag == "data_passport" && it.isUsed }
        profileOldEditPassportIconView.isVisible = isPassportUsed

        val isPersonalVisible = fieldHolders.any { it.tag == "data_personal" && it.isVisible }
        profileOldEditPersonalContainer.isVisible = isPersonalVisible
        val isPassportVisible = fieldHolders.any { it.tag == "data_passport" && it.isVisible }
        profileOldEditPassportContainer.isVisible = isPassportVisible
    }

    /**
     * The birthday and gender icons open the same dialogs as their fields; the passport date has
     * no icon listener.
     */
    private fun initViewsListeners() {
        profileOldEditBirthdayIconView.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileOldEditBirthdayField.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileOldEditPassportDateField.setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }
        profileOldEditGenderIconView.setOnClickListener { onGenderFieldClicked() }
        profileOldEditGenderField.setOnClickListener { onGenderFieldClicked() }
    }

    /**
     * Walks the whole tree depth-first. A view that is an EditText is not also a ViewGroup, so
     * only group children are recursed into.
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

    /**
     * Data loading is started here rather than in onViewCreated, so holders already exist when
     * onDataLoaded arrives.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * The form is refilled only when the incoming customer's phone differs from the held one;
     * otherwise model is swapped silently, and edits on screen are not overwritten.
     */
    override fun onDataLoaded(data: ProfileOldViewModel) {
        val needRefreshScreen = model.customer.phone != data.customer.phone
        model = data
        if (needRefreshScreen) {
            applyViewModelData()
        }
    }

    override fun onLogoutSuccess() {
        // empty
    }

    /**
     * Reports RESULT_OK to the caller and closes the host activity; if the fragment is detached
     * both calls are skipped.
     */
    override fun onSaveSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_old_edit_menu, menu)
    }

    /**
     * Only the save item is consumed here; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_save) {
            commitChanges()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Nothing is saved when a required field fails. Holder values are written into a copy of the
     * loaded customer, so the held model's customer is not modified here.
     */
    private fun commitChanges() {
        if (!checkFields()) {
            return
        }
        val resultCustomer = model.customer.copy()
        fieldHolders.forEach {
            it.setValueToCustomer(resultCustomer)
        }
        presenter.saveData(resultCustomer)
    }

    // Stops at the first required field that fails its check
    private fun checkFields(): Boolean {
        // Every holder's error is cleared first, so a field fixed since the last attempt loses its
        // old error even if validation stops early.
        fieldHolders.forEach { it.clearError() }
        // Only required holders are checked; optional ones never block saving.
        return fieldHolders.filter { it.isRequired }.all { it.check() }
    }


    /**
     * Unknown dialog ids return quietly because getDateFieldByDialogId gives null.
     */
    private fun onPickDateClick(dialogId: Int) {
        val field = getDateFieldByDialogId(dialogId) ?: return
        val currentFieldValue = fieldsBuilder.getDateFieldValue(field)
        // Precedence makes minusYears bind to the else branch only: a stored value is read as
        // epoch milliseconds as is, while an empty field starts at now minus 18 years, e.g. a
        // picker opened today starts 18 years back on the same day.
        var currentDateTime =
            if (currentFieldValue != null) DateTime(currentFieldValue.toLong()) else DateTime.now()
                .minusYears(18)
        // The time of day is dropped so the picker gets only year, month and day.
        currentDateTime = currentDateTime.withTimeAtStartOfDay()
        val dialog =
            DatePickerDialogFragment.newInstance(
                dialogId,
                field.hint.toString(),
                currentDateTime.year,
                currentDateTime.monthOfYear,
                currentDateTime.dayOfMonth
            )
        // The dialog id is also the request code, so the result callback can tell birthday from
        // passport date.
        dialog.setTargetFragment(this, dialogId)
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Maps dialog ids to their text fields; shared by opening a picker and handling its result, so
     * both must agree on the ids.
     */
    private fun getDateFieldByDialogId(dialogId: Int): TextView? {
        return when (dialogId) {
            DIALOG_BIRTHDAY ->
                profileOldEditBirthdayField
            DIALOG_PASS_DATE ->
                profileOldEditPassportDateField
            else -> null
        }
    }

    /**
     * The picked date is built onto the current DateTime with time cleared. The field's error is
     * reset before the value is written, so a previous validation message disappears once a date
     * is chosen.
     */
    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        val time = DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day)
            .withTimeAtStartOfDay()
        val field = getDateFieldByDialogId(dialogId) ?: return
        field.error = null
        fieldsBuilder.setDateToField(field, time)
    }

    /**
     * The current gender is read back from the field text and turned into an index, so the dialog
     * opens with the present choice selected.
     */
    private fun onGenderFieldClicked() {
        val options = fieldsBuilder.genderTexts
        // Looks up the same id already bound to profileOldEditGenderField, typed as
        // AppUnderlinedTextView for the builder call.
        val genderField = requireView().findViewById<AppUnderlinedTextView>(R.id.registrationGenderField)
        val gender = fieldsBuilder.getGenderFromField(genderField)
        val index = fieldsBuilder.genderToIndex(gender)
        val dialog =
            SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, options, index)
        dialog.setTargetFragment(this, DIALOG_GENDER)
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Results for other dialog ids are ignored here; date results come through onTimePickerResult
     * instead.
     */
    override fun onSingleChoiceDialogResult(dialogId: Int, choice: Int) {
        if (dialogId == DIALOG_GENDER) {
            val gender = fieldsBuilder.getGenderByIndex(choice)
            profileOldEditGenderField.error = null
            fieldsBuilder.setGenderToField(profileOldEditGenderField, gender)
        }
    }

    /**
     * The variant argument is ignored; canvas and cards each have one fixed layout.
     */
    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_profile_old_edit_canvas

    override fun getCardsLayoutId(variant: String): Int =
        R.layout.component_profile_old_edit_cards

    override fun getComponentName(): String =
        "profile_old_edit"

    companion object {

        /**
         * Distinct ids used both as dialog ids and as target request codes; DIALOG_GENDER is 4 and
         * no 3 is defined.
         */
        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2
        private const val DIALOG_GENDER = 4

        /**
         * The screen name is passed through DesignFragment.getArgBundle, so the fragment must be
         * created here for its arguments to be set.
         */
        fun newInstance(screen: String) = ProfileOldEditFragment().apply {
            arguments = DesignFragment.getArgBundle(screen)
        }
    }
}
