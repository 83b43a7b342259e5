/*
 * Derives the code, the body template and the digit-count bounds from a PhoneMask, and builds a
 * PhoneFormatter and a watcher from them. phoneWithCode says whether inputs already include the
 * code; when it is false, the code is prepended for full outputs and validation. Equality uses
 * only the derived values, and PhoneFieldController relies on it to detect a mask change.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.text.TextWatcher
import com.elsanor.mobifitnessdemo.api.models.PhoneMask

/**
 * phoneWithCode is read by the formatter only at construction; a later change affects the
 * getFullPhone methods but not the formatter.
 */
class PhoneHelper(phoneMask: PhoneMask = PhoneMask.empty, var phoneWithCode: Boolean = false) {
    private val templateDigitChar = '0'
    val phoneCode: String = phoneMask.phonePrefix.removePrefix("+")
    /**
     * For example, prefix "+7" and pattern "+7(000)000" give code "7" and template "(000)000".
     */
    private val template: String = phoneMask.phonePattern.removePrefix("+$phoneCode")
    /**
     * Both bounds include the code digits, matching getFullPhoneOnlyDigits. For example, code "7"
     * with dynamic sizes of 10 allows exactly 11 digits.
     */
    private val maxPhoneLength = phoneCode.length + phoneMask.maxDynamicSize
    private val minPhoneLength = phoneCode.length + phoneMask.minDynamicSize
    private val formatter = PhoneFormatter(templateDigitChar, phoneCode, template, phoneWithCode)
    val plusCode
        get() = if (phoneCode.isBlank()) "" else "+$phoneCode"

    val textWatcher: TextWatcher = FormattingTextWatcher(formatter)

    // Получить только тело телефона без кода маски
    fun getPhoneBody(fullPhoneNumber: String) = getOnlyDigits(fullPhoneNumber).removePrefix(phoneCode)

    fun getFullPhoneOnlyDigits(phoneNumber: String) =
        getOnlyDigits(phoneNumber).let { if (phoneWithCode) it else phoneCode + it }

    fun getOnlyDigits(phoneNumber: String) = formatter.getOnlyDigits(phoneNumber)

    fun getFullPhoneFormatted(phoneNumber: String) =
        formatPhone(phoneNumber).let { if (phoneWithCode) it else "+$phoneCode $it" }

    fun formatPhone(phoneNumber: String) = formatter.format(phoneNumber)

    /**
     * The startsWith check matters when phoneWithCode is true. With code "7", the input "8 916 123
     * 45 67" fails it.
     */
    fun isValidPhone(phoneNumber: String): Boolean {
        val digits = getFullPhoneOnlyDigits(phoneNumber)
        return (minPhoneLength..maxPhoneLength).contains(digits.length) && digits.startsWith(
            phoneCode
        )
    }

    /**
     * An empty helper makes the controller attach no watcher.
     */
    fun isEmpty() = phoneCode.isEmpty() && template.isEmpty()

    override fun equals(other: Any?): Boolean {
        return other is PhoneHelper && this.phoneCode == other.phoneCode && this.template == other.template &&
                this.maxPhoneLength == other.maxPhoneLength && this.minPhoneLength == other.minPhoneLength
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so the two stay consistent.
        var result = phoneCode.hashCode() * 31
        result = 31 * result + template.hashCode()
        result = 31 * result + maxPhoneLength
        result = 31 * result + minPhoneLength
        return result
    }
}
