/*
 * Shows a feedback form with a topic spinner, email, a phone field with a country prefix, a
 * message, an optional image attachment and a rules-acceptance checkbox, and hands the validated
 * input to the presenter. onViewCreated builds the phone controller and wires the fields; the
 * chosen attachment lives only in imageUri, which is saved and restored across state changes and
 * drawn by updateImageStatus. Gallery picking asks for storage permission through RxPermissions
 * and returns through onActivityResult. The presenter calls back onDataLoaded to prefill contacts
 * and onFormSent to close the screen after a short delay.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.tbruyelle.rxpermissions.RxPermissions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.component_feedback_canvas.*
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class FeedbackFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView,
    CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    companion object {
        /**
         * Request code passed to the country dialog and matched again in
         * onSingleChoiceDialogResult, so other single-choice results are ignored.
         */
        private const val DIALOG_COUNTRY = 10

        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY_FILE = 2
        private const val STATE_IMAGE = "STATE_IMAGE"

        fun newInstance(screenName: String): FeedbackFragment {
            return FeedbackFragment().apply { arguments = DesignFragment.getArgBundle(screenName) }
        }
    }

    private lateinit var phoneFieldController: PhoneFieldController
    /**
     * The current attachment; null means no image. It is written to the saved state under
     * STATE_IMAGE and read back in onActivityCreated.
     */
    private var imageUri: Uri? = null

    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Holds the same list the spinner adapter shows, so an empty list here means the spinner is
     * hidden.
     */
    private var themeTopics: List<FeedbackTopic> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the inflated views, so it is created here rather than in onCreate; every later
        // phone call goes through this controller.
        phoneFieldController = PhoneFieldController(feedbackPhoneField.prefixView, feedbackPhoneField.fieldView)

        initThemeTopicsField()
        initAcceptRulesFields()
        initViewListeners()
    }

    private fun initThemeTopicsField() {
        themeTopics = franchisePrefs.feedbackTopics.topics
        feedbackThemeSpinner.adapter = ViewUtils.getSpinnerAdapter(context, themeTopics)
        feedbackThemeSpinner.visibility = if (themeTopics.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initAcceptRulesFields() {
        val rulesUrl = franchisePrefs.loyaltyRulesUrl
        val showRules = !rulesUrl.isNullOrEmpty()
        feedbackAcceptRulesContainer.visibility = if (showRules) View.VISIBLE else View.GONE

        feedbackAcceptRulesCheckbox.setCheckedChangeListener {
            feedbackSendButton.isEnabled = it
        }

        // With no rules URL the container is hidden and the box starts checked, so sending is not
        // blocked by a checkbox the user cannot see. The next line sets the button directly rather
        // than relying on the listener firing for an unchanged state.
        feedbackAcceptRulesCheckbox.isChecked = !showRules
        feedbackSendButton.isEnabled = feedbackAcceptRulesCheckbox.isChecked
    }

    private fun initViewListeners() {
        feedbackClearAttachedFileView.setOnClickListener { clearAttachment() }
        feedbackAttachFileView.setOnClickListener {
            pickMediaFromGallery()
        }
        feedbackRulesLinkView.setOnClickListener {
            activity?.let { it.startDesignWeb(franchisePrefs.loyaltyRulesUrl) }
        }
        feedbackSendButton.setOnClickListener { sendForm() }
        feedbackPhoneField.setOnPrefixClickListener { showSelectCountry() }
    }

    private fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY).show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(request: Int, isoCode: String) {
        when (request) {
            // Only the country request is handled; the ISO code goes to the presenter rather than
            // straight to the phone field.
            DIALOG_COUNTRY -> presenter.setCountryCode(isoCode)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored here, after the views exist, so updateImageStatus can draw the thumbnail.
            imageUri = savedInstanceState.getParcelable(STATE_IMAGE)
            updateImageStatus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_IMAGE, imageUri)
    }

    override fun onResume() {
        super.onResume()
        // An attached image was already drawn by onActivityResult or the state restore, so only
        // the empty state is redrawn on resume.
        if (imageUri == null) {
            updateImageStatus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feedback, menu)
    }

    private fun updateImageStatus() {
        feedbackClearAttachedFileView.visibility = if (imageUri != null) View.VISIBLE else View.GONE
        if (imageUri == null) {
            feedbackAttachFileView.text = getString(R.string.attach_photo)
            feedbackAttachFileIconView.setImageDrawable(getImagePlaceholder())
        } else {
            try {
                // The larger view side sets the bitmap size, for example 48 by 40 pixels gives 48.
                // Before layout both sides are 0.
                val size = Math.max(feedbackAttachFileIconView.width, feedbackAttachFileIconView.height)
                feedbackAttachFileIconView.setImageBitmap(imageUri?.let { with(FileUtils) { it.getBitmap(requireContext(), size) } })
                feedbackAttachFileView.text = getFileName(imageUri)
            } catch (e: Throwable) {
                onError(MobiException(3, e.message))
                clearAttachment()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_call)?.apply {
            // The call item is hidden when the club has no phone set, so the handler below never
            // dials an empty number.
            isVisible = !clubPrefs.phone.isNullOrBlank()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_call -> { activity?.let { it.startPhoneCall(clubPrefs.phone) }; true}
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun getFileName(uri: Uri?): String {
        // A detached fragment yields an empty name instead of failing.
        val context = context ?: return ""
        return uri?.let { with(FileUtils) { it.getFileName(context) } } ?: ""
    }

    private fun getImagePlaceholder(): Drawable? {
        return context?.let {
            DrawableProcessor(it)
                .getDrawableWithTint(R.drawable.ic_image_outline_black_24dp, palette.icon)
        }
    }

    private fun clearAttachment() {
        imageUri = null
        updateImageStatus()
    }

    private fun pickMediaFromGallery() {
        activity?.let { activity ->
            RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                ?.onErrorReturn {
                    // A permission error is reported, then turned into false so the filter below
                    // drops it and no error reaches subscribe.
                    onError(it); false
                }
                // continue only when the permission was granted
                ?.filter(FeedbackFragmentPickMediaFromGalleryClosure3)
                ?.subscribe {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    startActivityForResult(intent, REQUEST_GALLERY_FILE)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no context the whole result is ignored, including the fallback to super.
        context?.let {
            when (requestCode) {
                REQUEST_GALLERY_FILE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        data?.data?.let {
                            this.imageUri = it
                            updateImageStatus()
                        }
                    }
                }
                REQUEST_CAMERA -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The camera result carries no data Uri here; the image is read from the
                        // temp Uri FileUtils provides.
                        this.imageUri = FileUtils.getTempImageUri(it)
                        updateImageStatus()
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDataLoaded(data: FormViewModel) {
        // Prefills only empty fields, so data loaded again does not overwrite what the user typed.
        // The phone mask is always applied first so the number is set against the current mask.
        if (feedbackEmailField.text.isNullOrBlank()) {
            feedbackEmailField.setText(data.customer.email)
        }

        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData()) {
            phoneFieldController.setPhone(data.customer.phone)
        }
    }

    private fun sendForm() {
        val feedbackTopic = feedbackThemeSpinner.selectedItem as? FeedbackTopic
        val phoneNumber = getPhoneFieldValue()
        val email = getEmailFieldValue()
        val sourceMessage = feedbackMessageField.text.toString().trim()
        val message = "$sourceMessage \n\n${getDebugInfo()}"
        // The attachment is copied before the checks below, but a copy error is shown only after
        // topic, contact and message pass.
        val (attachedFilename, copyFileError) = getCompressedImageUri()

        // A topic is required only when topics exist; with an empty spinner a null topic is sent.
        if (feedbackTopic == null && feedbackThemeSpinner.adapter.isEmpty.not()) {
            showSnackbar(R.string.feedback_choose_topic)
        } else
            when {
                // Either contact is enough. An email failing the pattern counts as blank, so "abc"
                // with an empty phone shows this message.
                phoneNumber.isBlank() && email.isBlank() -> {
                    showSnackbar(R.string.feedback_fill_phone_or_email)
                }
                sourceMessage.isEmpty() ->
                    showSnackbar(R.string.feedback_message_is_required)
                copyFileError != null ->
                    onError(
                        MobiException(
                            3,
                            copyFileError.localizedMessage ?: copyFileError.message
                        )
                    )
                else ->
                    presenter.sendFeedbackForm(
                        email,
                        phoneNumber,
                        feedbackTopic,
                        message,
                        attachedFilename
                    )
            }
    }

    private fun getPhoneFieldValue(): String {
        return phoneFieldController.getPhoneOnlyDigits()
    }

    private fun getEmailFieldValue(): String {
        val email = feedbackEmailField.text.toString().trim()
        // An invalid address is treated as missing rather than reported on its own.
        return if (checkEmailField(email)) email else ""
    }

    private fun checkEmailField(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun getCompressedImageUri(): Pair<String?, Throwable?> {
        // runCatching turns a copy failure into the second pair value. A missing context or no
        // attachment gives (null, null), meaning nothing is attached and no error is raised.
        val result = runCatching {
            val context = context ?: return@runCatching null
            imageUri?.let {
                with(FileUtils) { it.copyImageToTempCacheFile(context).path }
            }
        }
        return Pair(result.getOrNull(), result.exceptionOrNull())
    }

    /**
     * Appended to the message body after a blank line, together with the device manufacturer and
     * model.
     */
    private fun getDebugInfo(): String =
        "[version = 4.2 (4), " +
                "build = 353.20210525, " +
                "device = ${Build.MANUFACTURER} ${Build.MODEL}]"

    override fun onFormSent() {
        showSnackbar(R.string.on_feedback_sent)
        // The 2000 ms delay leaves the snackbar on screen before leaving. The result is delivered
        // on the main thread because it touches the activity.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.setResult(Activity.RESULT_OK)
                // When this activity is the task root, finishing would leave no screen behind, so
                // the main screen is started instead.
                if (activity?.isTaskRoot == true) {
                    activity?.let { it.startDesignMain() }
                } else {
                    activity?.finish()
                }
            }
    }

    override fun getComponentName() = "feedback"

    /**
     * The variant is ignored. The synthetic view references come from component_feedback_canvas,
     * so the cards layout must use the same view ids.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_feedback_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_feedback_cards
}
