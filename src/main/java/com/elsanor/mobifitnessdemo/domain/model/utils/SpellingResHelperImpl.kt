/*
 * Rewrites text loaded from Android resources so that the nouns for a club, a trainer and a class
 * follow the wording chosen in setSpellings, in the grammatical case and gender each phrase needs.
 * Each public getter loads and formats the raw text through the Context, then hands it with its
 * resource id to getString(rawString, resId). That method looks the id up in resourceSpellingsMap
 * and applies the listed items in order. A GrammaticalCaseItem swaps one case form of the default
 * noun for the same case form of the chosen noun, found through spellingTypesMap and
 * grammaticalCaseIdMap; a GenusCaseItem swaps an agreeing word for the form matching the chosen
 * noun's gender. The three spelling fields are the only mutable state, and with their defaults
 * every listed item leaves the resource wording as it is; the lookup maps are built once during
 * construction.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R

@Suppress("KotlinConstantConditions")
class SpellingResHelperImpl(private val context: Context) : SpellingResHelper {

    /**
     * Codes for six grammatical cases. getGrammaticalCaseIndex turns 1..6 into array positions
     * 0..5, so every grammatical_case_* array must list its forms in this order and hold at least
     * six entries.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GrammaticalCase {
        companion object {
            const val NOMINATIVUS = 1 // именительный падеж
            const val GENITIVUS = 2 // друг кого? чего?
            const val DATIVUS = 3 // друг кому? чему?
            const val ACCUSATIVUS = 4 // друг кого? что?
            const val INSTRUMENTALIS = 5 // очарован (кем? чем?) - другом, счастьем
            const val PRAEPOSITIONALIS = 6 // думать (о ком? о чем?) - о друге, о счастье
        }
    }

    /**
     * Codes for the word used for a club. setSpellings accepts only these seven,
     * createGrammaticalCaseIdMap ties each to a singular and a plural array, and getClubGenusCase
     * gives each a gender.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ClubSpelling {
        companion object {
            const val CLUB = 1
            const val STUDIO = 2
            const val CENTER = 3
            const val SALON = 4
            const val SCHOOL = 5
            const val SHOP = 6
            const val CLINIC = 7
        }
    }

    /**
     * Codes for the word used for a trainer. Each of the eight has a singular and a plural array
     * in createGrammaticalCaseIdMap, and getTrainerGenusCase gives every one of them HE.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TrainerSpelling {
        companion object {
            const val INSTRUCTOR = 1
            const val TRAINER = 2
            const val TUTOR = 3
            const val STAFF = 4
            const val MASTER = 5
            const val SPEAKER = 6
            const val LECTURER = 7
            const val SPECIALIST = 8
        }
    }

    /**
     * Codes for the word used for a class. In getClassGenusCase, CLASS is IT, SEMINAR is HE and
     * the other five are SHE.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ClassSpelling {
        companion object {
            const val CLASS = 1
            const val RECORD = 2
            const val SERVICE = 3
            const val SPEECH = 4
            const val LECTURE = 5
            const val SEMINAR = 6
            const val TRAINING = 7
        }
    }

    /**
     * Noun families. The family of a resource array or a GenusCaseItem decides whether
     * clubSpelling, trainerSpelling or classSpelling picks the replacement.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SpellingType {
        companion object {
            const val CLUB = 1
            const val TRAINER = 2
            const val CLASS = 3
        }
    }

    /**
     * Genders used by GenusCaseItem. HE..WE_THEY map to positions 0..3 of a genus_case_* array.
     * UNKNOWN means no gender could be found, and replace then leaves the text alone. No shown
     * getter returns WE_THEY.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GenusCase {
        companion object {
            const val HE = 1 // он
            const val SHE = 2 // она
            const val IT = 3 // оно
            const val WE_THEY = 4 // они
            const val UNKNOWN = -1
        }
    }

    /**
     * Allowed club codes. Only setSpellings reads this list, to turn any other value into the
     * default.
     */
    private val clubSpellingVariants = listOf(
        ClubSpelling.CLUB,
        ClubSpelling.STUDIO,
        ClubSpelling.CENTER,
        ClubSpelling.SALON,
        ClubSpelling.SCHOOL,
        ClubSpelling.SHOP,
        ClubSpelling.CLINIC
    )

    /**
     * Allowed trainer codes, read only by setSpellings to reject other values.
     */
    private val trainerSpellingVariants = listOf(
        TrainerSpelling.INSTRUCTOR,
        TrainerSpelling.TRAINER,
        TrainerSpelling.TUTOR,
        TrainerSpelling.STAFF,
        TrainerSpelling.MASTER,
        TrainerSpelling.SPEAKER,
        TrainerSpelling.LECTURER,
        TrainerSpelling.SPECIALIST
    )

    /**
     * Allowed class codes, read only by setSpellings to reject other values.
     */
    private val classSpellingVariants = listOf(
        ClassSpelling.CLASS,
        ClassSpelling.RECORD,
        ClassSpelling.SERVICE,
        ClassSpelling.SPEECH,
        ClassSpelling.LECTURE,
        ClassSpelling.SEMINAR,
        ClassSpelling.TRAINING
    )

    /**
     * Current club wording, CLUB until setSpellings picks another. getSpellingCode and
     * getClubGenusCase read it on every lookup, so a change affects only text fetched afterwards.
     */
    @ClubSpelling
    private var clubSpelling: Int = ClubSpelling.CLUB
    /**
     * Current trainer wording, read on each lookup in the same way as clubSpelling.
     */
    @TrainerSpelling
    private var trainerSpelling: Int = TrainerSpelling.TRAINER
    /**
     * Current class wording, read by getSpellingCode and getClassGenusCase.
     */
    @ClassSpelling
    private var classSpelling: Int = ClassSpelling.CLASS


    /**
     * Maps the resource id of a string, string array or plurals to the ordered replacements for
     * its text. An id with no entry is returned unchanged.
     */
    private val resourceSpellingsMap: Map<Int, List<CaseItem>> = createResourceSpellingsMap()

    /**
     * Maps any grammatical_case_* array id to the table of its noun family (club, clubs, trainer,
     * trainers, class or classes), keyed by spelling code.
     */
    private val grammaticalCaseIdMap = createGrammaticalCaseIdMap()

    /**
     * Maps a grammatical_case_* array id to the SpellingType whose current spelling picks the
     * replacement array.
     */
    private val spellingTypesMap = createSpellingTypesMap()

    /**
     * Sentinel for a failed lookup. Every spelling code is positive, so -1 never clashes with a
     * real code.
     */
    companion object {
        private const val NOT_FOUND = -1
    }

    /**
     * Stores the chosen wordings. Any code outside its list falls back to the default, so each
     * field holds a listed code. Example: setSpellings(2, 99, 0) stores STUDIO, TRAINER and CLASS.
     */
    override fun setSpellings(club: Int, trainer: Int, clazz: Int) {
        clubSpelling = if (clubSpellingVariants.contains(club)) club else ClubSpelling.CLUB
        trainerSpelling = if (trainerSpellingVariants.contains(trainer)) trainer else TrainerSpelling.TRAINER
        classSpelling = if (classSpellingVariants.contains(clazz)) clazz else ClassSpelling.CLASS
    }

    /**
     * Loads the text and runs it through the replacements registered under the same id.
     */
    override fun getString(@StringRes resId: Int): String {
        return getString(context.getString(resId), resId)
    }

    /**
     * Formatting happens before replacement, so the search for the default word runs over the
     * finished text, arguments included.
     */
    override fun getString(resId: Int, vararg formatArgs: Any): String {
        val rawString = context.getString(resId, *formatArgs)
        return getString(rawString, resId)
    }

    /**
     * The plurals id is the key, so the forms for every quantity share one list. R.plurals.classes
     * lists the class singular nominative and the classes nominative and genitive. An item whose
     * word is absent from the chosen form changes nothing.
     */
    override fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String {
        return getString(context.resources.getQuantityString(resId, quantity, *args), resId)
    }

    /**
     * Same path as the overload above, with the quantity only choosing the plural form.
     */
    override fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String {
        return getString(context.resources.getQuantityString(resId, quantity), resId)
    }

    /**
     * Each element is rewritten on its own with the items registered for the array's id. An item
     * therefore replaces at most one occurrence per element.
     */
    override fun getStringArray(@ArrayRes resId: Int): Array<String> {
        return context.resources.getStringArray(resId).map { getString(it, resId) }.toTypedArray()
    }

    /**
     * Reads one element by position and rewrites only that one. An index outside the array throws
     * from the array access before any replacement.
     */
    override fun getStringArray(@ArrayRes resId: Int, index: Int): String {
        return getString(context.resources.getStringArray(resId)[index], resId)
    }

    /**
     * Applies the items for resId in list order, each to the output of the one before. Each item
     * replaces only the first match, so a list may repeat an item, as
     * tutorial_schedule_favorite_message does three times, to reach later occurrences of the same
     * word.
     */
    override fun getString(rawString: String, resId: Int): String {
        var result = rawString
        val caseItems: List<CaseItem>? = resourceSpellingsMap[resId]

        // A null list covers ids with no entry; the text is returned as loaded.
        if (caseItems.isNullOrEmpty()) {
            return result
        }

        caseItems.forEach {
            // Only these two CaseItem kinds change the text; any other implementation is passed
            // over.
            when (it) {
                is GrammaticalCaseItem -> {
                    result = replace(result, it)
                }
                is GenusCaseItem -> {
                    result = replace(result, it)
                }
            }
        }
        return result
    }

    /**
     * Swaps the case form of the item's noun for the same case form of the noun chosen by the
     * current spelling. Example: the item (grammatical_case_club, GENITIVUS) with clubSpelling
     * STUDIO reads position 1 of grammatical_case_club and position 1 of grammatical_case_studio,
     * then replaces the first with the second. With the default CLUB both reads give the same word
     * and the text is kept.
     */
    @SuppressLint("ResourceType")
    private fun replace(
        rawString: String,
        caseItem: GrammaticalCaseItem
    ): String {
        val fromResId = getGrammaticalCaseIdDestination(caseItem.resId)
        // The array has no family, or its family table has no entry for the spelling code, so the
        // text stays as it is.
        if (fromResId == NOT_FOUND) {
            return rawString
        }

        // The first read is the text to find and the second is the text to put in its place.
        // replace returns early when the two are equal.
        return replace(
            rawString,
            getStringGrammaticalCase(caseItem.resId, caseItem.grammaticalCase),
            getStringGrammaticalCase(fromResId, caseItem.grammaticalCase)
        )
    }

    /**
     * Finds the replacement array in two steps. The family of the source array gives the current
     * spelling code, then the family table gives the array for that code.
     */
    private fun getGrammaticalCaseIdDestination(@ArrayRes resIdSource: Int): Int {
        val spellingCode = getSpellingCode(resIdSource)
        return if (spellingCode != NOT_FOUND) {
            getGrammaticalCaseIdDestination(resIdSource, spellingCode)
        } else NOT_FOUND
    }

    /**
     * Returns NOT_FOUND when the array has no family table or the table lacks the code.
     */
    private fun getGrammaticalCaseIdDestination(@ArrayRes resIdSource: Int, spellingCode: Int): Int {
        grammaticalCaseIdMap[resIdSource]?.let {
            return it[spellingCode] ?: NOT_FOUND
        } ?: return NOT_FOUND
    }

    /**
     * Reads the spelling field for the array's family. It returns NOT_FOUND for an array missing
     * from spellingTypesMap and for a family value outside the three.
     */
    private fun getSpellingCode(@ArrayRes resIdSource: Int): Int {
        val spellingType = spellingTypesMap[resIdSource]
        return spellingType?.let { spellType ->
            when (spellType) {
                SpellingType.CLUB -> {
                    clubSpelling
                }
                SpellingType.TRAINER -> {
                    trainerSpelling
                }
                SpellingType.CLASS -> {
                    classSpelling
                }
                else -> {
                    NOT_FOUND
                }
            }
        } ?: NOT_FOUND
    }

    /**
     * Fetches the whole array through Resources on each call and returns one form. The array must
     * hold at least index + 1 entries, or the access throws ArrayIndexOutOfBoundsException.
     */
    private fun getStringGrammaticalCase(@ArrayRes resId: Int, @GrammaticalCase grammaticalCase: Int): String {
        val index = getGrammaticalCaseIndex(grammaticalCase)
        return context.resources.getStringArray(resId)[index]
    }

    /**
     * Maps case codes 1..6 to positions 0..5. Any other value throws IllegalArgumentException,
     * which reaches the caller of the public getter.
     */
    private fun getGrammaticalCaseIndex(@GrammaticalCase grammaticalCase: Int): Int {
        return when (grammaticalCase) {
            GrammaticalCase.NOMINATIVUS -> 0
            GrammaticalCase.GENITIVUS -> 1
            GrammaticalCase.DATIVUS -> 2
            GrammaticalCase.ACCUSATIVUS -> 3
            GrammaticalCase.INSTRUMENTALIS -> 4
            GrammaticalCase.PRAEPOSITIONALIS -> 5
            else -> throw IllegalArgumentException("not valid GrammaticalCase value")
        }
    }

    /**
     * States that the text contains the noun of array resId in the given case, and that this noun
     * should follow the current spelling of its family.
     */
    class GrammaticalCaseItem(
        val resId: Int,
        @GrammaticalCase val grammaticalCase: Int
    ) : CaseItem

    /**
     * Swaps a word that agrees in gender with a noun. The genus array holds one form per gender,
     * the item names the gender the text uses, and the current spelling of its family gives the
     * gender wanted. Example: genus_case_my written in HE for CLUB, with clubSpelling STUDIO,
     * gives SHE, so position 0 of the array is replaced by position 1. A null item or an UNKNOWN
     * gender on either side leaves the text unchanged.
     */
    private fun replace(rawString: String, caseItem: GenusCaseItem?): String {
        var result = rawString
        caseItem?.let {
            val geniusCaseDestination: Int = getGeniusCase(caseItem.spellingType)
            // A swap is needed only when both genders are known and they differ. With default
            // spellings they match for every GenusCaseItem in the map.
            if (caseItem.fromGenusCase != GenusCase.UNKNOWN && geniusCaseDestination != GenusCase.UNKNOWN &&
                caseItem.fromGenusCase != geniusCaseDestination
            ) {
                // The array is read only when a swap is needed. It must reach the higher of the
                // two indexes, up to position 3 for WE_THEY.
                val stringArrayResources: Array<String> = context.resources.getStringArray(it.resId)
                val indexSource: Int = getGenusCaseIndex(caseItem.fromGenusCase)
                val indexDestination: Int = getGenusCaseIndex(geniusCaseDestination)
                if (indexSource != indexDestination) {
                    result = replace(
                        result,
                        stringArrayResources[indexSource],
                        stringArrayResources[indexDestination]
                    )
                }
            }
        }
        return result
    }

    /**
     * Marks a word whose form depends on a noun's gender. resId holds its forms in HE, SHE, IT,
     * WE_THEY order, fromGenusCase is the form present in the text, and spellingType names the
     * family whose current spelling sets the target gender.
     */
    class GenusCaseItem(
        val resId: Int,
        @GenusCase val fromGenusCase: Int,
        @SpellingType val spellingType: Int
    ) : CaseItem

    /**
     * Marker type for the entries of resourceSpellingsMap; it has no members.
     */
    interface CaseItem

    /**
     * Gives the gender of the current wording in the given family, or UNKNOWN for a value outside
     * the three families.
     */
    @GenusCase
    private fun getGeniusCase(@SpellingType spellingType: Int): Int {
        return when (spellingType) {
            SpellingType.CLUB -> {
                getClubGenusCase()
            }
            SpellingType.TRAINER -> {
                getTrainerGenusCase()
            }
            SpellingType.CLASS -> {
                getClassGenusCase()
            }
            else -> {
                GenusCase.UNKNOWN
            }
        }
    }

    /**
     * setSpellings stores only codes from clubSpellingVariants, and all seven appear below, so the
     * shown code never reaches the else branch.
     */
    @GenusCase
    private fun getClubGenusCase(): Int {
        return when (clubSpelling) {
            ClubSpelling.CLUB, ClubSpelling.CENTER, ClubSpelling.SALON,
            ClubSpelling.SHOP -> {
                GenusCase.HE
            }
            ClubSpelling.STUDIO, ClubSpelling.SCHOOL, ClubSpelling.CLINIC -> {
                GenusCase.SHE
            }
            else -> GenusCase.UNKNOWN
        }
    }

    /**
     * Every trainer wording is HE, so a trainer GenusCaseItem written in HE never changes the
     * text.
     */
    @GenusCase
    private fun getTrainerGenusCase(): Int {
        return when (trainerSpelling) {
            TrainerSpelling.INSTRUCTOR, TrainerSpelling.TRAINER, TrainerSpelling.TUTOR,
            TrainerSpelling.STAFF, TrainerSpelling.MASTER, TrainerSpelling.SPEAKER,
            TrainerSpelling.LECTURER, TrainerSpelling.SPECIALIST -> GenusCase.HE
            else -> GenusCase.UNKNOWN
        }
    }

    /**
     * CLASS is the only IT wording. A class item written in IT therefore changes the text whenever
     * any other class wording is set.
     */
    @GenusCase
    private fun getClassGenusCase(): Int {
        return when (classSpelling) {
            ClassSpelling.CLASS -> {
                GenusCase.IT
            }
            ClassSpelling.RECORD, ClassSpelling.SERVICE, ClassSpelling.SPEECH,
            ClassSpelling.LECTURE, ClassSpelling.TRAINING -> {
                GenusCase.SHE // лекция
            }
            ClassSpelling.SEMINAR -> {
                GenusCase.HE // семинар
            }
            else -> GenusCase.UNKNOWN
        }
    }

    /**
     * Positions of the gender forms inside a genus_case_* array. UNKNOWN and any other value throw
     * IllegalArgumentException, but replace filters UNKNOWN out before calling.
     */
    private fun getGenusCaseIndex(@GenusCase genusCase: Int): Int {
        return when (genusCase) {
            GenusCase.HE -> 0
            GenusCase.SHE -> 1
            GenusCase.IT -> 2
            GenusCase.WE_THEY -> 3
            else -> throw IllegalArgumentException("not valid GenusCase value")
        }
    }

    /**
     * Replaces the first case-insensitive occurrence of whatString and carries the capitals of the
     * matched text over to the new word. Example: raw "The Club" with whatString "club" and
     * replaceBy "studio" matches "Club" at index 4 and gives "The Studio".
     */
    private fun replace(rawString: String, whatString: String, replaceBy: String): String {
        var result = rawString
        // Equal words return the text untouched; default spellings reach this path.
        if (whatString == replaceBy) {
            return result
        }

        // ignoreCase is true, so the word matches however it is capitalised in the text.
        val index = result.indexOf(whatString, 0, true)
        if (index != -1) {
            // The text comes from the raw string to keep its exact capitals. The case-sensitive
            // Regex finds its first match at this same index, since any exact match earlier would
            // also have been an earlier case-insensitive match.
            val whatStringInRawBounds = rawString.substring(index, index + whatString.length)
            return Regex(whatStringInRawBounds).replaceFirst(
                result,
                makeEqualCharsCase(whatStringInRawBounds, replaceBy)
            )
        }
        // No occurrence means the item does not apply to this text, for example a plural form that
        // lacks the word.
        return result
    }

    /**
     * Copies upper or lower case position by position over the shorter length; letters of the new
     * word beyond that keep their own case. Example: "ABc" with "xyzw" gives "XYzw". If either
     * side is blank, the new word is returned as given.
     */
    private fun makeEqualCharsCase(charArrayInRaw: String, charArrayNew: String): String {
        if (charArrayInRaw.isBlank() || charArrayNew.isBlank()) {
            return charArrayNew
        }
        val result = charArrayNew.toCharArray()
        val min = Math.min(charArrayInRaw.length, charArrayNew.length)
        for (i in 0 until min) {
            result[i] = if (charArrayInRaw[i].isUpperCase()) charArrayNew[i].uppercaseChar() else charArrayNew[i].lowercaseChar()
        }
        return String(result)
    }

    /**
     * Keys mix R.string, R.array and R.plurals ids, so a caller must pass the same id it loaded
     * the text with. Each list names the default-spelling nouns and agreeing words the text
     * contains, in the order they are replaced.
     */
    private fun createResourceSpellingsMap(): Map<Int, List<CaseItem>> {
        val map: MutableMap<Int, List<CaseItem>> = mutableMapOf()

        // R.string.drawer_clubs
        map[R.string.drawer_clubs] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.drawer_single_club
        map[R.string.drawer_single_club] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.my_club
        map[R.string.my_club] = listOf(
            GenusCaseItem(R.array.genus_case_my, GenusCase.HE, SpellingType.CLUB),
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.current_club_load
        map[R.string.current_club_load] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.club_free_places
        map[R.string.club_free_places] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.drawer_virtual_club_tour
        map[R.string.drawer_virtual_club_tour] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.DATIVUS)
        )

        // R.string.activity_title_clubs
        map[R.string.activity_title_clubs] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.activity_title_clubs_map
        map[R.string.activity_title_clubs_map] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.login_club_hint
        map[R.string.login_club_hint] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.activity_title_clubs_schedule
        map[R.string.activity_title_clubs_schedule] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.club
        map[R.string.club] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.activity_title_become_member
        map[R.string.activity_title_become_member] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.payment_refused
        map[R.string.payment_refused] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.payment_refused_by_bank
        map[R.string.payment_refused_by_bank] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.prize_request_sent_message
        map[R.string.prize_request_sent_message] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.foursquare_you_are_too_far
        map[R.string.foursquare_you_are_too_far] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.no_clubs_near_to_you
        map[R.string.no_clubs_near_to_you] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.withdraw_all_points_description
        map[R.string.withdraw_all_points_description] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.card_change_confirmation
        map[R.string.card_change_confirmation] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.choose_club
        map[R.string.choose_club] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.error_phone_is_connected_to_another_card
        map[R.string.error_phone_is_connected_to_another_card] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.error_card_connected_to_another_phone
        map[R.string.error_card_connected_to_another_phone] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.notification_pre_entry_opened
        map[R.string.notification_pre_entry_opened] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.tutorial_loyalty_share
        map[R.string.tutorial_loyalty_share] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.application_disabled_contact_administrator
        map[R.string.application_disabled_contact_administrator] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.schedule_empty_state_add_description
        map[R.string.schedule_empty_state_add_description] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.GENITIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.INSTRUMENTALIS)
        )

        // R.string.arrival_status_canceled_by_club
        map[R.string.arrival_status_canceled_by_club] = listOf(
            GenusCaseItem(R.array.genus_case_canceled_by, GenusCase.HE, SpellingType.CLUB),
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.call_club
        map[R.string.call_club] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.club_payload
        map[R.string.club_payload] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
        )

        // R.string.booking_in_the_club
        map[R.string.booking_in_the_club] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.your_club
        map[R.string.your_club] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.err_msg_barcode_generate_for_club_barcode_type
        map[R.string.err_msg_barcode_generate_for_club_barcode_type] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.label_nearest_club_classes
        map[R.string.label_nearest_club_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.schedule_change_trainer_changed
        map[R.string.schedule_change_trainer_changed] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.schedule_filter_by_trainers
        map[R.string.schedule_filter_by_trainers] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.DATIVUS)
        )

        // R.string.schedule_filter_all_trainers
        map[R.string.schedule_filter_all_trainers] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.trainer_name
        map[R.string.trainer_name] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.notification_before_personal_workout_text
        map[R.string.notification_before_personal_workout_text] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.notification_personal_workout_started_text
        map[R.string.notification_personal_workout_started_text] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.tutorial_schedule_trainer_name
        map[R.string.tutorial_schedule_trainer_name] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.activity_title_trainer_list
        map[R.string.activity_title_trainer_list] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.club_trainers
        map[R.string.club_trainers] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.activity_title_trainer_details
        map[R.string.activity_title_trainer_details] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.activity_title_trainer_filter
        map[R.string.activity_title_trainer_filter] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
        )

        // R.string.tutorial_schedule_filter
        map[R.string.tutorial_schedule_filter] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
        )

        // R.string.event_rating_title_template
        map[R.string.event_rating_title_template] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.select_personal_trainer_activity_title
        map[R.string.select_personal_trainer_activity_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.select_personal_trainer
        map[R.string.select_personal_trainer] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.any_trainer
        map[R.string.any_trainer] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.salon_select_staff_activity_title
        map[R.string.salon_select_staff_activity_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.salon_staff
        map[R.string.salon_staff] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.remove_staff_dialog_title
        map[R.string.remove_staff_dialog_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.change_staff_dialog_title
        map[R.string.change_staff_dialog_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
        )

        // R.string.only_commerce_classes_label
        map[R.string.only_commerce_classes_label] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.create_training_activity_title
        map[R.string.create_training_activity_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.event_rating_title_only_template
        map[R.string.event_rating_title_only_template] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.customer_status_not_active_message
        map[R.string.customer_status_not_active_message] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.hello_dialog_title_template
        map[R.string.hello_dialog_title_template] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.ACCUSATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
        )

        // R.string.reserve_confirmed_dialog_title_template
        map[R.string.reserve_confirmed_dialog_title_template] = listOf(
            GenusCaseItem(R.array.genus_case_your, GenusCase.IT, SpellingType.CLASS),
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_confirmed, GenusCase.IT, SpellingType.CLASS),
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.GENITIVUS)
        )

        // R.string.schedule_change_canceled
        map[R.string.schedule_change_canceled] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_canceled, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.schedule_change_rescheduled_description
        map[R.string.schedule_change_rescheduled_description] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_rescheduled, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.schedule_change_replaced_description
        map[R.string.schedule_change_replaced_description] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_replaced, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.workout_added_to_user_schedule_toast
        map[R.string.workout_added_to_user_schedule_toast] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_added, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.workout_removed_from_user_schedule_toast
        map[R.string.workout_removed_from_user_schedule_toast] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_removed, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.activity_title_add_personal_class
        map[R.string.activity_title_add_personal_class] = listOf(
            GenusCaseItem(R.array.genus_case_personal, GenusCase.IT, SpellingType.CLASS),
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.change_in_schedule_list_canceled
        map[R.string.change_in_schedule_list_canceled] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_canceled, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.visit_history_time_template
        map[R.string.visit_history_time_template] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.GENITIVUS)
        )

        // R.string.schedule_filter_by_classes
        map[R.string.schedule_filter_by_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.DATIVUS)
        )

        // R.string.club_schedule
        map[R.string.club_schedule] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.string.new_workout
        map[R.string.new_workout] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_new, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.activity_title_schedule_filter
        map[R.string.activity_title_schedule_filter] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.string.schedule_filter_free_slots_only
        map[R.string.schedule_filter_free_slots_only] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.schedule_filter_all_classes
        map[R.string.schedule_filter_all_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.all_classes
        map[R.string.all_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.my_classes
        map[R.string.my_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.add_personal_class
        map[R.string.add_personal_class] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GenusCaseItem(R.array.genus_case_personal, GenusCase.IT, SpellingType.CLASS)
        )

        // R.string.number_of_classes
        map[R.string.number_of_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.string.personal_class
        map[R.string.personal_class] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.personal_classes
        map[R.string.personal_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.group_classes
        map[R.string.group_classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.notification_tomorrow_classes_title
        map[R.string.notification_tomorrow_classes_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.schedule_empty_state_remove_description
        map[R.string.schedule_empty_state_remove_description] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.schedule_item_share_text
        map[R.string.schedule_item_share_text] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.schedule_item_share_text_no_points
        map[R.string.schedule_item_share_text_no_points] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.tutorial_schedule_class_name
        map[R.string.tutorial_schedule_class_name] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.GENITIVUS)
        )

        // R.string.tutorial_schedule_calendar_message
        map[R.string.tutorial_schedule_calendar_message] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.tutorial_schedule_favorite_message
        map[R.string.tutorial_schedule_favorite_message] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.tutorial_user_schedule_notification_settings
        map[R.string.tutorial_user_schedule_notification_settings] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.tutorial_user_schedule_time_message
        map[R.string.tutorial_user_schedule_time_message] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.string.tutorial_user_schedule_delete
        map[R.string.tutorial_user_schedule_delete] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.string.tutorial_user_schedule_add_personal_class
        map[R.string.tutorial_user_schedule_add_personal_class] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.share_email_schedule_item_title
        map[R.string.share_email_schedule_item_title] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.ACCUSATIVUS)
        )

        // R.string.is_first_free_class
        map[R.string.is_first_free_class] = listOf(
            GenusCaseItem(R.array.genus_case_free, GenusCase.IT, SpellingType.CLASS),
            GenusCaseItem(R.array.genus_case_trial, GenusCase.IT, SpellingType.CLASS),
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.popular_class
        map[R.string.popular_class] = listOf(
            GenusCaseItem(R.array.genus_case_popular, GenusCase.IT, SpellingType.CLASS),
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS)
        )

        // R.string.schedule_empty_state_add_description_no_favorites
        map[R.string.schedule_empty_state_add_description_no_favorites] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS)
        )

        // R.array.personal_classes_count
        map[R.array.personal_classes_count] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.array.reminder_same_day_or_yesterday
        map[R.array.reminder_same_day_or_yesterday] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.GENITIVUS)
        )

        // R.array.notification_types
        map[R.array.notification_types] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // R.plurals.classes
        map[R.plurals.classes] = listOf(
            GrammaticalCaseItem(R.array.grammatical_case_class, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.NOMINATIVUS),
            GrammaticalCaseItem(R.array.grammatical_case_classes, GrammaticalCase.GENITIVUS)
        )

        // Returned as a read-only Map; nothing writes to it after construction.
        return map
    }

    /**
     * Builds one table per noun family and registers it under every array id in that family. A
     * source array of any wording can then find the array of any other wording. Example:
     * grammatical_case_club and grammatical_case_clinic both lead to the club table, whose STUDIO
     * entry is grammatical_case_studio.
     */
    private fun createGrammaticalCaseIdMap(): Map<Int, Map<Int, Int>> {
        val result = mutableMapOf<Int, Map<Int, Int>>()

        // Singular class nouns keyed by ClassSpelling; this one map instance is shared by all
        // seven keys below.
        val class_ = mapOf(
            ClassSpelling.CLASS to R.array.grammatical_case_class,
            ClassSpelling.RECORD to R.array.grammatical_case_record,
            ClassSpelling.SERVICE to R.array.grammatical_case_service,
            ClassSpelling.SPEECH to R.array.grammatical_case_speech,
            ClassSpelling.LECTURE to R.array.grammatical_case_lecture,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminar,
            ClassSpelling.TRAINING to R.array.grammatical_case_training
        )
        // Registers the table under each of its own values, so a lookup works whichever wording
        // the source array is written in.
        class_.values.forEach {
            result[it] = class_
        }

        // Plural class nouns, matched to the singular table by spelling code.
        val classes = mapOf(
            ClassSpelling.CLASS to R.array.grammatical_case_classes,
            ClassSpelling.RECORD to R.array.grammatical_case_records,
            ClassSpelling.SERVICE to R.array.grammatical_case_services,
            ClassSpelling.SPEECH to R.array.grammatical_case_speeches,
            ClassSpelling.LECTURE to R.array.grammatical_case_lectures,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminars,
            ClassSpelling.TRAINING to R.array.grammatical_case_trainings
        )
        // Registers the plural class table under each plural class array.
        classes.values.forEach {
            result[it] = classes
        }

        // Singular club nouns. A GrammaticalCaseItem on grammatical_case_club resolves through
        // this table.
        val club = mapOf(
            ClubSpelling.CLUB to R.array.grammatical_case_club,
            ClubSpelling.STUDIO to R.array.grammatical_case_studio,
            ClubSpelling.CENTER to R.array.grammatical_case_center,
            ClubSpelling.SALON to R.array.grammatical_case_salon,
            ClubSpelling.SCHOOL to R.array.grammatical_case_school,
            ClubSpelling.SHOP to R.array.grammatical_case_shop,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinic
        )
        // Registers the singular club table under each of its arrays.
        club.values.forEach {
            result[it] = club
        }

        // Plural club nouns. The entry order differs from the singular table, but lookups go by
        // key only.
        val clubs = mapOf(
            ClubSpelling.CLUB to R.array.grammatical_case_clubs,
            ClubSpelling.STUDIO to R.array.grammatical_case_studios,
            ClubSpelling.CENTER to R.array.grammatical_case_centers,
            ClubSpelling.SALON to R.array.grammatical_case_salons,
            ClubSpelling.SHOP to R.array.grammatical_case_shops,
            ClubSpelling.SCHOOL to R.array.grammatical_case_schools,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinics
        )
        // Registers the plural club table under each of its arrays.
        clubs.values.forEach {
            result[it] = clubs
        }

        // Singular trainer nouns keyed by TrainerSpelling. This table is the only place where a
        // code is tied to its array.
        val trainer = mapOf(
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructor,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainer,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teacher,
            TrainerSpelling.STAFF to R.array.grammatical_case_employee,
            TrainerSpelling.MASTER to R.array.grammatical_case_master,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speaker,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialist,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturer
        )
        // Registers the singular trainer table under each of its arrays.
        trainer.values.forEach {
            result[it] = trainer
        }

        // Plural trainer nouns, with the same code-to-array pairing as the singular table.
        val trainers = mapOf(
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructors,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainers,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teachers,
            TrainerSpelling.STAFF to R.array.grammatical_case_employees,
            TrainerSpelling.MASTER to R.array.grammatical_case_masters,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speakers,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialists,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturers
        )
        // Registers the plural trainer table under each of its arrays.
        trainers.values.forEach {
            result[it] = trainers
        }
        // Values are shared map instances, so all keys of a family point at one table.
        return result
    }

    /**
     * Tags each array id with its family for getSpellingCode. For an id missing here that method
     * returns NOT_FOUND, and items built on it leave the text unchanged.
     */
    private fun createSpellingTypesMap() = mapOf(
        R.array.grammatical_case_club to SpellingType.CLUB,
        R.array.grammatical_case_clubs to SpellingType.CLUB,
        R.array.grammatical_case_studio to SpellingType.CLUB,
        R.array.grammatical_case_studios to SpellingType.CLUB,
        R.array.grammatical_case_center to SpellingType.CLUB,
        R.array.grammatical_case_centers to SpellingType.CLUB,
        R.array.grammatical_case_salon to SpellingType.CLUB,
        R.array.grammatical_case_salons to SpellingType.CLUB,
        R.array.grammatical_case_school to SpellingType.CLUB,
        R.array.grammatical_case_schools to SpellingType.CLUB,
        R.array.grammatical_case_shop to SpellingType.CLUB,
        R.array.grammatical_case_shops to SpellingType.CLUB,

        R.array.grammatical_case_trainer to SpellingType.TRAINER,
        R.array.grammatical_case_trainers to SpellingType.TRAINER,
        R.array.grammatical_case_instructor to SpellingType.TRAINER,
        R.array.grammatical_case_instructors to SpellingType.TRAINER,
        R.array.grammatical_case_employee to SpellingType.TRAINER,
        R.array.grammatical_case_employees to SpellingType.TRAINER,
        R.array.grammatical_case_lecturer to SpellingType.TRAINER,
        R.array.grammatical_case_lecturers to SpellingType.TRAINER,
        R.array.grammatical_case_master to SpellingType.TRAINER,
        R.array.grammatical_case_masters to SpellingType.TRAINER,
        R.array.grammatical_case_teacher to SpellingType.TRAINER,
        R.array.grammatical_case_teachers to SpellingType.TRAINER,
        R.array.grammatical_case_speaker to SpellingType.TRAINER,
        R.array.grammatical_case_speakers to SpellingType.TRAINER,

        R.array.grammatical_case_class to SpellingType.CLASS,
        R.array.grammatical_case_classes to SpellingType.CLASS,
        R.array.grammatical_case_record to SpellingType.CLASS,
        R.array.grammatical_case_records to SpellingType.CLASS,
        R.array.grammatical_case_service to SpellingType.CLASS,
        R.array.grammatical_case_services to SpellingType.CLASS,
        R.array.grammatical_case_seminar to SpellingType.CLASS,
        R.array.grammatical_case_seminars to SpellingType.CLASS,
        R.array.grammatical_case_speech to SpellingType.CLASS,
        R.array.grammatical_case_speeches to SpellingType.CLASS,
        R.array.grammatical_case_lecture to SpellingType.CLASS,
        R.array.grammatical_case_lectures to SpellingType.CLASS,
        R.array.grammatical_case_training to SpellingType.CLASS,
        R.array.grammatical_case_trainings to SpellingType.CLASS
    )

}
