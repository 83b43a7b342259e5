/*
 * Runs a form for renewing a card, with name, card and phone fields, the phone having a country
 * prefix. onViewCreated builds a PhoneFieldController over the phone layout, gives every EditText
 * one shared error-clearing focus listener, and wires the country picker and the send button.
 * Sending first validates the fields, marking each failing one, and only then passes trimmed text
 * and a digits-only phone to the presenter. The FormView callbacks fill still-blank fields from
 * loaded data and, once the form is sent, close the host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils

class ProfileOldProlongateFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView, CountrySelectionBottomSheetDialogFragment.OnFragmentListener {

    /**
     * A single instance is shared by every EditText that initFocusListener reaches.
     */
    private val focusListener = ClearErrorListener()
    /**
     * Set in onViewCreated; checkFields, onSendButtonClicked and onDataLoaded all read it, so they
     * must not run before the view exists.
     */
    private lateinit var phoneFieldController : PhoneFieldController

    override fun getComponentName(): String = "profile_old_prolongate"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_old_prolongate_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_old_prolongate_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phoneField = requireView().findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField)
        phoneFieldController = PhoneFieldController(phoneField.prefixView, phoneField.fieldView)

        // Walks the whole view tree from the root, so fields nested at any depth get the listener.
        initFocusListener(view)
        requireView().findViewById<EditText>(R.id.profileOldProlongateNameField).filters = ViewUtils.getNameFilter()

        requireView().findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField)
                .setOnPrefixClickListener { showSelectCountry() }
        requireView().findViewById<AppMaterialButton>(R.id.profileOldProlongateSendButton).setOnClickListener {
            onSendButtonClicked()
        }
    }

    // Attaches the error-clearing focus listener to every EditText in the hierarchy
    private fun initFocusListener(view: View) {
        if (view is EditText) {
            view.onFocusChangeListener = focusListener
        }
        if (view is ViewGroup) {
            if (view.childCount == 0) {
                return
            }
            // Recurses into each child, so the call depth follows the depth of the layout.
            for (i in 0 until view.childCount) {
                initFocusListener(view.getChildAt(i))
            }
        }
    }

    private fun showSelectCountry() {
        // The DIALOG_COUNTRY request code lets onSingleChoiceDialogResult tell this picker's
        // answer from any other.
        CountrySelectionBottomSheetDialogFragment.newInstance(DIALOG_COUNTRY).show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(requestCode: Int, isoCode: String) {
        // Results carrying any other request code are ignored.
        if (requestCode == DIALOG_COUNTRY) {
            presenter.setCountryCode(isoCode)
        }
    }

    private fun onSendButtonClicked() {
        // On failure the failing fields already show their errors and nothing is sent.
        if (!checkFields()) {
            return
        }
        val name = requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).text.toString().trim()
        val card = requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).text.toString().trim()
        // The phone is sent as digits only, unlike name and card, which are trimmed text.
        val phone = phoneFieldController.getPhoneOnlyDigits()
        presenter.sendRenewCardForm(card, name, phone)
    }

    private fun checkFields(): Boolean {
        // Each Triple holds a field, its error text id and a check, and filterNot keeps only the
        // failing ones. For example, a blank name with a valid phone leaves one entry, so the name
        // field gets its error and the method returns false. The card field has no check here.
        val listErrorFields = listOf(Triple<AppMaterialEditText4, Int, () -> Boolean>(
            requireView().findViewById(R.id.profileOldProlongateNameField),
            R.string.your_name_is_required,
            { requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).text?.isNotBlank() == true }
        ), Triple<AppMaterialEditText4, Int, () -> Boolean>(
            requireView().findViewById<AppPrefixedEditTextLayout>(R.id.profileOldProlongatePhoneField).fieldView,
            R.string.phone_is_required,
            { phoneFieldController.isValid() }
        )).filterNot { (_, _, check) -> check() }
        // Every failing field is marked in one pass, not just the first one.
        listErrorFields.forEach { (field, errorMessageId, _) ->
            field.error = getString(errorMessageId)
        }
        return listErrorFields.isEmpty()
    }

    override fun onFormSent() {
        // The local copy lets the null check hold; if the fragment has no activity, nothing
        // happens.
        val activity = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }


    override fun onDataLoaded(data: FormViewModel) {
        // Only blank fields are filled, so text the user has already typed survives a later data
        // load.
        if (requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).text.isNullOrBlank()) {
            requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateNameField).setText(data.customer.name)
        }
        // Card field visibility comes from the inherited franchisePrefs customer scheme, not from
        // the loaded data.
        requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).isVisible =
            franchisePrefs.customerScheme.isCardEnabled
        if (requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).text.isNullOrBlank()) {
            requireView().findViewById<AppMaterialEditText4>(R.id.profileOldProlongateCardField).setText(data.customer.card)
        }
        // The new mask is applied first; the customer phone is then set only when the field holds
        // no data.
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData()) phoneFieldController.setPhone(data.customer.phone)
    }
    companion object {
        /**
         * Request code passed to the country dialog and checked on its result.
         */
        private const val DIALOG_COUNTRY = 10

        fun newInstance(screenName: String): ProfileOldProlongateFragment {
            val fragment = ProfileOldProlongateFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }
}
