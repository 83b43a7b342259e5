/*
 * Lets the user enter an amount to top up an account deposit and hands it to the payment form.
 * Callers build the arguments with withArguments and pass them to newInstance, which merges them
 * into the screen bundle. configureViews then applies an optional title, hint, button text and
 * prefilled amount. A text watcher enables the action button only while the field parses to a
 * positive number, and a click starts the payment form for a result. When that form returns
 * RESULT_OK, the host activity is also finished with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class AccountDepositReplenishmentFragment : DesignFragment() {

    companion object {
        /**
         * Ties the result of the payment form started in onReplenishButtonClicked back to
         * onActivityResult.
         */
        private const val REQUEST_CODE_PAYMENT = 1000

        private const val ARG_TITLE = "arg_title"
        private const val ARG_FIELD_HINT = "arg_field_hint"
        private const val ARG_ACTION_TITLE = "arg_action_title"

        private const val ARG_DEPOSIT_ID = "arg_deposit_id"
        private const val ARG_CLUB_ID = "arg_club_id"
        private const val ARG_AMOUNT = "arg_amount"

        /**
         * Keys in args are copied over the screen bundle, so on a duplicate key the value from
         * args wins.
         */
        fun newInstance(screen: String, args: Bundle? = null) = AccountDepositReplenishmentFragment().apply {
            DesignFragment.getArgBundle(screen).also { argBundle ->
                args?.let(argBundle::putAll)
            }.also { arguments = it }
        }

        fun withArguments(
            args: Bundle? = null,
            title: String? = null,
            fieldHint: String? = null,
            actionTitle: String? = null,
            clubId: String,
            depositId: String,
            amount: Float = 0f
        ): Bundle {
            // When args is given it is filled in place and that same bundle is returned; otherwise
            // a new one is made. Null texts are stored as null and leave the matching view at its
            // default, and the default amount 0f means no prefill.
            return args?.apply {
                putString(ARG_TITLE, title)
                putString(ARG_FIELD_HINT, fieldHint)
                putString(ARG_ACTION_TITLE, actionTitle)
                putString(ARG_CLUB_ID, clubId)
                putString(ARG_DEPOSIT_ID, depositId)
                putFloat(ARG_AMOUNT, amount)
            } ?: Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_FIELD_HINT, fieldHint)
                putString(ARG_ACTION_TITLE, actionTitle)
                putString(ARG_CLUB_ID, clubId)
                putString(ARG_DEPOSIT_ID, depositId)
                putFloat(ARG_AMOUNT, amount)
            }
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_account_deposit_replenishment_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_account_deposit_replenishment_cards
    }

    override fun getComponentName(): String {
        return "profile_account_deposit_replenish"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper().setLifecycleOwner(this).setFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        initViewsListeners()
    }

    private fun initViewsListeners() {
        requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateReplenishButtonEnable()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        requireView().findViewById<AppMaterialButton>(R.id.accountDepositReplenishmentActionButton).setOnClickListener {
            onReplenishButtonClicked()
        }
    }

    private fun configureViews() {
        arguments?.getString(ARG_TITLE)?.also { title ->
            requireView().findViewById<AppTextView4>(R.id.accountDepositReplenishmentTitleView).text = title
        }
        arguments?.getString(ARG_FIELD_HINT)?.also { fieldHint ->
            requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).hint = fieldHint
        }
        arguments?.getString(ARG_ACTION_TITLE)?.also { actionTitle ->
            requireView().findViewById<AppMaterialButton>(R.id.accountDepositReplenishmentActionButton).text = actionTitle
        }
        // getFloat yields 0f for a missing key, which takeIf drops. An amount of 150f is written
        // as "150.0", and the cursor is placed after its 5 characters.
        arguments?.getFloat(ARG_AMOUNT)?.takeIf { it > 0 }?.also {
            val amountAsString = it.toString()
            requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).also { view ->
                view.setText(amountAsString)
                view.setSelection(amountAsString.length)
            }
        }
    }

    private fun updateReplenishButtonEnable() {
        requireView().findViewById<AppMaterialButton>(R.id.accountDepositReplenishmentActionButton).also {
            it.isEnabled = isValidEnteredValue()
        }
    }

    private fun isValidEnteredValue(): Boolean {
        return enteredValue > 0
    }

    /**
     * Empty or non-numeric text falls back to 0f. Combined with the > 0 check in
     * isValidEnteredValue, the inputs "", "abc", "0" and "-5" are all rejected.
     */
    private val enteredValue get() = requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).text.toString().toFloatOrNull() ?: 0f

    private fun onReplenishButtonClicked() {
        // Rechecked on click rather than relying on the button state alone.
        if (!isValidEnteredValue()) {
            return
        }
        // A missing deposit or club id makes the click do nothing, with no message shown.
        val depositId = arguments?.getString(ARG_DEPOSIT_ID) ?: return
        val clubId = arguments?.getString(ARG_CLUB_ID) ?: return
        val amount = enteredValue
        // Passes the club id, the literal "refill", a one-element list holding the deposit id, and
        // the parsed amount. The outcome returns to onActivityResult under REQUEST_CODE_PAYMENT.
        startDesignPaymentForm(PaymentFormArgsDto(clubId, "refill", listOf(depositId), amount), REQUEST_CODE_PAYMENT)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Focuses the amount field once the screen is ready, so typing can start at once.
        requireView().findViewById<AppMaterialEditText4>(R.id.accountDepositReplenishmentValueField).requestFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PAYMENT -> {
                // Any result other than RESULT_OK, such as a cancelled payment, leaves this screen
                // open for another try.
                if (resultCode == Activity.RESULT_OK) {
                    activity?.also {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
            }
        }
    }
}
