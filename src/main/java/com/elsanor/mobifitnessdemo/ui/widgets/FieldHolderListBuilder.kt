/*
 * Builds the list of FieldHolder entries for a customer form. Each InfoId maps to a private
 * factory that wraps a TextView in a FieldHolderBuilder with its InfoId, a group tag and
 * callbacks. Where these callbacks are written inline, one fills the view from a Customer,
 * valueToServer writes the view back into a Customer, and validator checks the view. Callers chain
 * addField and removeField, then build() returns a snapshot and empties the list so the builder
 * can be reused. Date and gender fields keep their real value in the view's tag (epoch millis or a
 * Customer.Gender) and only a display string in the text.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.DateTime

class FieldHolderListBuilder(
    context: Context,
    sourceFieldHolders: List<FieldHolder> = emptyList()
) {
    /**
     * Resource strings are read once, when the builder is constructed, and are not reread
     * afterwards.
     */
    private val dateOnlyShortPattern =
        context.getString(R.string.date_only_short_format)
    private val genderMaleTitle = context.getString(R.string.gender_male)
    private val genderFemaleTitle = context.getString(R.string.gender_female)
    private val genderEmptyTitle = context.getString(R.string.gender_is_empty)
    /**
     * The order matters: index 0 is male and 1 is female, matching getGenderByIndex and
     * genderToIndex, so a picker backed by genderTexts can convert its selected index straight to
     * a Customer.Gender.
     */
    private val genders = listOf(genderMaleTitle, genderFemaleTitle)
    private val phoneHelper = PhoneHelper()

    /**
     * The caller's list is copied, so later changes to either list do not reach the other.
     */
    private val fieldHolders: MutableList<FieldHolder> = sourceFieldHolders.toMutableList()
    /**
     * Lookup table for addField(infoId, ...); an InfoId missing from it is silently ignored. CARD,
     * CARD2, CARD_FRAME and CARD2_FRAME all share getCardFieldBuilder.
     */
    private val fieldBuilderCreators: Map<InfoId, (TextView) -> FieldHolderBuilder?> = mapOf(
        InfoId.LAST_NAME to this::getLastNameFieldBuilder,
        InfoId.FIRST_NAME to this::getFirstNameFieldBuilder,
        InfoId.MIDDLE_NAME to this::getMiddleNameFieldBuilder,
        InfoId.BIRTHDAY_FRAME to this::getBirthdayFieldBuilder,
        InfoId.GENDER_SPINNER to this::getGenderFieldBuilder,
        InfoId.EMAIL to this::getEmailFieldBuilder,
        InfoId.CARD to this::getCardFieldBuilder,
        InfoId.CARD2 to this::getCardFieldBuilder,
        InfoId.CARD_FRAME to this::getCardFieldBuilder,
        InfoId.CARD2_FRAME to this::getCardFieldBuilder,
        InfoId.PHONE to this::getPhoneFieldBuilder,
        InfoId.PHONE_ADD to this::getAdditionalPhoneFieldBuilder,
        InfoId.CAR_NUMBER to this::getCarNumberFieldBuilder,
        InfoId.PROMO_CODE to this::getPromoCodeFieldBuilder,
        InfoId.PASS_SERIES to this::getPassportSerialFieldBuilder,
        InfoId.PASS_NUMBER to this::getPassportNumberFieldBuilder,
        InfoId.PASS_DATE_FRAME to this::getPassportDateFieldBuilder,
        InfoId.PASS_CREATE_PLACE to this::getPassportPlaceFieldBuilder,
        InfoId.PASS_RES_PLACE to this::getResidencePlaceFieldBuilder
    )

    fun clearFields() {
        fieldHolders.clear()
    }

    /**
     * Removes every holder whose tag matches and returns this for chaining; with no match the list
     * is unchanged.
     */
    fun removeField(tag: String): FieldHolderListBuilder {
        fieldHolders.filter { it.tag == tag }.apply {
            if (isNotEmpty()) {
                fieldHolders.removeAll(this)
            }
        }
        return this
    }

    /**
     * Matches on infoId instead of tag. addField(FieldHolder) never adds a second holder with an
     * existing infoId, so duplicates can only come from sourceFieldHolders.
     */
    fun removeField(infoId: InfoId): FieldHolderListBuilder {
        fieldHolders.filter { it.infoId == infoId }.apply {
            if (isNotEmpty()) {
                fieldHolders.removeAll(this)
            }
        }
        return this
    }

    /**
     * Creates the builder for infoId and lets block adjust it before build(). The result then goes
     * through addField(FieldHolder), which replaces any holder with the same infoId. Nothing is
     * added when infoId has no creator, when the creator returns null, or when build() returns
     * null.
     */
    fun addField(
        infoId: InfoId,
        field: TextView,
        block: ((FieldHolderBuilder) -> Unit)? = null
    ): FieldHolderListBuilder {
        fieldBuilderCreators[infoId]?.invoke(field)?.run {
            block?.also {
                it.invoke(this)
            }
            build()?.let {
                addField(it)
            }
        }
        return this
    }

    /**
     * Keeps one holder per infoId and a stable order. For example, with [LAST_NAME, EMAIL], a new
     * EMAIL holder replaces index 1, while a PHONE holder is appended at index 2.
     */
    fun addField(fieldHolder: FieldHolder): FieldHolderListBuilder {
        val findIndex = fieldHolders.indexOfFirst { it.infoId == fieldHolder.infoId }
        if (findIndex == -1) {
            fieldHolders.add(fieldHolder)
        } else {
            fieldHolders[findIndex] = fieldHolder
        }
        return this
    }

    /**
     * Copies the list before clearing it, so the returned list survives the clear; a second
     * build() with no adds in between returns an empty list.
     */
    fun build(): List<FieldHolder> {
        val result = fieldHolders.toList()
        clearFields()
        return result
    }

    /**
     * Each factory returns a fresh FieldHolderBuilder bound to the given view; the closure objects
     * receive the same view so they can read or write it later.
     */
    private fun getLastNameFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.LAST_NAME,
            TAG_PERSONAL,
            FieldHolderListBuilderGetLastNameFieldBuilderClosure2(field),
            FieldHolderListBuilderGetLastNameFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetLastNameFieldBuilderClosure3(field)
        )

    private fun getFirstNameFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.FIRST_NAME,
            TAG_PERSONAL,
            FieldHolderListBuilderGetFirstNameFieldBuilderClosure2(field),
            FieldHolderListBuilderGetFirstNameFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetFirstNameFieldBuilderClosure3(field)
        )

    private fun getMiddleNameFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.MIDDLE_NAME,
            TAG_PERSONAL,
            FieldHolderListBuilderGetMiddleNameFieldBuilderClosure2(field),
            FieldHolderListBuilderGetMiddleNameFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetMiddleNameFieldBuilderClosure3(field)
        )

    /**
     * valueToServer sends the tag's millis in the server date format, or null when the tag holds
     * no Long; the validator passes only when the tag is a Long.
     */
    private fun getBirthdayFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.BIRTHDAY_FRAME,
            TAG_PERSONAL,
            {
                // The tag must be set first because getDisplayDateStringFromField reads it; a tag
                // that is not a Long leaves the text empty.
                field.tag = stringDateToLong(it.birthday)
                field.text = getDisplayDateStringFromField(field)
            },
            FieldHolderListBuilderGetBirthdayFieldBuilderClosure,
            valueToServer = { it.birthday = getDateStringFromField(field) },
            validator = { checkDateField(field) }
        )

    private fun getGenderFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.GENDER_SPINNER,
            TAG_PERSONAL,
            {
                // The title is shown in the text while the enum goes into the tag, where
                // checkGenderField later looks for it.
                field.text = getGenderText(it.gender)
                field.tag = it.gender
            },
            FieldHolderListBuilderGetGenderFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetGenderFieldBuilderClosure3(field),
            validator = { checkGenderField(field) }
        )

    /**
     * The validator treats null text as an empty string, which does not match
     * Patterns.EMAIL_ADDRESS, so an empty email fails.
     */
    private fun getEmailFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.EMAIL,
            TAG_PERSONAL,
            FieldHolderListBuilderGetEmailFieldBuilderClosure2(field),
            FieldHolderListBuilderGetEmailFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetEmailFieldBuilderClosure3(field),
            validator = { checkEmailField(field.text?.toString() ?: "") }
        )

    private fun getCardFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.CARD,
            TAG_PERSONAL,
            FieldHolderListBuilderGetCardFieldBuilderClosure2(field),
            FieldHolderListBuilderGetCardFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetCardFieldBuilderClosure3(field)
        )

    private fun getPhoneFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PHONE,
            TAG_PERSONAL,
            FieldHolderListBuilderGetPhoneFieldBuilderClosure2(field),
            FieldHolderListBuilderGetPhoneFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetPhoneFieldBuilderClosure3,
            validator = FieldHolderListBuilderGetPhoneFieldBuilderClosure4
        )

    /**
     * Both steps run phoneHelper.getOnlyDigits on the same text, so the value checked for a length
     * of at least 5 is exactly the value stored in additionalPhone.
     */
    private fun getAdditionalPhoneFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PHONE_ADD,
            TAG_PERSONAL,
            FieldHolderListBuilderGetAdditionalPhoneFieldBuilderClosure2(field),
            FieldHolderListBuilderGetAdditionalPhoneFieldBuilderClosure,
            valueToServer = { it.additionalPhone = phoneHelper.getOnlyDigits(field.text?.toString() ?: "") },
            validator = { phoneHelper.getOnlyDigits(field.text?.toString() ?: "").length >= 5 }
        )

    private fun getCarNumberFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.CAR_NUMBER,
            TAG_PERSONAL,
            FieldHolderListBuilderGetCarNumberFieldBuilderClosure2(field),
            FieldHolderListBuilderGetCarNumberFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetCarNumberFieldBuilderClosure3(field)
        )

    private fun getPromoCodeFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PROMO_CODE,
            TAG_PERSONAL,
            FieldHolderListBuilderGetPromoCodeFieldBuilderClosure2(field),
            FieldHolderListBuilderGetPromoCodeFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetPromoCodeFieldBuilderClosure3(field)
        )

    private fun getPassportSerialFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PASS_SERIES,
            TAG_PASSPORT,
            FieldHolderListBuilderGetPassportSerialFieldBuilderClosure2(field),
            FieldHolderListBuilderGetPassportSerialFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetPassportSerialFieldBuilderClosure3(field)
        )

    private fun getPassportNumberFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PASS_NUMBER,
            TAG_PASSPORT,
            FieldHolderListBuilderGetPassportNumberFieldBuilderClosure2(field),
            FieldHolderListBuilderGetPassportNumberFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetPassportNumberFieldBuilderClosure3(field)
        )

    private fun getPassportDateFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PASS_DATE_FRAME,
            TAG_PASSPORT,
            {
                // Uses the same tag-then-text order as the birthday field, applied to
                // passportDate.
                field.tag = stringDateToLong(it.passportDate)
                field.text = getDisplayDateStringFromField(field)
            },
            FieldHolderListBuilderGetPassportDateFieldBuilderClosure,
            valueToServer = { it.passportDate = getDateStringFromField(field) },
            validator = { checkDateField(field) }
        )

    private fun getPassportPlaceFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PASS_CREATE_PLACE,
            TAG_PASSPORT,
            FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure2(field),
            FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetPassportPlaceFieldBuilderClosure3(field)
        )

    private fun getResidencePlaceFieldBuilder(field: TextView) =
        FieldHolderBuilder(
            field,
            InfoId.PASS_RES_PLACE,
            TAG_PASSPORT,
            FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure2(field),
            FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure,
            valueToServer = FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure3(field)
        )

    /**
     * The result is stored as a view tag, and the date helpers below accept it only when it is a
     * Long.
     */
    fun stringDateToLong(value: String?) =
        TimeUtils.parseServerSimpleDateToLong(value)

    /**
     * Writes the same pair the date fields use, so checkDateField and getDateStringFromField both
     * see the picked date.
     */
    fun setDateToField(view: TextView, date: DateTime) {
        view.text = date.toString(dateOnlyShortPattern)
        view.tag = date.millis
    }

    /**
     * Formats the tag's millis with a Joda DateTime in the default time zone; returns an empty
     * string, not null, when there is no Long tag.
     */
    fun getDisplayDateStringFromField(view: View): String {
        return getDateFieldValue(view)?.let {
            DateTime(it).toString(dateOnlyShortPattern)
        } ?: ""
    }

    /**
     * Returns null when the tag holds no Long, so valueToServer then sets the customer's date to
     * null.
     */
    fun getDateStringFromField(view: View): String? {
        return getDateFieldValue(view)?.let {
            TimeUtils.formatTimeMillisToServerSimpleDate(it)
        }
    }

    fun checkDateField(view: View) = getDateFieldValue(view) != null

    /**
     * Returns null for a missing tag or for a tag of any other type, such as an Int.
     */
    fun getDateFieldValue(view: View) = (view.tag as? Long)

    fun checkEmailField(value: String) = Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /**
     * A null tag counts as NONE, so the check passes only for a Customer.Gender other than NONE.
     */
    fun checkGenderField(view: View) = (getGenderFromField(view) ?: Customer.Gender.NONE) != Customer.Gender.NONE

    fun getGenderFromField(view: View) = (view.tag as? Customer.Gender)

    fun getGenderText(gender: Customer.Gender) = when (gender) {
        Customer.Gender.MALE -> genderMaleTitle
        Customer.Gender.FEMALE -> genderFemaleTitle
        else -> genderEmptyTitle
    }

    val genderTexts: List<String> get() = genders

    /**
     * Reverses genderToIndex over the genders order: 0 gives MALE, 1 gives FEMALE, and any other
     * index, such as -1 or 2, gives NONE.
     */
    fun getGenderByIndex(index: Int) = when (index) {
        0 -> Customer.Gender.MALE
        1 -> Customer.Gender.FEMALE
        else -> Customer.Gender.NONE
    }

    /**
     * MALE maps to 0 and FEMALE to 1, their positions in genderTexts; null, NONE or any other
     * value gives -1, which matches no entry.
     */
    fun genderToIndex(gender: Customer.Gender?): Int = when (gender) {
        Customer.Gender.MALE -> 0
        Customer.Gender.FEMALE -> 1
        else -> -1
    }

    /**
     * The gender is stored as given, null included, so checkGenderField then fails while the text
     * falls back to genderEmptyTitle.
     */
    fun setGenderToField(view: TextView, gender: Customer.Gender?) {
        view.tag = gender
        view.text = getGenderText(gender ?: Customer.Gender.NONE)
    }

    /**
     * Group tags passed to FieldHolderBuilder: name, contact, card and promo fields use
     * TAG_PERSONAL, while passport and residence fields use TAG_PASSPORT.
     */
    companion object {
        const val TAG_PERSONAL = "data_personal"
        const val TAG_PASSPORT = "data_passport"
    }

}
