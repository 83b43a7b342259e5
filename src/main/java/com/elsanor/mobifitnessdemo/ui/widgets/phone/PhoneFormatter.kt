/*
 * Lays a digit string into a template. Each templateDigitChar slot takes the next digit, and every
 * other template character is copied. With phoneWithCode, the code is taken out of the digits and
 * put back in front as "+code ".
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

class PhoneFormatter(
    private val templateDigitChar: Char,
    private val phoneCode: String,
    private val template: String,
    private val phoneWithCode: Boolean = false
) : TextFormatter {

    override fun format(value: String): String {
        val onlyDigits = getOnlyDigits(value)
        if (!phoneWithCode) return formatBody(onlyDigits)

        // replaceFirst drops the first occurrence anywhere, not only at the start. For example,
        // code "7" and digits "79161234567" give the body "9161234567".
        val body = onlyDigits.replaceFirst(phoneCode, "").let { formatBody(it) }
        // A blank code gets no plus, but the space is still added, so the result starts with a
        // space.
        val phoneCodeWithPlus = if (phoneCode.isBlank()) "" else "+"
        return phoneCodeWithPlus + phoneCode + " " + body
    }

    fun getOnlyDigits(value: String): String {
        return value.replace(Regex("\\D"), "")
    }

    /**
     * The loop stops when either the template or the digits run out. Literal characters after the
     * last typed digit are therefore not added, and extra digits are dropped. For example,
     * template "(000) 000" with "1234" gives "(123) 4".
     */
    private fun formatBody(value: String): String {
        // An empty template returns the digits unchanged and does not limit their count.
        if (isIgnoreNeeded()) return value

        val result = StringBuilder()
        var sourceIndex = 0

        var templateIndex = 0
        while (templateIndex < template.length && sourceIndex < value.length) {
            val templateChar = template[templateIndex]

            if (!isTemplateChar(templateChar)) {
                result.append(templateChar)
            } else {
                val valueChar = value[sourceIndex]
                result.append(valueChar)
                sourceIndex += 1
            }

            templateIndex += 1
        }

        return result.toString()
    }

    private fun isIgnoreNeeded(): Boolean = template.isEmpty()

    private fun isTemplateChar(char: Char): Boolean = templateDigitChar == char
}
