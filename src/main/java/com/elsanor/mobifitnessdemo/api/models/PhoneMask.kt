/*
 * Turns a phone-number mask into a display pattern and the limits on how many digits may be typed.
 * Square brackets in the mask mark optional digit runs. They are dropped from phonePattern, and
 * their digits are taken off maxDynamicSize to give minDynamicSize.
 */
package com.elsanor.mobifitnessdemo.api.models

import java.util.regex.Pattern

class PhoneMask(prefix: String? = null, pattern: String? = null) {
    companion object {
        private const val PATTERN_POSSIBLE_EMPTY_PART = "\\[(\\d*)\\]"
        @JvmStatic
        val empty: PhoneMask
            get() = PhoneMask("")
        @JvmStatic
        val default: PhoneMask = PhoneMask("7", "(000)0000000")
    }

    /**
     * A null prefix falls back to "7", even when there is no pattern.
     */
    val phonePrefix = prefix ?: "7"
    val phonePattern: String
    val maxDynamicSize: Int
    val minDynamicSize: Int

    init {
        // With no pattern, the mask has an empty display pattern and both digit limits are zero.
        if (pattern == null) {
            phonePattern = ""
            maxDynamicSize = 0
            minDynamicSize = 0
        } else {
            phonePattern = "+" + phonePrefix + pattern.replace("[", "").replace("]", "")
            // Example with prefix "7" and mask "(000)00[00]": phonePattern is "+7(000)0000", this
            // gives 7, and the loop subtracts 2 for "[00]", so minDynamicSize is 5.
            maxDynamicSize = pattern.replace("\\D".toRegex(), "").length
            val patternRequired = Pattern.compile(PATTERN_POSSIBLE_EMPTY_PART)
            var minDyn = maxDynamicSize
            val matcherRequired = patternRequired.matcher(pattern)
            while (matcherRequired.find()) {
                minDyn -= matcherRequired.group(1)?.length ?: 0
            }
            minDynamicSize = minDyn
        }
    }

    /**
     * Two masks are equal only when all four derived properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PhoneMask) {
            return (phonePattern == other.phonePattern
                    && phonePrefix == other.phonePrefix
                    && minDynamicSize == other.minDynamicSize
                    && maxDynamicSize == other.maxDynamicSize)
        }
        return false
    }

    override fun hashCode(): Int {
        var result = phonePrefix.hashCode()
        result = 31 * result + phonePrefix.hashCode()
        result = 31 * result + minDynamicSize
        result = 31 * result + maxDynamicSize
        return result
    }
}
