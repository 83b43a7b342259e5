/*
 * Runs a registration form screen. When the view is created, it sets input filters, attaches one
 * error-clearing focus listener to every EditText and wires the click handlers. It then builds a
 * list of FieldHolders that bind InfoId keys to form views. When the screen is ready, and again
 * each time the presenter delivers a RegistrationFormViewModel, the model's scheme is applied to
 * every holder to decide what is shown. Date and gender values are picked in dialogs that report
 * back through the listener interfaces, matched by dialog id. Continue validates the required
 * holders, fills a copy of the model's customer and passes it with a card to the presenter; on
 * success the hosting activity finishes with a result code.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import kotlinx.android.synthetic.main.component_registration_canvas.*
import org.joda.time.DateTime
import javax.inject.Inject

class RegistrationFragment : DesignMvpFragment<RegistrationFormView, RegistrationFormPresenter>(),
    RegistrationFormView,
    DatePickerDialogFragment.OnFragmentListener, SingleChoiceDialogFragment.OnFragmentListener {

    @Inject
    lateinit var serviceManager: ServiceManager

    /**
     * One shared instance is set on every EditText that initFocusListener finds.
     */
    private val focusListener = ClearErrorListener()

    /**
     * Empty until initFieldHolders runs, so applyViewModelData and checkFields act on nothing
     * before then.
     */
    private var fieldHolders: List<FieldHolder> = listOf()
    /**
     * Starts as a default model so a scheme can be applied before loadData answers; onDataLoaded
     * replaces it.
     */
    private var model: RegistrationFormViewModel = RegistrationFormViewModel()
    private lateinit var fieldsBuilder: FieldHolderListBuilder
    private lateinit var registrationPersonalInfoGroup: View
    private lateinit var registrationPassportInfoGroup: View

    override fun getComponentName() = "registration"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_registration_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_registration_cards

    //region LIFECYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The builder and both group views must be assigned here, because applyViewModelData and
        // the dialog handlers read these lateinit fields.
        fieldsBuilder = FieldHolderListBuilder(view.context)
        registrationPersonalInfoGroup = view.findViewById(R.id.registrationPersonalInfoGroup)
        registrationPassportInfoGroup = view.findViewById(R.id.registrationPassportInfoGroup)
        initFieldFilters()
        initFocusListener(view)
        initViewsListeners()
        initFieldHolders()
    }

    private fun initFieldFilters() {
        registrationFirstNameField.filters =
            ViewUtils.getNameFilter()
        registrationLastNameField.filters =
            ViewUtils.getNameFilter()
        registrationSecondNameField.filters =
            ViewUtils.getNameFilter()
        registrationAdditionalPhoneField.filters =
            ViewUtils.getPhoneFilter()
    }

    /**
     * Walks the view tree recursively, so EditTexts nested at any depth inside ViewGroups get the
     * listener; other leaf views are skipped.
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
        // The icon and the field open the same dialog, so tapping either one works; the passport
        // date has no icon wired here.
        registrationBirthdayIconView
            .setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        registrationBirthdayField
            .setOnClickListener { onPickDateClick(DIALOG_BIRTHDAY) }
        registrationPassportDateField
            .setOnClickListener { onPickDateClick(DIALOG_PASS_DATE) }
        registrationGenderIconView
            .setOnClickListener { onGenderFieldClicked() }
        registrationGenderField
            .setOnClickListener { onGenderFieldClicked() }
        registrationContinueButton
            .setOnClickListener { onContinueButtonClicked() }
    }

    private fun initFieldHolders() {
        // Each addField binds an InfoId to its input view, and the optional block attaches
        // linkedViews (the field's icon); validation, scheme application and customer filling all
        // iterate over the resulting list.
        fieldHolders = fieldsBuilder
            .addField(InfoId.LAST_NAME, registrationLastNameField)
            .addField(InfoId.FIRST_NAME, registrationFirstNameField)
            .addField(InfoId.MIDDLE_NAME, registrationSecondNameField)
            .addField(InfoId.BIRTHDAY_FRAME, registrationBirthdayField) {
                it.linkedViews = listOf(registrationBirthdayIconView)
            }
            .addField(InfoId.GENDER_SPINNER, registrationGenderField) {
                it.linkedViews = listOf(registrationGenderIconView)
            }
            .addField(InfoId.EMAIL, registrationEmailField) {
                it.linkedViews = listOf(registrationEmailIconView)
            }
            .addField(InfoId.CARD, registrationCardField, RegistrationFragmentInitFieldHoldersClosure4(this))
            .addField(InfoId.PHONE_ADD, registrationAdditionalPhoneField) {
                it.linkedViews = listOf(registrationAdditionalPhoneIconView)
            }
            .addField(InfoId.CAR_NUMBER, registrationCarField) {
                it.linkedViews = listOf(registrationCarIconView)
            }
            .addField(InfoId.PROMO_CODE, registrationPromoCodeField) {
                it.linkedViews = listOf(registrationPromoCodeIconView)
            }
            .addField(InfoId.PASS_SERIES, registrationPassportSerialField)
            .addField(InfoId.PASS_NUMBER, registrationPassportNumberField)
            .addField(InfoId.PASS_DATE_FRAME, registrationPassportDateField)
            .addField(InfoId.PASS_CREATE_PLACE, registrationPassportPlaceField)
            .addField(InfoId.PASS_RES_PLACE, registrationPassportResidenceField)
            .build()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Applies the current model before requesting data, so visibility comes from the default
        // model until onDataLoaded applies it again.
        applyViewModelData()
        presenter.loadData()
    }
    //endregion

    //region VIEW
    private fun applyViewModelData() {
        val scheme = model.scheme
        // Each holder takes the scheme and stays visible only if it reports isUsed.
        fieldHolders.forEach {
            it.applyScheme(scheme)
            it.isVisible = it.isUsed
        }
        // A section group is hidden as a whole when none of its tagged holders is visible; for
        // example, if every holder tagged "data_passport" comes out unused, the passport group
        // becomes GONE even though personal fields still show.
        registrationPersonalInfoGroup.visibility =
            if (fieldHolders.any { it.tag == "data_personal" && it.isVisible }) {
                View.VISIBLE
            } else View.GONE
        registrationPassportInfoGroup.visibility =
            if (fieldHolders.any { it.tag == "data_passport" && it.isVisible }) {
                View.VISIBLE
            } else View.GONE
        // Reads the views' own visibility rather than the holder flags, so it reflects whatever
        // state the holders left on the three name fields.
        val profileVisible =
            registrationFirstNameField.visibility == View.VISIBLE ||
                    registrationSecondNameField.visibility == View.VISIBLE ||
                    registrationLastNameField.visibility == View.VISIBLE
        registrationProfileIconView.visibility =
            if (profileVisible) View.VISIBLE else View.GONE
    }

    override fun onDataLoaded(data: RegistrationFormViewModel) {
        model = data
        applyViewModelData()
    }
    //endregion

    //region ACTIONS
    private fun onContinueButtonClicked() {
        // Returns before any customer is built if a required field fails.
        if (!checkFields()) return
        // Holders write into the result of copy() rather than into model.customer directly.
        val customer = model.customer.copy()
        fieldHolders.forEach { it.setValueToCustomer(customer) }
        // A card passed in the arguments takes precedence over the card in the filled customer,
        // and an empty string is sent when neither exists; for example, an argument card "A" with
        // a customer card "B" sends "A".
        val card = arguments?.getString(PARAM_CARD) ?: customer.card.orEmpty()
        presenter.register(card, customer)
    }

    private fun checkFields(): Boolean {
        // All errors are cleared first, so messages from a previous attempt do not stay on fields.
        fieldHolders.forEach { it.clearError() }
        // all stops at the first required holder whose check fails, so later required holders are
        // not checked in that pass.
        return fieldHolders.filter { it.isRequired }.all { it.check() }
    }

    private fun onPickDateClick(dialogId: Int) {
        // An unknown dialog id yields null and no dialog is shown.
        val dateField = getDateFieldByDialogId(dialogId)
        if (dateField != null) {
            val fieldDateTimeValue = fieldsBuilder.getDateFieldValue(dateField)
            // Opens on the field's current date, or on the same day 18 years back when the field
            // is empty, with the time cut to midnight.
            val dateTime = if (fieldDateTimeValue != null) {
                DateTime(fieldDateTimeValue)
            } else {
                DateTime.now().minusYears(18)
            }.withTimeAtStartOfDay()
            val fragment = DatePickerDialogFragment.newInstance(
                dialogId, dateField.hint.toString(), dateTime.year, dateTime.monthOfYear,
                dateTime.dayOfMonth
            )
            // The target fragment and request code let the dialog call onTimePickerResult back
            // with the same id.
            fragment.setTargetFragment(this, dialogId)
            fragment.show(parentFragmentManager, null)
        }
    }

    private fun getDateFieldByDialogId(dialogId: Int): TextView? = when (dialogId) {
        DIALOG_BIRTHDAY -> registrationBirthdayField
        DIALOG_PASS_DATE -> registrationPassportDateField
        else -> null
    }

    override fun onTimePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        // Builds a midnight DateTime from the picked parts, then writes it to the matching field
        // and clears its error, since a value has now been chosen; unknown ids are ignored.
        val dateTime = DateTime()
            .withYear(year).withMonthOfYear(month).withDayOfMonth(day).withTimeAtStartOfDay()
        val field = getDateFieldByDialogId(dialogId)
        if (field != null) {
            field.error = null
            fieldsBuilder.setDateToField(field, dateTime)
        }
    }

    private fun onGenderFieldClicked() {
        val items = fieldsBuilder.genderTexts
        val genderField = registrationGenderField
        // The gender currently in the field is converted to an index so the dialog opens with it
        // preselected.
        val selectedItemIndex =
            fieldsBuilder.genderToIndex(fieldsBuilder.getGenderFromField(genderField))
        val fragment = SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, items, selectedItemIndex)
        fragment.setTargetFragment(this, DIALOG_GENDER)
        fragment.show(parentFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, index: Int) {
        // Only the gender dialog's result is handled here.
        if (dialogId != DIALOG_GENDER) return
        val gender = fieldsBuilder.getGenderByIndex(index)
        val field = registrationGenderField
        field.error = null
        fieldsBuilder.setGenderToField(field, gender)
    }

    override fun onRegisterSuccess() {
        // Returns silently when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        serviceManager.schedulePushMessagingTokenUpdate()
        // The caller gets RESULT_FIRST_USER when the model has hasWelcomeScreenInfo set, otherwise
        // RESULT_OK.
        activity.setResult(if (model.hasWelcomeScreenInfo) Activity.RESULT_FIRST_USER else Activity.RESULT_OK)
        activity.finish()
    }
    //endregion

    companion object {
        private const val PARAM_CARD = "card"
        private const val DIALOG_BIRTHDAY = 1
        private const val DIALOG_PASS_DATE = 2
        /**
         * The ids are distinct and also serve as the target request codes.
         */
        private const val DIALOG_GENDER = 4

        fun newInstance(screenName: String, args: Bundle?): RegistrationFragment {
            return RegistrationFragment().apply {
                // Starts from the design fragment's argument bundle for screenName and copies any
                // caller arguments on top, so a card added by withCard reaches
                // onContinueButtonClicked.
                this.arguments = DesignFragment.getArgBundle(screenName).apply {
                    if (args != null) putAll(args)
                }
            }
        }

        fun withCard(bundle: Bundle? = null, card: String?): Bundle {
            // Stores the card in the given bundle or in a new one; a null card reads back as null,
            // so onContinueButtonClicked then falls back to the customer's card.
            return (bundle ?: Bundle()).apply { putString(PARAM_CARD, card) }
        }
    }
}
