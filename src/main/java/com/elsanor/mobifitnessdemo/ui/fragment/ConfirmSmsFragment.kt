/*
 * Runs the SMS code confirmation screen. It shows the phone number from the arguments, watches the
 * code field and passes a complete code to the presenter, then reports the result to the host
 * activity and finishes it. A resend countdown keeps the resend button disabled. Its remaining
 * time is written to the saved state and read back by initTimer, and onSmsSend and onGetSmsError
 * restart or end it. The presenter callbacks fade the progress bar and the result view in and out.
 * Callers build the arguments with withParams and pass them to newInstance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.ColorProcessor
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.views.RepeatConfirmSmsTimer
import kotlinx.android.synthetic.main.component_confirm_sms_canvas.view.*

class ConfirmSmsFragment : DesignMvpFragment<ConfirmSmsView, ConfirmSmsPresenter>(), ConfirmSmsView {


	/*
	Countdown until the SMS can be resent
	 */
	private var confirmSmsTimer: RepeatConfirmSmsTimer? = null

	// Number of characters that makes a complete code. onViewCreated reads it from the arguments
	// and falls back to 6 when it is missing. The field watcher uses it both to trim input and to
	// trigger submission.
	private var codeLength: Int = DEFAULT_CODE_LENGTH

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		KeyboardHelper()
			.setFragment(this)
			.setLifecycleOwner(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		codeLength = arguments?.getInt(PARAM_CODE_LENGTH, DEFAULT_CODE_LENGTH) ?: DEFAULT_CODE_LENGTH

		val processor = ColorProcessor(view.context)

		// Both views start fully transparent. A code submission fades the progress bar in, and
		// onConfirmSuccess fades the result view in.
		requireView().confirmSmsResultView.alpha = 0f
		requireView().confirmSmsProgressBar.alpha = 0f

		requireView().confirmSmsTitleView.text = getString(R.string.activity_confirm_info, getPhone())

		// Resend starts disabled. onGetSmsError enables it directly.
		requireView().confirmSmsResendButton.isEnabled = false
		requireView().confirmSmsResendButton.setOnClickListener {
			onSendSmsActivated()
		}
		requireView().confirmSmsResendButton.setTextColor(processor.getColorStateListWithAlphaStates(palette.primary))

		initTimer(savedInstanceState)
		initConfirmSmsPasswordField()
	}

	private fun getPhone(): String {
		// An empty string when no phone was passed, so the title still formats.
		return arguments?.getString(PARAM_PHONE) ?: ""
	}

	private fun initTimer(savedInstanceState: Bundle?) {
		// A fresh screen counts down 120 * 1000 = 120000 ms. After recreation the saved remaining
		// time is used instead. A saved 0 means the countdown had already ended, so no timer is
		// started.
		val currentMillis = savedInstanceState?.getLong(STATE_TIME_VALUE) ?: (120 * 1000L)
		if (currentMillis != 0L) {
			confirmSmsTimer = RepeatConfirmSmsTimer(requireView().confirmSmsResendButton, requireView().confirmSmsResendTimerView, currentMillis).apply {
				start()
			}
		}
	}

	private fun initConfirmSmsPasswordField() {
		requireView().confirmSmsPasswordField.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable?) {
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// Input longer than codeLength is trimmed. For example, pasting 8 digits with
			// codeLength 6 keeps the first 6. setText calls this listener again with length 6,
			// which then submits, and the cursor is moved to the end. Input of exactly codeLength
			// shows the progress bar and sends the code. Shorter input does nothing.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				val sequence = s ?: ""
				val length = sequence.length
				if (length > codeLength) {
					requireView().confirmSmsPasswordField.setText(sequence.take(codeLength))
					requireView().confirmSmsPasswordField.setSelection(requireView().confirmSmsPasswordField.text?.length ?: 0);
				} else if (length == codeLength) {
					requireView().confirmSmsProgressBar.visibility = View.VISIBLE
					// Hides any earlier result so that it is not visible during the new attempt.
					requireView().confirmSmsResultView.animation?.cancel()
					requireView().confirmSmsResultView.alpha = 0f
					requireView().confirmSmsProgressBar.animate()
						.setDuration(100)
						.alpha(1f)
						.setInterpolator(AccelerateInterpolator())

					presenter.sendCode(sequence.toString())
				}
			}
		})
	}

	private fun onSendSmsActivated() {
		// Clears the old code before asking the presenter to resend to the argument phone after
		// Utils.clearPhoneNumber.
		requireView().confirmSmsPasswordField.setText("")
		presenter.resendSms(Utils.clearPhoneNumber(getPhone()))
	}

	override fun onScreenReady() {
		super.onScreenReady()

		requireView().confirmSmsPasswordField.requestFocus()
	}

	override fun onConfirmSuccess() {
		requireView().confirmSmsProgressBar.animate()
			.setDuration(200)
			.alpha(0f)
			.setInterpolator(AccelerateInterpolator())

		// The 200 ms start delay matches the progress bar's 200 ms fade-out. Finishing waits for
		// the end of this 500 ms fade, about 700 ms after the call.
		requireView().confirmSmsResultView.animate()
			.setStartDelay(200)
			.setDuration(500)
			.alpha(1f)
			.setInterpolator(DecelerateInterpolator())
			.withEndAction {
				finishWithSuccess()
			}
	}

	override fun onRegistrationRequired(card: String) {
		// Result code 1 carries the card in the extra. Callers read it back with getExtraData.
		activity?.setResult(1, Intent().putExtra(EXTRA_CARD, card))
		activity?.finish()
	}

	private fun finishWithSuccess() {
		activity?.setResult(Activity.RESULT_OK)
		activity?.finish()
	}

	override fun onConfirmError() {
		// The entered code is coloured with the warning colour and stays in the field for editing.
		requireView().confirmSmsPasswordField.setTextColor(palette.warning)
		requireView().confirmSmsProgressBar.animate()
			.setDuration(200)
			.alpha(0f)
			.setInterpolator(AccelerateInterpolator())
	}

	override fun onGetSmsError() {
		// Ends the countdown early and hides its label so a new SMS can be requested at once.
		confirmSmsTimer?.onFinish()
		requireView().confirmSmsResendTimerView.visibility = View.GONE
		requireView().confirmSmsResendButton.isEnabled = true
	}

	override fun onSmsSend() {
		// Starts a fresh 120-second countdown and replaces the stored timer reference.
		confirmSmsTimer = RepeatConfirmSmsTimer(
			requireView().confirmSmsResendButton,
			requireView().confirmSmsResendTimerView,
			120 * 1000L
		).apply {
			start()
		}
		requireView().confirmSmsResendTimerView.visibility = View.VISIBLE
		requireView().confirmSmsResendButton.isEnabled = false
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Saves the remaining time while the timer runs and 0 otherwise. initTimer treats 0 as "do
		// not restart".
		val currentMillis = if (confirmSmsTimer?.isFinished == false) confirmSmsTimer?.getRemainingTime() else 0L
		outState.putLong(STATE_TIME_VALUE, currentMillis ?: 0L)

		super.onSaveInstanceState(outState)
	}

	companion object {
		private const val EXTRA_CARD = "card"

		private const val STATE_TIME_VALUE = "STATE_TIME_VALUE"

		private const val PARAM_PHONE = "param_phone"

		private const val PARAM_CODE_LENGTH = "param_code_length"

		private const val DEFAULT_CODE_LENGTH = 6

		/**
		 * Writes into the given bundle or a new one. The code length is stored only when given, so
		 * otherwise the fragment uses DEFAULT_CODE_LENGTH.
		 */
		fun withParams(bundle: Bundle? = null, phone: String, codeLength: Int? = null): Bundle {
			val result = bundle ?: Bundle()
			result.putString(PARAM_PHONE, phone)
			if (codeLength != null) {
				result.putInt(PARAM_CODE_LENGTH, codeLength)
			}
			return result
		}

		fun newInstance(screenName: String, arguments: Bundle?): ConfirmSmsFragment =
			ConfirmSmsFragment().apply {
				// Starts from the screen-name bundle, then copies the caller's entries over it, so
				// a caller key replaces an existing key of the same name.
				this.arguments = DesignFragment.getArgBundle(screenName).apply { if (arguments != null) { putAll(arguments) } }
			}

		/**
		 * Returns the card set by onRegistrationRequired, or null when the intent or extra is
		 * absent.
		 */
		fun getExtraData(intent: Intent?) = intent?.getStringExtra(EXTRA_CARD)
	}

	override fun getComponentName(): String = "sms_confirmation"

	// The variant is ignored, and there is one canvas layout.
	override fun getCanvasLayoutId(variant: String): Int {
		return R.layout.component_confirm_sms_canvas
	}

	// The variant is ignored here as well.
	override fun getCardsLayoutId(variant: String): Int {
		return R.layout.component_confirm_sms_cards
	}
}
