/*
 * Shows a customer profile as a form that switches between viewing and editing, driven by
 * ProfileNewEditPresenter through the ProfileNewEditView callbacks. After the view is built, each
 * input is wrapped in a FieldHolder. Loaded ProfileNewEditViewModel data flows through
 * applyViewModelData, where each holder applies the field scheme and the customer values and
 * decides whether it is shown. isEditMode is the shared state: its setter pushes a back stack
 * entry, enables the holders and refreshes the options menu, which offers either Edit or Save.
 * Saving checks the required holders, writes every holder into a customer copy and hands it to the
 * presenter. Date and gender inputs are filled through child dialogs whose results come back
 * through the listener callbacks, keyed by dialog id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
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
import com.elsanor.heroleague286570.R as AppR
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.DateTime

class ProfileNewEditFragment : DesignMvpFragment<ProfileNewEditView, ProfileNewEditPresenter>(),
    ProfileNewEditView, DatePickerDialogFragment.OnFragmentListener, SingleChoiceDialogFragment.OnFragmentListener {

    override fun getComponentName(): String = "profile_edit"

    /**
     * variant is ignored here and in getCardsLayoutId, so each presentation always uses one fixed
     * layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_new_edit_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_profile_new_edit_cards

    companion object {

        /**
         * Dialog ids only need to differ from each other: each is passed to a dialog and comes
         * back unchanged in its result callback, where getDateFieldByDialogId or the gender branch
         * matches it.
         */
        private const val DIALOG_GENDER = 4
        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2

        /**
         * Request code sent with the club list screen and matched in onActivityResult.
         */
        private const val REQUEST_CHANGE_CLUB = 1

        private const val BACK_STACK_ID_EDIT_MODE = "edit_mode"

        fun newInstance(screen: String): ProfileNewEditFragment {
            return ProfileNewEditFragment().apply {
                arguments = DesignFragment.getArgBundle(screen)
            }
        }
    }

    /**
     * This may only be set after onViewCreated, because the setter calls updateEditState, which
     * reads lateinit views. Setting true while already true pushes no second entry, but it still
     * refreshes the edit state.
     */
    internal var isEditMode: Boolean = false
        set(value) {
            // Entering edit mode pushes a back stack entry
            if (value && !field) {
                parentFragmentManager.beginTransaction().addToBackStack(BACK_STACK_ID_EDIT_MODE).commitAllowingStateLoss()
            }
            field = value
            updateEditState(value)
        }

    /**
     * One shared listener instance is attached to every EditText in the tree by initFocusListener.
     */
    private val focusListener = ClearErrorListener()

    private lateinit var profileClubTitle: TextView
    private lateinit var profileClubButton: TextView
    private lateinit var profileClubDivider: View

    private lateinit var profileNewEditProfileIconView: View
    private lateinit var profileNewEditLastNameField: EditText
    private lateinit var profileNewEditFirstNameField: EditText
    private lateinit var profileNewEditSecondNameField: EditText

    private lateinit var profileNewEditPersonalTitle: View
    private lateinit var profileNewEditPersonalContainer: View

    private lateinit var profileNewEditBirthdayIconView: View
    private lateinit var profileNewEditBirthdayField: TextView

    private lateinit var profileNewEditGenderIconView: View
    private lateinit var profileNewEditGenderField: TextView

    private lateinit var profileNewEditEmailIconView: View
    private lateinit var profileNewEditEmailField: EditText

    private lateinit var profileNewEditCardIconView: View
    private lateinit var profileNewEditCardField: EditText

    private lateinit var profileNewEditAdditionalPhoneIconView: View
    private lateinit var profileNewEditAdditionalPhoneField: EditText

    private lateinit var profileNewEditCarIconView: View
    private lateinit var profileNewEditCarField: EditText

    private lateinit var profileNewEditPromoCodeIconView: View
    private lateinit var profileNewEditPromoCodeField: EditText

    private lateinit var profileNewEditPassportTitle: View
    private lateinit var profileNewEditPassportContainer: View

    private lateinit var profileNewEditPassportIconView: View
    private lateinit var profileNewEditPassportSerialField: EditText
    private lateinit var profileNewEditPassportNumberField: EditText
    private lateinit var profileNewEditPassportDateField: TextView
    private lateinit var profileNewEditPassportPlaceField: EditText
    private lateinit var profileNewEditPassportResidenceField: EditText

    private lateinit var fieldsBuilder: FieldHolderListBuilder
    /**
     * This stays empty until initFieldHolders runs, so any earlier loop over the holders does
     * nothing.
     */
    private var fieldHolders: List<FieldHolder> = emptyList()

    /**
     * It holds a default view model until onDataLoaded replaces it, so onScreenReady can fill the
     * fields before the first load returns.
     */
    private var model = ProfileNewEditViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val fragmentManager = parentFragmentManager
        // The listener is built from the parent manager and this fragment and is registered on the
        // parent's back stack changes, the same stack the isEditMode setter pushes onto.
        fragmentManager.addOnBackStackChangedListener(ProfileNewEditFragmentOnCreateInlinedApplyLambda1(fragmentManager, this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_new_edit_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The host activity gets a chance to adjust the menu first, then this fragment's two items
        // are toggled.
        activity?.onPrepareOptionsMenu(menu)

        val menuItemSave = menu.findItem(R.id.profile_new_menu_action_save)
        // Save and Edit are never visible together: Save follows edit mode, and Edit also needs
        // the account settings to allow editing.
        menuItemSave?.isVisible = isEditMode

        val menuItemEdit = menu.findItem(R.id.profile_new_menu_action_edit)
        menuItemEdit?.isVisible = !isEditMode && accountPrefs.settings.isEditAllowed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Going through the setter pushes the back stack entry, enables the holders and
            // invalidates the menu, so Save replaces Edit.
            R.id.profile_new_menu_action_edit -> isEditMode = true
            R.id.profile_new_menu_action_save -> commitChanges()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The order matters: initView must bind the lateinit views before filters, listeners and
     * holders use them, and fieldsBuilder must exist before initFieldHolders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        fieldsBuilder = FieldHolderListBuilder(context)

        initView(view)
        initInputFilters()
        initViewsListeners()
        initFocusListener(view)
        initFieldHolders()
    }

    /**
     * Holders are refreshed from the current model. Each one takes the scheme before the customer
     * data, and its visibility comes from isUsed.
     */
    private fun applyViewModelData() {
        profileClubButton.text = model.clubTitle

        val customer = model.customer
        val scheme = model.scheme

        fieldHolders.forEach {
            it.applyScheme(scheme)
            it.applyData(customer)
            it.isVisible = it.isUsed
        }

        // This relies on the visibility the holder loop has just set on the name fields. The icon
        // hides only when all three are hidden.
        val hasProfileData = profileNewEditFirstNameField.isVisible
                || profileNewEditSecondNameField.isVisible
                || profileNewEditLastNameField.isVisible
        profileNewEditProfileIconView.isVisible = hasProfileData

        // A section title and its container are shown only if at least one visible holder carries
        // that section's tag.
        val hasPersonalData = fieldHolders.any { it.tag == "data_personal" && it.isVisible }
        profileNewEditPersonalTitle.isVisible = hasPersonalData
        profileNewEditPersonalContainer.isVisible = hasPersonalData

        val hasPassByFields = fieldHolders.any { it.tag == "data_passport" && it.isVisible }
        profileNewEditPassportTitle.isVisible = hasPassByFields
        profileNewEditPassportContainer.isVisible = hasPassByFields
    }

    private fun updateEditState(isEditMode: Boolean) {
        // The club can be changed only outside edit mode. The divider follows the card field, so
        // it hides whenever the card holder is unused.
        profileClubButton.isEnabled = !isEditMode
        profileClubDivider.isVisible = profileNewEditCardField.isVisible
        fieldHolders.forEach { it.isEnabled = isEditMode }

        // This makes the system call onPrepareOptionsMenu again, so the menu matches the new mode.
        activity?.invalidateOptionsMenu()
    }

    private fun initView(view: View) {
        // The lookups use safe calls, so a layout without these views is simply skipped.
        view.findViewById<View>(AppR.id.registrationCardIconView)?.setVisible(false)
        view.findViewById<View>(AppR.id.registrationCardField)?.setVisible(false)

        profileClubTitle = view.findViewById(R.id.profileClubTitle)
        profileClubButton = view.findViewById(R.id.profileClubButton)
        profileClubDivider = view.findViewById(R.id.profileClubDivider)

        profileNewEditPersonalTitle = view.findViewById(R.id.profilePersonalTitle)
        profileNewEditPersonalContainer = view.findViewById(R.id.profilePersonalContainer)

        profileNewEditProfileIconView = view.findViewById(AppR.id.registrationProfileIconView)
        profileNewEditLastNameField = view.findViewById(AppR.id.registrationLastNameField)
        profileNewEditFirstNameField = view.findViewById(AppR.id.registrationFirstNameField)
        profileNewEditSecondNameField = view.findViewById(AppR.id.registrationSecondNameField)
        profileNewEditBirthdayIconView = view.findViewById(AppR.id.registrationBirthdayIconView)
        profileNewEditBirthdayField = view.findViewById(AppR.id.registrationBirthdayField)

        profileNewEditGenderIconView = view.findViewById(AppR.id.registrationGenderIconView)
        profileNewEditGenderField = view.findViewById(AppR.id.registrationGenderField)

        profileNewEditEmailIconView = view.findViewById(AppR.id.registrationEmailIconView)
        profileNewEditEmailField = view.findViewById(AppR.id.registrationEmailField)

        profileNewEditCardIconView = view.findViewById(R.id.profileCardIconView)
        profileNewEditCardField = view.findViewById(R.id.profileCardField)

        profileNewEditAdditionalPhoneIconView = view.findViewById(AppR.id.registrationAdditionalPhoneIconView)
        profileNewEditAdditionalPhoneField = view.findViewById(AppR.id.registrationAdditionalPhoneField)

        profileNewEditCarIconView = view.findViewById(AppR.id.registrationCarIconView)
        profileNewEditCarField = view.findViewById(AppR.id.registrationCarField)

        profileNewEditPromoCodeIconView = view.findViewById(AppR.id.registrationPromoCodeIconView)
        profileNewEditPromoCodeField = view.findViewById(AppR.id.registrationPromoCodeField)

        profileNewEditPassportTitle = view.findViewById(R.id.profilePassportTitle)
        profileNewEditPassportContainer = view.findViewById(R.id.profilePassportContainer)

        profileNewEditPassportIconView = view.findViewById(R.id.registrationPassportIconView)
        profileNewEditPassportSerialField = view.findViewById(AppR.id.registrationPassportSerialField)
        profileNewEditPassportNumberField = view.findViewById(AppR.id.registrationPassportNumberField)
        profileNewEditPassportDateField = view.findViewById(AppR.id.registrationPassportDateField)
        profileNewEditPassportPlaceField = view.findViewById(AppR.id.registrationPassportPlaceField)
        profileNewEditPassportResidenceField = view.findViewById(AppR.id.registrationPassportResidenceField)
    }

    private fun initInputFilters() {
        profileNewEditFirstNameField.filters = ViewUtils.getNameFilter()
        profileNewEditLastNameField.filters = ViewUtils.getNameFilter()
        profileNewEditSecondNameField.filters = ViewUtils.getNameFilter()

        profileNewEditAdditionalPhoneField.filters = ViewUtils.getPhoneFilter()
    }

    /**
     * The holder order here sets the order for applying data, enabling, checking and writing
     * fields. Icons listed in linkedViews belong to their field's holder, and the name and
     * passport fields have none.
     */
    private fun initFieldHolders() {
        fieldHolders = fieldsBuilder
            .addField(InfoId.LAST_NAME, profileNewEditLastNameField)
            .addField(InfoId.FIRST_NAME, profileNewEditFirstNameField)
            .addField(InfoId.MIDDLE_NAME, profileNewEditSecondNameField)
            .addField(InfoId.BIRTHDAY_FRAME, profileNewEditBirthdayField) {
                it.linkedViews = listOf(profileNewEditBirthdayIconView)
            }
            .addField(InfoId.GENDER_SPINNER, profileNewEditGenderField) {
                it.linkedViews = listOf(profileNewEditGenderIconView)
            }
            .addField(InfoId.EMAIL, profileNewEditEmailField) {
                it.linkedViews = listOf(profileNewEditEmailIconView)
            }
            .addField(InfoId.CARD, profileNewEditCardField) {
                it.linkedViews = listOf(profileNewEditCardIconView)
            }
            .addField(InfoId.PHONE_ADD, profileNewEditAdditionalPhoneField) {
                it.linkedViews = listOf(profileNewEditAdditionalPhoneIconView)
            }
            .addField(InfoId.CAR_NUMBER, profileNewEditCarField) {
                it.linkedViews = listOf(profileNewEditCarIconView)
            }
            .addField(InfoId.PROMO_CODE, profileNewEditPromoCodeField) {
                it.linkedViews = listOf(profileNewEditPromoCodeIconView)
            }
            .addField(InfoId.PASS_SERIES, profileNewEditPassportSerialField)
            .addField(InfoId.PASS_NUMBER, profileNewEditPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, profileNewEditPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, profileNewEditPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, profileNewEditPassportResidenceField)
            .build()
    }

    private fun initViewsListeners() {
        profileClubButton.setOnClickListener {
            startDesignClubList(setDefaultClub = true, requestCode = REQUEST_CHANGE_CLUB)
        }
        // The icon and the field open the same picker. The passport date has only the field as a
        // target.
        profileNewEditBirthdayIconView.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        profileNewEditBirthdayField.setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }

        profileNewEditPassportDateField.setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }

        profileNewEditGenderIconView.setOnClickListener { onGenderFieldClicked() }
        profileNewEditGenderField.setOnClickListener { onGenderFieldClicked() }
    }

    /**
     * This walks the whole view tree depth first and attaches focusListener to every EditText at
     * any level.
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
     * Outside edit mode the fields are filled from the current model right away. In edit mode they
     * are left alone so that typed input survives, and fresh data is requested either way.
     */
    override fun onScreenReady() {
        super.onScreenReady()

        profileClubTitle.text = spellingResHelper.getString(R.string.club)
        updateEditState(isEditMode)
        if (!isEditMode) applyViewModelData()
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileNewEditViewModel) {
        // This is compared before the model is replaced, since the old phone is lost afterwards.
        val phoneChanged = model.customer.phone != data.customer.phone

        model = data
        updateEditState(isEditMode)

        // In edit mode the fields are refreshed only when the phone changed. A reload with the
        // same phone just swaps the model and keeps the user's edits on screen.
        if (phoneChanged || !isEditMode) {
            applyViewModelData()
        }
    }

    private fun commitChanges() {
        if (!checkFields()) return

        // The stored settings customer is the base, so fields without a holder keep their stored
        // values. Every holder, visible or not, then writes into it.
        val customer = accountPrefs.settings.customer.copy()
        fieldHolders.forEach { it.setValueToCustomer(customer) }

        presenter.saveData(customer)
    }

    /**
     * All errors are cleared first, then checking stops at the first required holder that fails.
     * For example, with three required holders where the second fails, the third is not checked
     * and shows no error. No required holders means success.
     */
    private fun checkFields(): Boolean {
        fieldHolders.forEach { it.clearError() }
        val requiredFields = fieldHolders.filter { it.isRequired }
        if (requiredFields.isEmpty()) return true

        requiredFields.forEach {
            if (!it.check()) return false
        }
        return true
    }

    override fun onSaveSuccess() {
        // Only while editing, and only with at least one parent back stack entry, is a back press
        // sent to the activity. Outside edit mode a successful save leaves the screen unchanged.
        if (isEditMode && parentFragmentManager.backStackEntryCount > 0) {
            activity?.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the club list has made the chosen club the home club: the club field shows it once the data is reloaded
        if (requestCode == REQUEST_CHANGE_CLUB && resultCode == Activity.RESULT_OK) presenter.loadData()
    }

    /**
     * An unknown dialog id opens nothing. A stored value from the field is turned into a DateTime
     * and cut to midnight, and the field hint becomes the dialog title.
     */
    private fun onPickDateClick(dialogId: Int) {
        val field = getDateFieldByDialogId(dialogId) ?: return
        val savedValue = fieldsBuilder.getDateFieldValue(field)?.let { DateTime(it) }
        // Without a saved value the picker starts 18 years back
        val date = (savedValue ?: DateTime.now().minusYears(18)).withTimeAtStartOfDay()
        // Joda's monthOfYear runs from 1 to 12, and onTimePickerResult expects months in the same
        // range.
        DatePickerDialogFragment.newInstance(dialogId, field.hint.toString(), date.year, date.monthOfYear, date.dayOfMonth)
            .show(childFragmentManager, null)
    }

    private fun getDateFieldByDialogId(dialogId: Int): TextView? =
        when (dialogId) {
            DIALOG_BIRTHDAY -> profileNewEditBirthdayField
            DIALOG_PASS_DATE -> profileNewEditPassportDateField
            else -> null
        }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        // This starts from the current moment and replaces year, month and day in that order. If
        // today is the 31st and the chosen month has 30 days, withMonthOfYear first clamps the day
        // to 30, and withDayOfMonth then sets the chosen day.
        val datetime = DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day).withTimeAtStartOfDay()
        val field = getDateFieldByDialogId(dialogId)
        if (field != null) {
            field.error = null
            // The text shows the formatted date, while the tag keeps the exact millis, which is
            // the value the picker later reads back.
            field.text = datetime.toString(getString(R.string.date_only_short_format))
            field.tag = datetime.millis
        }
    }

    private fun onGenderFieldClicked() {
        val items = resources.getStringArray(R.array.genders).toList()
        // The index assumes the genders array lists MALE at 0 and FEMALE at 1. Any other gender,
        // including none, passes -1.
        val itemIndex = when (fieldsBuilder.getGenderFromField(profileNewEditGenderField)) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }
        SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, items, itemIndex)
            .show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, which: Int) {
        val items = resources.getStringArray(R.array.genders)
        when (dialogId) {
            DIALOG_GENDER -> {
                // Out-of-range choices are ignored. An index of 2 or more within the array sets
                // the tag to NONE; for example, with a three-item array, 2 gives NONE.
                if (which < 0 || which >= items.size) return
                profileNewEditGenderField.error = null
                profileNewEditGenderField.text = items[which]
                profileNewEditGenderField.tag = when (which) {
                    0 -> Customer.Gender.MALE
                    1 -> Customer.Gender.FEMALE
                    else -> Customer.Gender.NONE
                }
            }
        }
    }
}
