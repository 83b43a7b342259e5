/*
 * Runs the sign-in screen. Once the base class reports the screen ready, the presenter loads an
 * AuthViewModel, and the screen switches between phone-plus-SMS mode and email-plus-password mode.
 * A shared text watcher re-checks the send button on every edit, so it is enabled only for valid
 * input with the rules accepted. Pressing send either asks the presenter for an SMS code or logs
 * in. Results from child screens come back through onActivityResult, keyed by request code, and
 * the usual end is onAuthFinished, which returns RESULT_OK to the host activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.common.startDesignRefilling
import com.elsanor.mobifitnessdemo.ui.common.startDesignRegistration
import com.elsanor.mobifitnessdemo.ui.common.startDesignRegistrationWelcome
import com.elsanor.mobifitnessdemo.ui.common.startDesignSmsCode
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ProfileUtils
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher

class AuthFragment : DesignMvpFragment<AuthView, AuthPresenter>(), AuthView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener {
    /**
     * Holds default values until onDataLoaded replaces it, so a text watcher that fires before
     * loading judges validity against these defaults.
     */
    private var model = AuthViewModel()

    /**
     * Set in onViewCreated and read in updateUI, so data must not be delivered before the view
     * exists.
     */
    private lateinit var authRegistrationContainer: View

    /**
     * Built from the prefix and field views of authPhoneField, and used for the phone mask,
     * validity, the digits-only phone and the formatted phone.
     */
    private lateinit var phoneFieldController: PhoneFieldController

    /**
     * Any authType other than "sms", including the default model's value, selects email/password
     * mode.
     */
    private val isSmsAuthType: Boolean
        get() = model.authType == "sms"

    override fun getComponentName(): String = "authorization"

    /**
     * Only the value "main2" picks the second layout; "main1" and any unknown variant fall back to
     * layout 1. getCardsLayoutId below uses the same rule.
     */
    override fun getCanvasLayoutId(variant: String): Int
        = when (variant) {
            VARIANT_MAIN_2 -> R.layout.component_auth_2_canvas
            else -> R.layout.component_auth_1_canvas
        }


    override fun getCardsLayoutId(variant: String): Int
        = when (variant) {
            VARIANT_MAIN_2 -> R.layout.component_auth_2_cards
            else -> R.layout.component_auth_1_cards
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KeyboardHelper()
            .setFragment(this)
            .setLifecycleOwner(this)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        authRegistrationContainer = rootView.findViewById(R.id.authRegistrationContainer)

        // Must be created before initListeners, because the text watcher calls isValidData, which
        // in SMS mode asks this controller.
        phoneFieldController = requireView().findViewById<AppPrefixedEditTextLayout>(R.id.authPhoneField)
            .let { PhoneFieldController(it.prefixView, it.fieldView) }

        initListeners()
    }

    private fun initListeners() {
        // The phone, email and password fields all share one watcher, so any edit re-evaluates the
        // send button.
        val textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(str: Editable) = updateSendButtonEnabled()
        }

        requireView().findViewById<AppPrefixedEditTextLayout>(R.id.authPhoneField)
            .fieldView
            .addTextChangedListener(textWatcher)

        requireView().findViewById<AppPrefixedEditTextLayout>(R.id.authPhoneField)
            .setOnPrefixClickListener {
                showSelectCountry()
            }

        requireView().findViewById<AppMaterialEditText4>(R.id.authEmailField)
            .addTextChangedListener(textWatcher)

        requireView().findViewById<AppMaterialEditText4>(R.id.authPasswordField)
            .addTextChangedListener(textWatcher)

        requireView().findViewById<AppUnderlinedTextView>(R.id.authClubField)
            .setOnClickListener { onChooseClubClicked() }

        requireView().findViewById<AppTextView4>(R.id.authRulesLinkView)
            .setOnClickListener { onRulesLinkClicked() }

        requireView().findViewById<AppTextView4>(R.id.authRegistrationLinkView)
            .setOnClickListener { onRegistrationLinkClicked() }

        // Only the presenter is told about the change, and model is not updated here. isValidData
        // reads model.rulesAccepted, so the button reflects the checkbox only after onDataLoaded
        // delivers a refreshed model.
        requireView().findViewById<AppIconCheckableView>(R.id.authAcceptRulesCheckbox)
            .setCheckedChangeListener { presenter.setRuledAccepted(it) }

        requireView().findViewById<AppMaterialButton>(R.id.authSendButton)
            .setOnClickListener { onSendButtonClicked() }
    }

    private fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment
            .newInstance(DIALOG_COUNTRY)
            .show(childFragmentManager, null)
    }

    /**
     * Results are routed by dialog id; only DIALOG_COUNTRY is handled, and any other id is
     * ignored.
     */
    override fun onSingleChoiceDialogResult(dialogId: Int, code: String) {
        when (dialogId) {
            DIALOG_COUNTRY -> presenter.setCountryCode(code)
        }
    }

    /**
     * Loading waits until the base class signals readiness, so the views already exist when
     * onDataLoaded calls updateUI.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onAuthSuccess(isNewUser: Boolean) {
        val profilSettings = accountPrefs.settings
        val customerScheme = franchisePrefs.customerScheme
        // If the user is logged in and the stored profile settings fall short of the franchise's
        // customer scheme, the profile-refilling screen opens first. Its result finishes the
        // screen whatever the result code. Otherwise the screen finishes at once.
        val isUpdateRequired = ProfileUtils.isCustomerDataUpdateRequired(profilSettings, customerScheme)

        if (accountPrefs.isLoggedIn && isUpdateRequired)
            startDesignRefilling(REQUEST_UPDATE_PROFILE)
        else
            onAuthFinished()
    }

    override fun onAuthFailed() {
    }

    /**
     * The whole model is replaced and the screen redrawn. This also runs after a club change,
     * because that path calls loadData again.
     */
    override fun onDataLoaded(data: AuthViewModel) {
        model = data
        updateUI()
    }

    private fun updateUI() {
        // The title and the button label are chosen together by mode, for example the SMS message
        // with "send sms" in SMS mode.
        val (titleId, btnSendId) =
            if (isSmsAuthType)
                R.string.login_screen_message_v3 to R.string.send_sms
            else
                R.string.login_screen_message_email_v3 to R.string.login

        requireView().findViewById<AppTextView4>(R.id.authTitleView)
            .text = getString(titleId)

        requireView().findViewById<AppMaterialButton>(R.id.authSendButton)
            .text = getString(btnSendId)

        requireView().findViewById<AppUnderlinedTextView>(R.id.authClubField)
            .text = model.clubTitle

        // The club picker is hidden when the model reports a single club.
        requireView().findViewById<Group>(R.id.authClubGroup)
            .isVisible = !model.isSingleClub

        requireView().findViewById<Group>(R.id.authPhoneGroup)
            .isVisible = isSmsAuthType

        requireView().findViewById<Group>(R.id.authEmailGroup)
            .isVisible = isSmsAuthType.not()

        // The rules-acceptance row appears only when the rules URL is not blank.
        requireView().findViewById<Group>(R.id.authAcceptRulesGroup)
            .isVisible = model.loyaltyRulesUrl.isNotBlank()

        requireView().findViewById<AppIconCheckableView>(R.id.authAcceptRulesCheckbox).apply {
            isChecked = model.rulesAccepted
        }

        // The registration link appears only in email mode and only with a non-blank registration
        // URL.
        authRegistrationContainer.isVisible = !isSmsAuthType && model.registrationUrl.isNotBlank()

        // The mask is applied before updateSendButtonEnabled, so phone validity is judged against
        // the current mask.
        phoneFieldController.update(model.phoneMask)

        updateSendButtonEnabled()

        // Focus goes to the input that is visible in the current mode.
        if (isSmsAuthType)
            requireView().findViewById<AppPrefixedEditTextLayout>(R.id.authPhoneField).requestFocus()
        else
            requireView().findViewById<AppMaterialEditText4>(R.id.authEmailField).requestFocus()
    }

    /**
     * While loading, the button becomes invisible but still takes up its layout space, and the
     * progress bar shows in its place.
     */
    private fun updateSendButtonEnabled() {
        requireView().findViewById<AppMaterialButton>(R.id.authSendButton).apply {
            isEnabled = isValidData()
            isInvisible = model.isLoading
        }

        requireView().findViewById<AppProgressBar4>(R.id.authProgressBar)
            .isVisible = model.isLoading
    }

    /**
     * In SMS mode the controller decides validity; in email mode both fields must be non-blank.
     * The result is then ANDed with rulesAccepted. For example, email "a" and password "b" with
     * rulesAccepted false gives false.
     */
    private fun isValidData(): Boolean {
        val validAuthData = if (isSmsAuthType) {
            phoneFieldController.isValid()
        } else {
            requireView().findViewById<AppMaterialEditText4>(R.id.authEmailField).text.isNullOrBlank().not() &&
                    requireView().findViewById<AppMaterialEditText4>(R.id.authPasswordField).text.isNullOrBlank().not()
        }

        return validAuthData && model.rulesAccepted
    }

    /**
     * Does nothing when the fragment is detached, because activity is null.
     */
    private fun onRulesLinkClicked() = activity?.let { it.startDesignWeb(model.loyaltyRulesUrl) }

    /**
     * A blank URL shows a snackbar; otherwise the link opens in an external browser rather than
     * the in-app web screen used for the rules.
     */
    private fun onRegistrationLinkClicked() {
        if (model.registrationUrl.isBlank()) {
            showSnackbar(R.string.no_registration_link)
        } else {
            activity?.let {
                it.startWebExternal(model.registrationUrl)
            }
        }
    }

    /**
     * The chosen club comes back under REQUEST_CHANGE_CLUB, and only RESULT_OK triggers a reload.
     */
    private fun onChooseClubClicked() = startDesignClubList(false, true, REQUEST_CHANGE_CLUB)

    private fun onSendButtonClicked() {
        // Validity is checked again at click time rather than trusting the button's enabled state.
        if (isValidData().not()) return

        if (isSmsAuthType)
            presenter.getSmsCode(getFullPhone())
        else {
            val email = requireView().findViewById<AppMaterialEditText4>(R.id.authEmailField).text.toString()
            val password = requireView().findViewById<AppMaterialEditText4>(R.id.authPasswordField).text.toString()

            presenter.login(email, password)
        }
    }

    /**
     * The presenter receives the phone as digits only, while the SMS-code screen is given the
     * formatted phone.
     */
    private fun getFullPhone(): String = phoneFieldController.getPhoneOnlyDigits()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_SEND_SMS and any unlisted code fall to the else branch. There, RESULT_FIRST_USER
        // starts registration with the phone read from the returned intent, RESULT_OK counts as a
        // successful sign-in with isNewUser false, and any other result is ignored.
        when (requestCode) {
            REQUEST_REGISTRATION -> onResultFromRegistration(resultCode)
            REQUEST_WELCOME_SCREEN -> onResultFromWelcome(resultCode)
            REQUEST_UPDATE_PROFILE -> onResultFromUpdateProfile()
            REQUEST_CHANGE_CLUB -> if (resultCode == Activity.RESULT_OK) presenter.loadData()
            else -> when (resultCode) {
                Activity.RESULT_FIRST_USER -> startRegistration(ConfirmSmsFragment.getExtraData(data))
                Activity.RESULT_OK -> onAuthSuccess(false)
                else -> {}
            }
        }
    }

    private fun startRegistration(extraPhone: String?) = startDesignRegistration(extraPhone, REQUEST_REGISTRATION)

    /**
     * Registration with RESULT_OK finishes the screen, and RESULT_FIRST_USER opens the welcome
     * screen. Any other result leaves the user here.
     */
    private fun onResultFromRegistration(resultCode: Int) = when (resultCode) {
        Activity.RESULT_OK -> onAuthFinished()
        Activity.RESULT_FIRST_USER -> startDesignRegistrationWelcome(REQUEST_WELCOME_SCREEN)
        else -> {}
    }

    /**
     * On RESULT_OK, a button action in the welcome info is passed to startDesignNavigation. When
     * the welcome info or its action is missing, the screen finishes. A non-OK result always
     * finishes.
     */
    private fun onResultFromWelcome(resultCode: Int) = if (resultCode == Activity.RESULT_OK) {
        franchisePrefs.welcomeScreenInfo?.buttonAction
            ?.let { action -> activity?.let { it.startDesignNavigation(action) } }
            ?: onAuthFinished()
    } else {
        onAuthFinished()
    }

    private fun onResultFromUpdateProfile() = onAuthFinished()

    /**
     * Reports RESULT_OK to the host activity and closes it; this does nothing once the fragment is
     * detached.
     */
    private fun onAuthFinished() {
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Called after the presenter has sent the SMS. The code screen receives the expected code
     * length, and its result returns under REQUEST_SEND_SMS.
     */
    override fun onSmsSend() {
        startDesignSmsCode(phoneFieldController.getPhoneFormatted(), model.confirmCodeLength, REQUEST_SEND_SMS)
    }

    companion object {
        private const val VARIANT_MAIN_1 = "main1"
        private const val VARIANT_MAIN_2 = "main2"

        /**
         * These request codes tell child-screen results apart in onActivityResult.
         */
        private const val REQUEST_SEND_SMS = 1
        private const val REQUEST_REGISTRATION = 2
        private const val REQUEST_WELCOME_SCREEN = 3
        private const val REQUEST_CHANGE_CLUB = 4
        private const val REQUEST_UPDATE_PROFILE = 5

        private const val DIALOG_COUNTRY = 1


        /**
         * The screen name travels in the base class's argument bundle.
         */
        fun newInstance(screenName: String) = AuthFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }

    }
}
