package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Palette-styled alert dialog whose title, message, buttons, request code and params come from the
 * arguments that [BaseDialogBuilder] writes. Subclasses react to the buttons through
 * [onPositiveButtonClicked] and [onNegativeButtonClicked], and reach their caller through
 * [listener]: the target fragment, else the parent fragment, else the activity, whichever
 * implements [listenerClass].
 */
open class BaseDialogFragment<L : Any> : DesignDialogFragment() {

    open val listenerClass: Class<L>? = null

    val listener: L?
        get() {
            val type = listenerClass ?: return null
            return listOf(targetFragment, parentFragment, activity)
                .firstOrNull { type.isInstance(it) }
                ?.let { type.cast(it) }
        }

    protected val requestCode: Int
        get() = arguments?.getInt(ARG_REQUEST_CODE) ?: 0

    protected val params: Bundle
        get() = arguments?.getBundle(ARG_PARAMS) ?: Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = buildDialog().create()

    protected fun buildDialog(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(requireContext())
        getText(ARG_TITLE)?.let { builder.setTitle(it) }
        getText(ARG_MESSAGE)?.let { builder.setMessage(it) }
        getText(ARG_POSITIVE_TEXT)?.let { text ->
            builder.setPositiveButton(text) { _, _ -> onPositiveButtonClicked() }
        }
        getText(ARG_NEGATIVE_TEXT)?.let { text ->
            builder.setNegativeButton(text) { _, _ -> onNegativeButtonClicked() }
        }
        return builder
    }

    open fun onPositiveButtonClicked() {
    }

    open fun onNegativeButtonClicked() {
    }

    // A text is kept either as a string or, when the builder had no context, as a resource id
    private fun getText(key: String): CharSequence? {
        val args = arguments ?: return null
        return args.getCharSequence(key)
            ?: args.getInt(key + RES_SUFFIX).takeIf { it != 0 }?.let { getString(it) }
    }

    /** Fluent builder of the arguments; [B] is the concrete builder, which each setter returns. */
    open class BaseDialogBuilder<B : BaseDialogBuilder<B>>(protected val context: Context?) {

        val args = Bundle()

        private var targetFragment: Fragment? = null

        fun setTitle(title: CharSequence?): B = putText(ARG_TITLE, title)

        fun setTitle(@StringRes titleRes: Int): B = putText(ARG_TITLE, titleRes)

        fun setMessage(message: CharSequence?): B = putText(ARG_MESSAGE, message)

        fun setMessage(@StringRes messageRes: Int): B = putText(ARG_MESSAGE, messageRes)

        fun setPositiveButtonText(text: CharSequence?): B = putText(ARG_POSITIVE_TEXT, text)

        fun setPositiveButtonText(@StringRes textRes: Int): B = putText(ARG_POSITIVE_TEXT, textRes)

        fun setNegativeButtonText(text: CharSequence?): B = putText(ARG_NEGATIVE_TEXT, text)

        fun setNegativeButtonText(@StringRes textRes: Int): B = putText(ARG_NEGATIVE_TEXT, textRes)

        fun setCancelable(cancelable: Boolean): B = self { args.putBoolean(ARG_CANCELABLE, cancelable) }

        fun setRequestCode(requestCode: Int): B = self { args.putInt(ARG_REQUEST_CODE, requestCode) }

        /** Handed back unchanged to the listener together with the request code. */
        fun setParams(params: Bundle): B = self { args.putBundle(ARG_PARAMS, params) }

        /** The fragment that hears the answer; it must be shown in the same fragment manager. */
        fun setTargetFragment(fragment: Fragment): B = self { targetFragment = fragment }

        fun <F : BaseDialogFragment<*>> build(fragmentClass: Class<F>): F {
            val fragment = fragmentClass.getDeclaredConstructor().newInstance()
            fragment.arguments = Bundle(args)
            targetFragment?.let {
                @Suppress("DEPRECATION")
                fragment.setTargetFragment(it, args.getInt(ARG_REQUEST_CODE))
            }
            return fragment
        }

        private fun putText(key: String, text: CharSequence?): B = self {
            args.remove(key + RES_SUFFIX)
            args.putCharSequence(key, text)
        }

        private fun putText(key: String, @StringRes textRes: Int): B = self {
            val text = context?.getString(textRes)
            if (text != null) {
                args.putCharSequence(key, text)
            } else {
                args.remove(key)
                args.putInt(key + RES_SUFFIX, textRes)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private inline fun self(block: () -> Unit): B {
            block()
            return this as B
        }
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val RES_SUFFIX = "_RES"
    }
}
