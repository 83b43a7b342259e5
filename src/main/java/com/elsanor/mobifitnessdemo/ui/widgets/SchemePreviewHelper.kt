/*
 * Holds one fixed color palette and one scheme with left-menu navigation settings. Both are built
 * from literal values when the object is first used and are handed out through two accessors.
 * Nothing here reads configuration, so every call sees the same values.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Color
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object SchemePreviewHelper {

    /**
     * Color.parseColor accepts #RRGGBB or #AARRGGBB, so the eight-digit text colors carry an alpha
     * byte before the RGB. A malformed literal would throw IllegalArgumentException during object
     * initialisation and make the whole object unusable.
     */
    private val palette = ColorPalette(
            primary = Color.parseColor("#0db7e4"),
            swipeBackground = Color.parseColor("#ffffff"),
            background = Color.parseColor("#0db7e4"),
            backgroundCard = Color.parseColor("#ffffff"),
            separator = Color.parseColor("#c0c0c0"),
            spacer = Color.parseColor("#e0e0e0"),
            text = Color.parseColor("#de000000"),
            textLight = Color.parseColor("#8a000000"),
            textFade = Color.parseColor("#be000000"),
            warning = Color.parseColor("#f44336"),
            link = Color.parseColor("#5252A0"),
            positive = Color.parseColor("#39b54a"),
            h1 = Color.parseColor("#5252A0"),
            h2 = Color.parseColor("#202020"),
            buttons = Color.parseColor("#0db7e4"),
            buttonsBorder = Color.parseColor("#0db7e4"),
            buttonsText = Color.parseColor("#ffffff"),
            buttonsShadow = Color.parseColor("#000000"),
            navbar = Color.parseColor("#0db7e4"),
            icons = Color.parseColor("#d0d0d0"),
            sectionHeaderBackground = Color.parseColor("#e0e0e0"),
            sectionText = Color.parseColor("#202020"),
            activeItemBackground = Color.parseColor("#0db7e4"),
            activeItem = Color.parseColor("#ffffff")
    )

    /**
     * The navBarType, variant and backgroundType strings are passed as given; this object does not
     * check them.
     */
    private val scheme = SchemeProperties(
            navBarType = "common1",
            leftMenu = NavigationProperties(
                    variant = "main1",
                    backgroundType = "color",
                    backgroundColor = Color.parseColor("#ffffff"),
                    iconsColor = Color.parseColor("#000000"),
                    textColor = Color.parseColor("#000000"),
                    separatorColor = Color.parseColor("#f4f4f4"),
                    activeItemBackgroundColor = Color.parseColor("#f4f4f4"),
                    activeItemColor = Color.parseColor("#ff9800"),
                    badgeColor = Color.parseColor("#ff9800")
            )
    )

    /**
     * Returns the single instance built at initialisation, not a copy, so all callers share it;
     * schemeProperties does the same for the scheme.
     */
    fun colorPalette(): ColorPalette {
        return palette
    }

    fun schemeProperties(): SchemeProperties {
        return scheme
    }
}
