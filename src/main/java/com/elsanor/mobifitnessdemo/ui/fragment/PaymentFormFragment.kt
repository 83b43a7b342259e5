/*
 * Shows a payment form whose state comes entirely from a presenter. User input from the bonus
 * slider, the account amount field, the pay buttons and the change-variant menu item is forwarded
 * to the presenter. The presenter pushes a PaymentFormViewModel back through onDataChanged, which
 * stores it and rebuilds the screen. The model's status selects either the form (bonus, account
 * and card containers) or a result message whose close button finishes the host activity. Google
 * Pay runs through paymentManager: onResume prepares the client, startGooglePayFlow launches the
 * payment and onPaymentFinished passes the token to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.AvailablePaymentVariants
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppSlider
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.ThemeUtils
import java.util.UUID

/**
 * Вью формы оплаты.
 * @see PaymentFormPresenter
 */
class PaymentFormFragment : DesignMvpFragment<PaymentFormView, PaymentFormPresenter>(), PaymentFormView,
    PaymentSelectionBottomSheetDialogFragment.OnFragmentListener, PaymentManager.PaymentProcessor {
    override fun getComponentName() = "local/payment_form"

    /**
     * Both layout hooks ignore variant, so every variant gets the same canvas or cards layout.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_payment_form_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_payment_form_cards
    }

    /**
     * Assigned in onViewCreated to one of two Google Pay buttons, so onDataChanged,
     * startGooglePayFlow and onPaymentFinished may only run after the view exists.
     */
    lateinit var gpayButton: View
    /**
     * Not assigned anywhere in this class, so it must be set from outside before onResume;
     * otherwise the lateinit access throws.
     */
    lateinit var paymentManager: PaymentManager
    /**
     * Snapshot taken when the dialog opens, so the index returned by onPaymentSelectionResult
     * refers to the same list the dialog displayed, even if model changes in between.
     */
    private var selectableVariants: AvailablePaymentVariants = AvailablePaymentVariants() // Доступные варианты оплаты для диалогового окна
    /**
     * Kept so setAccountField can detach the watcher while it writes text programmatically and
     * then reattach the same instance.
     */
    private var accountFieldTextWatcher: TextWatcher? = null
    /**
     * Last model received from the presenter; it stays a default instance until the first
     * onDataChanged, and the menu and every payment lookup read it.
     */
    private var model: PaymentFormViewModel = PaymentFormViewModel()

    lateinit var clubPrefs: ClubPrefs

    // fragment lifecycle:

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu and onPrepareOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only user drags are forwarded; values set in updateBonusDeposit arrive with fromUser
        // false and do not echo back to the presenter.
        requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                presenter.setAmount("bonus", value)
            }
        }
        // Every edit is parsed and sent as the "account" amount; empty or non-numeric text is sent
        // as 0. The returned watcher is stored for setAccountField.
        accountFieldTextWatcher = requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).addTextChangedListener(
            afterTextChanged = {
                val value = getAccountFieldValue()
                presenter.setAmount("account", value)
            }
        )
        // The regular pay button always requests the "paymentGate" method with no token.
        requireView().findViewById<AppMaterialButton>(R.id.paymentFormPayButton).setOnClickListener { presenter.payment("paymentGate") }
        // A dark background selects paymentFormGooglePayButton, otherwise the Black variant; the
        // unselected button gets no listener or state updates from this class.
        gpayButton = if (ThemeUtils.isDarkColor(palette.background)) {
            requireView().findViewById(R.id.paymentFormGooglePayButton)
        } else {
            requireView().findViewById(R.id.paymentFormGooglePayButtonBlack)
        }
        gpayButton.setOnClickListener {
            presenter.startGooglePayment()
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity()).let {
            // The client is recreated and Google Pay readiness re-checked on every resume; the
            // trailing lambda reports not-ready to the presenter.
            paymentManager.createPaymentsClient(it)
            paymentManager.preparePlatformPay(PaymentFormFragmentOnResumeClosure(presenter)) {
                presenter.onGooglePayReady(false)
            }
        }
    }

    /**
     * Returns the UUID that newInstance stored, or an empty string when the arguments lack it.
     */
    override fun getLocalSessionUuid(): String {
        return arguments?.getString(PARAM_LOCAL_SESSION_ID) ?: ""
    }

    override fun getPaymentArguments(): PaymentFormArgsDto {
        // Wraps the raw arguments Bundle, which may be null.
        return PaymentFormArgsDto(arguments)
    }

    // menu:

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.payment_form_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item shows only when there is more than one variant to switch to and the form is
        // displayed. onDataChanged invalidates the menu, so this check runs again after each model
        // update.
        menu.findItem(R.id.menu_change_payment_variant)?.isVisible = (model.variants.size > 1) && (model.status == "form")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_change_payment_variant) {
            selectPaymentVariant()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // view updates:

    override fun onDataChanged(data: PaymentFormViewModel) {
        // Stored first, because every update helper and getPayment read model rather than data.
        model = data

        val focusedView = view?.findFocus() // запомним элемент в фокусе, потому что сейчас начнется перестройка, которая сделает его недоступным
        // All four containers are hidden first, so only the branch for the current status shows
        // anything; an unknown status leaves them all hidden.
        hideAllContainers()
        when (model.status) {
            "form"                -> updateViewStateForm()
            "empty"               -> updateViewStateEmpty()
            "finish_with_success" -> updateViewStateSuccessFinish()
            "finish_with_timeout" -> updateViewStateTimeoutFinish()
            "finish_with_failure" -> updateViewStateFailureFinish()
            else -> {}
        }

        // A zero or negative amount or a missing format gives an empty string. For example, an
        // amount of 0 passes "" to setTextOrHide.
        val moneyString = if (model.amount.toDouble() <= 0.0 || model.moneyFormat == null) "" else model.moneyFormat?.format(model.amount) ?: ""
        requireView().findViewById<AppTextView4>(R.id.paymentFormTotalView).setTextOrHide(moneyString)
        // Visibility follows isSelectionEnabled, while clickability follows isPaymentEnabled(), so
        // the button can be visible but disabled.
        requireView().findViewById<AppMaterialButton>(R.id.paymentFormPayButton).visibility = if (model.isSelectionEnabled) View.VISIBLE else View.GONE
        requireView().findViewById<AppMaterialButton>(R.id.paymentFormPayButton).isEnabled = model.isPaymentEnabled()
        gpayButton.visibility = if (model.isGooglePayAllowed) View.VISIBLE else View.GONE
        gpayButton.isEnabled = model.isGooglePayEnabled
        requireView().findViewById<AppProgressBar4>(R.id.paymentFormProgressBar).visibility = if (model.isLoading) View.VISIBLE else View.GONE
        // Forces onPrepareOptionsMenu to re-evaluate the change-variant item against the new
        // model.
        activity?.invalidateOptionsMenu()
        focusedView?.requestFocus()
    }

    // ui:

    override fun startWebPayFlow(url: String, transactionUuid: String?) {
        // Delegates to the inherited performPurchase with the gateway URL and optional transaction
        // id.
        performPurchase(url, transactionUuid)
    }

    override fun startGooglePayFlow(properties: PaymentManager.PaymentProperties.GooglePay) {
        // Blocks a second launch while the flow runs; onPaymentFinished makes the button clickable
        // again.
        gpayButton.isClickable = false
        // Passes the fixed request code 52 and the "googlePay" method key together with the
        // presenter's properties.
        paymentManager.performPayment(requireActivity(), 52, "googlePay", properties)
    }

    override fun onPaymentSelectionResult(requestCode: Int, selectedIndex: Int) {
        when (requestCode) {
            DIALOG_ID_CHANGE_PAYMENT_VARIANT -> {
                // getOrNull drops an out-of-range index instead of throwing; results for other
                // request codes are ignored.
                selectableVariants.items.getOrNull(selectedIndex)?.let {
                    presenter.setVariant(it.id)
                }
            }
        }
    }

    override fun onPaymentFinished(resultCode: Int, data: Intent?) {
        // paymentManager decides from resultCode and data whether the lambda runs. When it does,
        // the token is sent to the presenter as a "googlePay" payment.
        paymentManager.onPaymentFinished(
            resultCode, data
            ) { paymentToken ->
                presenter.payment("googlePay", paymentToken)
            }
        // Restored whatever the outcome, so a cancelled or failed attempt can be retried.
        gpayButton.isClickable = true
    }

    private fun updateViewStateEmpty() {
        val text = getString(R.string.payment_without_variants)
        // The "empty" and "failure" statuses close with RESULT_CANCELED, while "success" and
        // "timeout" close with RESULT_OK.
        showMessage(text) { closeWithCancel() }
    }

    private fun updateViewStateSuccessFinish() {
        val text = getString(R.string.purchase_snackbar_success)
        showMessage(text) { closeWithSuccess() }
    }

    private fun updateViewStateFailureFinish() {
        val text = getString(R.string.payment_refused)
        showMessage(text) { closeWithCancel() }
    }

    private fun updateViewStateTimeoutFinish() {
        val text = getString(R.string.payment_waiting_timeout)
        showMessage(text) { closeWithSuccess() }
    }

    private fun updateViewStateForm() {
        // True when the selected variant combines more than one payment. Only then are the slider
        // and the account field enabled; a single-payment variant shows its amounts read-only.
        val hasVariants = (model.getSelectedVariant().payments.size > 1)
        updateBonusDeposit(hasVariants)
        updateAccountDeposit(hasVariants)
        updateCard()
    }

    private fun updateColors(textView: AppTextView4, sum: Number) {
        // The tint is chosen by the sign of sum: a positive value gets one tint enum, zero or
        // negative the other. applyStyle then reapplies the current palette and scheme.
        textView.setTextTintEnum(if (sum.toFloat() > 0) 15 else 8)
        textView.setBgTintEnum(if (sum.toFloat() > 0) 15 else 8)
        textView.applyStyle(palette, schemeProperties)
    }

    private fun updateBonusDeposit(hasVariants: Boolean) {
        val pmnt = getBonusPayment()
        // The container is visible only when the selected variant contains a "bonus" payment.
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormBonusDepositContainer).visibility = if (pmnt != null) View.VISIBLE else View.GONE
        pmnt?.let { payment ->
            val max = payment.max.toInt()
            val balance = payment.balance.toInt()
            val sum = payment.amount.toFloat()
            val balanceStr = resources.getQuantityString(R.plurals.bonuses, balance, balance)
            val maxStr = resources.getQuantityString(R.plurals.bonuses, max, max)
            requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositBalanceView).text = getString(R.string.payment_type_balance_template, balanceStr)
            updateColors(requireView().findViewById(R.id.paymentFormBonusDepositBalanceView), balance)
            requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositValueView).isVisible = balance > 0
            requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositValueView).text = model.moneyFormat?.getPriceDisplayFormat()?.format(sum)
            requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositDescriptionView).isVisible = balance > 0
            requireView().findViewById<AppTextView4>(R.id.paymentFormBonusDepositDescriptionView).text = getString(R.string.payment_by_bonus_max, maxStr)
            requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).isVisible = balance > 0
            requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).isEnabled = hasVariants
            requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).valueFrom = 0f
            // The range is capped by both limits. For example, a balance of 300 and a max of 200
            // give a range of 0..200.
            requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).valueTo = Math.min(balance, max).toFloat()
            // Assigning only on a real change avoids firing slider change events for a value that
            // is already shown.
            if (requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).value != sum) {
                requireView().findViewById<AppSlider>(R.id.paymentFormBonusDepositSlider).value = sum
            }
        }
    }

    private fun updateAccountDeposit(hasVariants: Boolean) {
        val pmnt = getAccountPayment()
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormAccountDepositContainer).visibility = if (pmnt != null) View.VISIBLE else View.GONE
        pmnt?.let { payment ->
            val amountTotal = model.amount.toFloat()
            // The currency text is the formatted zero with every "0" character removed. For
            // example, if format(0) returned "0 ₽", the result would be " ₽".
            val currency = model.moneyFormat?.format(0)?.replace("0", "") ?: ""
            val amount = payment.amount.toFloat()
            val bonusBalance = getBonusPayment()?.balance?.toFloat() ?: 0.0f
            val hasCard = (getCardPayment() != null)
            val accountBalance = payment.balance.toFloat()
            val hasAccountBalance = accountBalance > 0
            // Bonus balance plus account balance must cover the total. For example, 100 + 400
            // against a total of 500 is true.
            val hasFullAccountBalance = (bonusBalance + accountBalance) >= amountTotal
            // Having a card payment in the variant counts as sufficient whatever the balances are.
            val sufficientFunds = hasCard || hasFullAccountBalance
            val accountBalanceStr = model.moneyFormat?.format(accountBalance)
            requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositBalanceView).text = getString(R.string.payment_type_balance_template, accountBalanceStr)
            updateColors(requireView().findViewById(R.id.paymentFormAccountDepositBalanceView), accountBalance)
            requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).isVisible = hasAccountBalance
            requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).isEnabled = hasVariants
            requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositCurrencyView).isVisible = hasAccountBalance
            requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositCurrencyView).text = currency
            // Skipped when the field already parses to amount, so the presenter's echo of a typed
            // value does not rewrite the field mid-edit.
            setAccountField(amount)
            requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositDescriptionView).isVisible = hasAccountBalance
            // The first matching case wins. A bonus balance of 500 against a total of 500 shows
            // the full-by-bonus text. Bonus 100 plus account 300 against 500, with no card, shows
            // the insufficient-funds text.
            requireView().findViewById<AppTextView4>(R.id.paymentFormAccountDepositDescriptionView).text = when {
                bonusBalance == amountTotal -> getString(R.string.payment_full_by_bonus_account)
                !sufficientFunds -> getString(R.string.payment_insufficient_funds_available)
                hasAccountBalance -> getString(R.string.payment_with_usage_deposit_account)
                else -> ""
            }
        }
    }

    private fun updateCard() {
        val pmnt = getCardPayment()
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormCardContainer).visibility = if (pmnt != null) View.VISIBLE else View.GONE
        pmnt?.let { payment ->
            val amountTotal = model.amount.toDouble()
            val bonusAmount = getBonusPayment()?.amount?.toDouble() ?: 0.0
            val accountAmount = getAccountPayment()?.amount?.toDouble() ?: 0.0
            val cardAmount = payment.amount.toDouble()
            requireView().findViewById<AppTextView4>(R.id.paymentFormCardValueField).text = model.moneyFormat?.format(payment.amount) ?: ""
            requireView().findViewById<AppTextView4>(R.id.paymentFormCardDescriptionView).text = when {
                cardAmount == amountTotal -> getString(R.string.payment_full_by_card)
                cardAmount > 0 -> getString(R.string.payment_part_by_card)
                bonusAmount == amountTotal -> getString(R.string.payment_full_by_bonus_account)
                bonusAmount + accountAmount == amountTotal -> getString(R.string.payment_full_by_deposit_account)
                else -> ""
            }
        }
    }

    private fun hideAllContainers() {
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormBonusDepositContainer).visibility = View.GONE
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormAccountDepositContainer).visibility = View.GONE
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormCardContainer).visibility = View.GONE
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormResultMessageContainer).visibility = View.GONE
    }

    private fun showMessage(text: String, closeAction: () -> Unit) {
        // The close listener is replaced on each call, so only the latest status's close action
        // runs.
        requireView().findViewById<AppLinearLayout>(R.id.paymentFormResultMessageContainer).visibility = View.VISIBLE
        requireView().findViewById<AppTextView4>(R.id.paymentFormResultMessageView).setTextOrHide(text)
        requireView().findViewById<AppMaterialButton>(R.id.paymentFormResultCLoseButton).setOnClickListener(PaymentFormFragmentShowMessageClosure(closeAction))
    }

    private fun selectPaymentVariant() {
        // A dialog already showing under this tag blocks a second one, for example after a quick
        // double tap.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_CHANGE_PAYMENT_VARIANT) != null) {
            return
        }
        // The variant list is rebuilt from the current model just before showing the dialog.
        selectableVariants = getAvailablePaymentVariants()
        PaymentSelectionBottomSheetDialogFragment.newInstance(selectableVariants, DIALOG_ID_CHANGE_PAYMENT_VARIANT).show(childFragmentManager, DIALOG_TAG_CHANGE_PAYMENT_VARIANT)
    }

    // change fields

    /**
     * Установить значение для поля оплаты со счета.
     */
    private fun setAccountField(value: Float) {
        // The watcher is removed during setText so the programmatic text is not reported to the
        // presenter. The cursor is then moved to the end and the watcher reattached.
        if (getAccountFieldValue() == value) return
        requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).removeTextChangedListener(accountFieldTextWatcher)
        // With no moneyFormat, setText receives null.
        requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).setText(model.moneyFormat?.getPriceDisplayFormat()?.format(value))
        requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).setSelection(requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).length())
        requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).addTextChangedListener(accountFieldTextWatcher)
    }

    /**
     * Surrounding whitespace is trimmed; null, empty or non-numeric text yields 0f.
     */
    private fun getAccountFieldValue() = requireView().findViewById<AppMaterialEditText4>(R.id.paymentFormAccountDepositField).text?.toString()?.trim()?.toFloatOrNull() ?: 0.0f

    // navigate:

    /**
     * Получить доступные способы оплаты
     */
    private fun getAvailablePaymentVariants(): AvailablePaymentVariants {
        // A card variant is always enabled. A single-payment variant needs a balance at least
        // equal to amount: 500 against a balance of 400 is disabled. A multi-payment variant needs
        // a positive balance on its first payment.
        val amount = model.amount.toDouble()
        return AvailablePaymentVariants(
            items = model.variants.map { variant ->
                val payment = variant.payments.firstOrNull()
                val type = payment?.type
                val balance = payment?.balance?.toDouble() ?: 0.0
                val enabled = (type == "card") || ((variant.payments.size == 1) && (amount <= balance)) || ((variant.payments.size > 1) && (balance > 0))
                AvailablePaymentVariants.Item(
                    id = variant.id,
                    iconId = getPaymentTypeIconId(type),
                    title = getPaymentTitle(variant.title, type),
                    subtitle = getPaymentSubtitle(type, balance, enabled),
                    enabled = enabled
                )
            }
        )
    }

    /**
     * Иконка для типа оплаты.
     */
    private fun getPaymentTypeIconId(type: String?) = when (type) {
        "card" -> R.drawable.ic_card_outline_black_24dp
        "bonus" -> R.drawable.ic_points_outline_black_24dp
        "account" -> R.drawable.ic_money_outline_black_24dp
        else -> 0
    }

    /**
     * Текст для названия способа оплаты.
     */
    private fun getPaymentTitle(variantTitle: String, type: String?) =
        if (variantTitle.isNotBlank()) {
            // A non-blank variant title wins over the default title for the type.
            variantTitle
        } else {
            // An unknown or null type gives an empty title.
            when (type) {
                "card" -> getString(R.string.payment_variant_card)
                "bonus" -> getString(R.string.payment_variant_bonus)
                "account" -> getString(R.string.payment_variant_account)
                else -> ""
            }
        }

    /**
     * Текст для суммы оплаты [balance].
     */
    private fun getPaymentSubtitle(type: String?, balance: Number, enabled: Boolean) : String =
        if (!enabled) {
            // A disabled variant always shows the not-enough-funds text, whatever its type.
            getString(R.string.payment_not_enough_funds)
        } else {
            when (type) {
                "card" -> ""
                "bonus" -> resources.getQuantityString(R.plurals.bonuses, balance.toInt(), balance.toInt())
                "account" -> model.moneyFormat?.format(balance) ?: ""
                else -> ""
            }.let {
                // A non-blank balance is wrapped in the balance template; card and unknown types
                // keep an empty subtitle.
                if (it.isBlank()) "" else getString(R.string.payment_type_balance_template, it)
            }
        }

    private fun getBonusPayment(): PaymentFormViewModel.Payment? = getPayment("bonus")
    private fun getAccountPayment(): PaymentFormViewModel.Payment? = getPayment("account")
    private fun getCardPayment(): PaymentFormViewModel.Payment? = getPayment("card")

    /**
     * Returns the first payment of that type in the selected variant, or null. That null is what
     * hides the corresponding container.
     */
    private fun getPayment(type: String): PaymentFormViewModel.Payment? = model.getSelectedVariant().payments.firstOrNull { it.type == type }

    private fun closeWithSuccess() {
        // Does nothing when the fragment is detached and activity is null.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun closeWithCancel() {
        // Does nothing when the fragment is detached and activity is null.
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        private const val DIALOG_ID_CHANGE_PAYMENT_VARIANT = 1
        private const val DIALOG_TAG_CHANGE_PAYMENT_VARIANT = "dialog_change_payment_variant"
        private const val PARAM_LOCAL_SESSION_ID = "local_session_uuid"

        /**
         * Создать экземпляр вью.
         */
        fun newInstance(screen: String, extras: Bundle? = null): PaymentFormFragment {
            return PaymentFormFragment().apply {
                // The screen's base bundle is filled first; any extras are merged over it.
                arguments = DesignFragment.getArgBundle(screen).apply {
                    extras?.let {
                        putAll(it)
                    }
                    // Written after the extras, so each instance always gets a fresh session UUID
                    // that extras cannot override.
                    putString(PARAM_LOCAL_SESSION_ID, UUID.randomUUID().toString())
                }
            }
        }
    }
}
