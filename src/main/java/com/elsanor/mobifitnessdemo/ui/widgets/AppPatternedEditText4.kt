/*
 * Keeps the raw input, realText, apart from what the field shows, which is realText laid into a
 * mask pattern. In the mask, '0' takes a digit, 'A' a letter and '#' any character; other
 * characters, and every position before fixedPrefixSize, are copied as they are. A TextWatcher
 * added by each constructor rebuilds a candidate realText from each edit and keeps it only if
 * isValueValid accepts it. updateText then redraws the masked string with the caret at its end.
 * The forcingText flag is shared by updateText, clear and the watcher so that setText calls made
 * by the view are not read back as typing. The pattern starts empty, so setPattern must run before
 * any input is accepted.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.views.SelectionPreventingCallback

class AppPatternedEditText4 : AppMaterialEditText4 {

    companion object {

        /**
         * Mask characters: past fixedPrefixSize, '0' accepts only a digit, 'A' only a letter and
         * '#' anything; isValueValid checks the first two and lets '#' through.
         */
        private const val DIGIT_CHAR = '0'
        private const val LETTER_CHAR = 'A'
        private const val ANY_CHAR = '#'
        private val PATTERN_CHARACTERS = setOf(DIGIT_CHAR, LETTER_CHAR, ANY_CHAR)
    }

    interface RealTextChangedListener {

        fun onTextChanged()
    }

    /**
     * Unmasked input holding only the characters typed into pattern slots; the displayed text is
     * always derived from it by realTextToPattern.
     */
    var realText = ""
        private set
    private var fixedPrefixSize: Int = 0
    private var pattern: String = ""
    /**
     * Pattern characters after the fixed prefix, one per accepted input character. pattern and
     * fixedPrefixSize are initialised first, so this starts as an empty string, and only empty
     * input is valid until setPattern runs.
     */
    private var validation: String? = getPatternOnly()
    /**
     * Number of leading pattern characters shown while realText is empty and
     * isPatternPrefixAlwaysVisible is set; it is used as a substring end, so it must not exceed
     * the pattern length.
     */
    private var alwaysVisibleCharCount: Int = 0
    /**
     * True while the view changes its own text; the watcher returns early, so the setText in
     * updateText does not re-enter the watcher and call updateText again.
     */
    private var forcingText = false

    var isPatternPrefixAlwaysVisible = true
    private val realTextChangedListeners = mutableListOf<RealTextChangedListener>()

    /**
     * All three constructors install the same watcher and then draw the initial prefix.
     */
    constructor(context: Context) : super(context) {
        setLongClickable(false)
        customSelectionActionModeCallback = SelectionPreventingCallback()
        addTextChangedListener(object : TextWatcher {
            // Candidate realText built across the three callbacks of one edit; it is committed
            // only in afterTextChanged.
            var newRealText = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (forcingText) return

                // Starts from the committed realText and removes the count replaced display
                // characters from its end, because updateText always puts the caret back at the
                // end. A deleted literal such as '-' therefore also removes one real character.
                // Example: display "0-12", backspace gives count 1, so "12" becomes "1".
                newRealText = realText
                // handle backspace
                if (count > 0 && newRealText.length >= count) {
                    newRealText = newRealText.substring(0, newRealText.length - count)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (forcingText) return

                // Appends the inserted characters; typing '3' after "0-12" turns newRealText "12"
                // into "123".
                if (count > 0) {
                    newRealText += s.subSequence(start, (start + count))
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (forcingText) return

                // A rejected candidate leaves realText as it was, but updateText still runs, so
                // the display is redrawn from the old value and the keystroke disappears.
                if (isValueValid(newRealText)) {
                    realText = newRealText
                    dispatchRealTextChanged()
                }
                updateText()
            }
        })
        updateText()
    }

    /**
     * Same setup as the one-argument constructor, with XML attributes passed to the parent.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLongClickable(false)
        customSelectionActionModeCallback = SelectionPreventingCallback()
        addTextChangedListener(object : TextWatcher {
            var newRealText = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (forcingText) return

                newRealText = realText
                // handle backspace
                if (count > 0 && newRealText.length >= count) {
                    newRealText = newRealText.substring(0, newRealText.length - count)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (forcingText) return

                if (count > 0) {
                    newRealText += s.subSequence(start, (start + count))
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (forcingText) return

                if (isValueValid(newRealText)) {
                    realText = newRealText
                    dispatchRealTextChanged()
                }
                updateText()
            }
        })
        updateText()
    }

    /**
     * Same setup again, also passing the default style attribute to the parent.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setLongClickable(false)
        customSelectionActionModeCallback = SelectionPreventingCallback()
        addTextChangedListener(object : TextWatcher {
            var newRealText = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (forcingText) return

                newRealText = realText
                // handle backspace
                if (count > 0 && newRealText.length >= count) {
                    newRealText = newRealText.substring(0, newRealText.length - count)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (forcingText) return

                if (count > 0) {
                    newRealText += s.subSequence(start, (start + count))
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (forcingText) return

                if (isValueValid(newRealText)) {
                    realText = newRealText
                    dispatchRealTextChanged()
                }
                updateText()
            }
        })
        updateText()
    }

    /**
     * Called by setRealText, by accepted edits and by state restore; clear does not call it.
     */
    internal fun dispatchRealTextChanged() {
        realTextChangedListeners.forEach { it.onTextChanged() }
    }

    /**
     * Recomputes validation from the new pattern and prefix size and redraws; realText is kept as
     * it is and laid into the new pattern.
     */
    fun setPattern(pattern: String, fixedPrefixSize: Int) {
        this.pattern = pattern
        this.fixedPrefixSize = fixedPrefixSize
        validation = getPatternOnly()
        updateText()
    }

    fun setAlwaysVisibleCharCount(alwaysVisibleCharCount: Int) {
        this.alwaysVisibleCharCount = alwaysVisibleCharCount
        updateText()
    }

    /**
     * With clearFromPattern the text is taken as already masked and its slot characters are
     * extracted; otherwise it is stored without going through isValueValid.
     */
    fun setRealText(text: String, clearFromPattern: Boolean) {
        realText = if (clearFromPattern) clearFromPatternFields(text) else text
        dispatchRealTextChanged()
        updateText()
    }

    /**
     * Takes the characters of s at positions that are pattern slots past the fixed prefix,
     * stopping at the end of the shorter of s and pattern. Example: pattern "0-000",
     * fixedPrefixSize 1, s "0-12" gives "12". When no slot character is found, an empty string
     * is returned instead.
     */
    private fun clearFromPatternFields(s: String): String {
        if (s.isBlank()) return ""

        val stringBuilder = StringBuilder()
        for (i in pattern.indices) {
            if (i >= s.length) {
                break
            }
            if (isPatternChar(pattern[i]) && i >= fixedPrefixSize) {
                stringBuilder.append(s[i])
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Empties the field without notifying listeners and without redrawing, so the always-visible
     * prefix is not shown until the next updateText.
     */
    fun clear() {
        forcingText = true
        realText = ""
        setText(null)
        forcingText = false
    }

    /**
     * Redraws the mask and moves the caret to the end, which is what lets the watcher treat every
     * edit as happening at the end.
     */
    internal fun updateText() {
        forcingText = true
        val patternText = realTextToPattern()
        setText(patternText)
        setSelection(patternText.length)
        forcingText = false
    }

    /**
     * Collects the slot characters from fixedPrefixSize onward and drops literals, so pattern "+7
     * (000) 00" with prefix size 2 gives "00000".
     */
    private fun getPatternOnly(): String {
        val stringBuilder = StringBuilder()
        for (i in fixedPrefixSize..pattern.lastIndex) {
            if (isPatternChar(pattern[i])) {
                stringBuilder.append(pattern[i])
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Accepts input no longer than validation and checks each character against the slot at the
     * same index; '#' slots accept anything. With validation "0A", "1B" passes, while "B1" and
     * "1B2" fail.
     */
    internal fun isValueValid(realText: String): Boolean {
        validation ?: return false
        if (realText.length > validation!!.length) {
            return false
        }
        realText.forEachIndexed { index, c ->
            when (validation!![index]) {
                DIGIT_CHAR -> if (!c.isDigit()) return false
                LETTER_CHAR -> if (!c.isLetter()) return false
            }
        }
        return true
    }

    /**
     * Walks the pattern at index realTextCaretPos + patternCaretPos. A slot past the fixed prefix
     * takes the next real character; anything else is copied and the walk moves on. Example:
     * pattern "0-000", fixedPrefixSize 1, realText "12" emits "0", "-", "1", "2", giving "0-12".
     * Literals after the last real character are not emitted, so a trailing literal appears only
     * once the next character is typed.
     */
    private fun realTextToPattern(): String {
        val stringBuilder = StringBuilder()
        var patternCaretPos = 0
        var realTextCaretPos = 0
        while (realTextCaretPos < realText.length
            && realTextCaretPos + patternCaretPos < pattern.length
        ) {
            if (isPatternChar(pattern[realTextCaretPos + patternCaretPos])
                && (realTextCaretPos + patternCaretPos) >= fixedPrefixSize
            ) {
                stringBuilder.append(realText[realTextCaretPos])
                realTextCaretPos++
            } else {
                stringBuilder.append(pattern[realTextCaretPos + patternCaretPos])
                patternCaretPos++
            }
        }
        return if (stringBuilder.isEmpty() && isPatternPrefixAlwaysVisible) {
            getPatternPrefix()
        } else {
            stringBuilder.toString()
        }
    }

    private fun getPatternPrefix(): String {
        return pattern.substring(0, alwaysVisibleCharCount)
    }

    private fun isPatternChar(c: Char) = PATTERN_CHARACTERS.contains(c)

    /**
     * True once every slot is filled; a null validation compares null with an Int and gives false.
     */
    fun isFilled() = validation?.length == realText.length

    fun addRealTextChangedListener(listener: RealTextChangedListener) {
        realTextChangedListeners.add(listener)
    }

    fun removeRealTextChangedListener(listener: RealTextChangedListener) {
        realTextChangedListeners.remove(listener)
    }

    /**
     * Saves every mask field together with the parent state; if the parent returns null, nothing
     * of this view is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState() ?: return null
        return SavedState(state).apply {
            realText = this@AppPatternedEditText4.realText
            pattern = this@AppPatternedEditText4.pattern
            fixedPrefixSize = this@AppPatternedEditText4.fixedPrefixSize
            validation = this@AppPatternedEditText4.validation
            alwaysVisibleCharCount = this@AppPatternedEditText4.alwaysVisibleCharCount
            forcingText = this@AppPatternedEditText4.forcingText
            isPatternPrefixAlwaysVisible = this@AppPatternedEditText4.isPatternPrefixAlwaysVisible
        }
    }

    /**
     * States of another type go straight to the parent. Otherwise the fields are restored,
     * listeners are told about the restored realText, and the display is redrawn from it.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable) {
        if (parcelable !is SavedState) {
            super.onRestoreInstanceState(parcelable)
            return
        }
        super.onRestoreInstanceState(parcelable.superState)
        realText = parcelable.realText
        pattern = parcelable.pattern
        fixedPrefixSize = parcelable.fixedPrefixSize
        validation = parcelable.validation
        alwaysVisibleCharCount = parcelable.alwaysVisibleCharCount
        forcingText = parcelable.forcingText
        isPatternPrefixAlwaysVisible = parcelable.isPatternPrefixAlwaysVisible
        dispatchRealTextChanged()
        updateText()
    }

    class SavedState : BaseSavedState {

        var realText = ""
        var pattern = ""
        var fixedPrefixSize = 0
        var validation: String? = null
        var alwaysVisibleCharCount = 0
        var forcingText = false
        var isPatternPrefixAlwaysVisible = true

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads fields in exactly the order writeToParcel writes them, so a field added to one
         * must be added to the other at the same position; booleans travel as 1 or 0.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            realText = parcel.readString() ?: ""
            pattern = parcel.readString() ?: ""
            fixedPrefixSize = parcel.readInt()
            validation = parcel.readString()
            alwaysVisibleCharCount = parcel.readInt()
            forcingText = parcel.readInt() == 1
            isPatternPrefixAlwaysVisible = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            super.writeToParcel(out, i)
            out.writeString(realText)
            out.writeString(pattern)
            out.writeInt(fixedPrefixSize)
            out.writeString(validation)
            out.writeInt(alwaysVisibleCharCount)
            out.writeInt(if (forcingText) 1 else 0)
            out.writeInt(if (isPatternPrefixAlwaysVisible) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {

                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(i: Int): Array<SavedState?> {
                        return arrayOfNulls(i)
                    }
                }
        }
    }

    /**
     * Turns off keyboard suggestions, which would replace ranges of text instead of appending or
     * deleting at the end as the watcher expects.
     */
    override fun isSuggestionsEnabled() = false
}
