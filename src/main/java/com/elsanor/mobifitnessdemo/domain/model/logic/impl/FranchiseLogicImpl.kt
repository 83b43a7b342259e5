/*
 * Fetches franchise settings and then a design scheme from the server, turns them into stored
 * preferences, and re-applies the spelling overrides. updateFranchiseSettings chains the two
 * requests, and each response is persisted only when it reports a modified resource and carries a
 * result. The conversion helpers map the DTOs into scheme properties, a screen scheme keyed by
 * screen id, and two color palettes, all written through franchisePrefs. parseColor is shared by
 * every color field and reports bad values without stopping the conversion.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.graphics.Color
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.dto.ColorPaletteDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ColorSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ComponentDto
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScreenDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FranchiseLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val spellingResHelper: SpellingResHelper,
    private val crashReportingService: CrashReportingService
) : FranchiseLogic {
    /**
     * Runs on the io scheduler and emits on the main thread: true when both requests succeed,
     * false for any other failure. The settings call gets true only when franchisePrefs holds no
     * data. The scheme is requested through flatMap, so it is fetched only after settings emit.
     */
    override fun updateFranchiseSettings(): Observable<Boolean> {
        val getFranchiseSettings = serverApi.getFranchiseSettings(!franchisePrefs.hasData())
            .doOnNext {
                LogHelper.d(TAG, "onReceive settings. " + it.isResourceModified)
                // Unmodified responses, or ones with a null result, leave stored settings
                // untouched.
                if (it.isResourceModified) {
                    it.result?.let { settings: FranchiseSettingsJson ->
                        updateSettings(settings)
                    }
                }
            }
        return getFranchiseSettings
            .flatMap { serverApi.getDesignScheme() }
            .doOnNext {
                LogHelper.d(TAG, "onReceive scheme. " + it.isResourceModified)
                if (it.isResourceModified) {
                    it.result?.let { scheme: DesignSchemeDto ->
                        updateDesignScheme(scheme)
                    }
                }
            }
            .map { true }
            .onErrorResumeNext { error ->
                if (ErrorUtils.isAccessDenied(error)) {
                    // Access-denied errors reach the subscriber. Every other error becomes false,
                    // including exceptions thrown while persisting inside the doOnNext blocks.
                    // applySpellings runs after this step, so it runs for true and false but not
                    // for access denied.
                    Observable.error(error)
                } else {
                    Observable.just(false)
                }
            }
            .doOnNext { applySpellings() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes properties, then screens, then palettes as separate updates, so an exception partway
     * leaves the earlier writes in place.
     */
    private fun updateDesignScheme(designScheme: DesignSchemeDto) {
        val schemeProperties = createSchemeProperties(designScheme)
        franchisePrefs.updateSchemeProperties(schemeProperties)

        val screenScheme = createScreenScheme(designScheme.layout)
        franchisePrefs.updateScreenScheme(screenScheme)

        val palettes = createPalettes(designScheme.colors)
        LogHelper.d(TAG, "Scheme update. screens: " + screenScheme.screens.size + ", palettes: " + palettes.size)
        // Writes one palette per name, so "canvas" and "cards" are stored independently.
        for ((id, palette) in palettes) {
            franchisePrefs.updateColorPalette(id, palette)
        }
    }

    /**
     * Both palettes share primary and swipeBackground from the top-level colors; every other field
     * comes from that surface's own DTO. Several fields have fallbacks: backgroundCard to
     * background, activeItemBackground to buttons, and activeItem to buttonsText. For example, a
     * null cards.backgroundCard with cards.background "#FFFFFF" gives a white card background.
     * navbar always copies background, and buttonsShadow is a number defaulting to 0 rather than a
     * parsed color.
     */
    private fun createPalettes(colors: ColorSchemeDto): Map<String, ColorPalette> {
        return listOf<Pair<String, ColorPaletteDto>>(
            Pair("canvas", colors.canvas),
            Pair("cards", colors.cards)
        )
            .map { (name, colorsDto) ->
                val palette = ColorPalette(
                    primary = parseColor(colors.primary),
                    swipeBackground = parseColor(colors.swipeBackground),
                    background = parseColor(colorsDto.background),
                    backgroundCard = parseColor(colorsDto.backgroundCard ?: colorsDto.background),
                    separator = parseColor(colorsDto.separator),
                    spacer = parseColor(colorsDto.spacer),
                    text = parseColor(colorsDto.text),
                    textLight = parseColor(colorsDto.textLight),
                    textFade = parseColor(colorsDto.textFade),
                    warning = parseColor(colorsDto.warning),
                    link = parseColor(colorsDto.link),
                    positive = parseColor(colorsDto.positive),
                    h1 = parseColor(colorsDto.h1),
                    h2 = parseColor(colorsDto.h2),
                    buttons = parseColor(colorsDto.buttons),
                    buttonsBorder = parseColor(colorsDto.buttonsBorder),
                    buttonsText = parseColor(colorsDto.buttonsText),
                    buttonsShadow = colorsDto.buttonsShadow ?: 0,
                    navbar = parseColor(colorsDto.background),
                    icons = parseColor(colorsDto.icons),
                    sectionHeaderBackground = parseColor(colorsDto.sectionHeaderBackground),
                    sectionText = parseColor(colorsDto.sectionText),
                    activeItemBackground = parseColor(colorsDto.activeItemBackground ?: colorsDto.buttons),
                    activeItem = parseColor(colorsDto.activeItem ?: colorsDto.buttonsText)
                )
                // The name becomes the palette id passed to updateColorPalette.
                Pair(name, palette)
            }
            .toMap()
    }

    /**
     * associateBy keys screens by id, so duplicate ids keep only the last entry. For example, two
     * "home" entries leave just the second one.
     */
    private fun createScreenScheme(layout: List<ScreenDto>): ScreenScheme {
        return layout.map { dto ->
            ScreenInfo(
                id = dto.screen,
                design = dto.design,
                components = createComponents(dto.settings)
            )
        }.associateBy { info ->
            info.id
        }.let { map ->
            ScreenScheme(
                screens = map
            )
        }
    }

    /**
     * Keeps the server's order of components and copies sortOrder without sorting. Null parameters
     * become an empty map so consumers never get null.
     */
    private fun createComponents(settings: List<ComponentDto>): List<ComponentInfo> {
        return settings.map { componentDto ->
            ComponentInfo(
                id = componentDto.component,
                variant = componentDto.variant,
                order = componentDto.sortOrder,
                parameters = componentDto.parameters ?: emptyMap()
            )
        }
    }

    /**
     * Missing values take defaults: buttonsRadius 0, left-menu variant "main1" and backgroundType
     * "color". The badge color is taken from the left menu's warning color.
     */
    private fun createSchemeProperties(designScheme: DesignSchemeDto): SchemeProperties {
        return SchemeProperties(
            buttonsRadius = designScheme.properties.buttonsRadius ?: 0,
            navBarType = designScheme.colors.navbar.variant,
            leftMenu = NavigationProperties(
                variant = designScheme.colors.leftMenu.variant ?: "main1",
                backgroundType = designScheme.colors.leftMenu.backgroundType ?: "color",
                backgroundColor = parseColor(designScheme.colors.leftMenu.background),
                iconsColor = parseColor(designScheme.colors.leftMenu.icons),
                textColor = parseColor(designScheme.colors.leftMenu.text),
                separatorColor = parseColor(designScheme.colors.leftMenu.separator),
                activeItemBackgroundColor = parseColor(designScheme.colors.leftMenu.activeItemBackground),
                activeItemColor = parseColor(designScheme.colors.leftMenu.activeItem),
                badgeColor = parseColor(designScheme.colors.leftMenu.warning)
            )
        )
    }

    // Falls back to black and reports the failure when the color is missing or malformed
    private fun parseColor(color: String?): Int {
        return try {
            // The !! turns a null color into a NullPointerException, so null shares the black
            // fallback with strings Color.parseColor rejects. For example, "#GG0000" throws
            // IllegalArgumentException and yields Color.BLACK.
            Color.parseColor(color!!)
        } catch (e: NullPointerException) {
            logParseColorException(color, e)
            Color.BLACK
        } catch (e: IllegalArgumentException) {
            logParseColorException(color, e)
            Color.BLACK
        }
    }

    private fun logParseColorException(color: String?, e: Throwable) {
        // The exception is recorded rather than thrown, so one bad color never aborts saving the
        // scheme; the franchise id in the message identifies the source.
        val message = "Enable to parse Color: $color, when the App Scheme is persisted. Franchise ${franchisePrefs.id}"
        crashReportingService.recordException(RuntimeException(message, e))
    }

    private fun updateSettings(settings: FranchiseSettingsJson) {
        franchisePrefs.update(settings)
        // Global color settings change only when clubPrefs.id is 0 and the franchise supplies
        // colorSettings; otherwise only franchisePrefs is updated.
        if (clubPrefs.id == 0L) {
            settings.franchise.colorSettings?.let {
                Prefs.setColorSettings(it.asColorSettings())
            }
        }
    }

    /**
     * Reads the spellings back from franchisePrefs, so the values applied are the stored ones,
     * whether or not this run modified them.
     */
    private fun applySpellings() {
        spellingResHelper.setSpellings(
            franchisePrefs.clubSpelling,
            franchisePrefs.trainerSpelling,
            franchisePrefs.classSpelling
        )
    }

    companion object {
        /**
         * Log tag used for both receive messages and the scheme summary.
         */
        const val TAG = "FranchiseLogic"
    }
}
