package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Color
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object SchemePreviewHelper {

    private val palette = ColorPalette(
            screenColor = Color.parseColor("#0db7e4"),
            toolbarColor = Color.parseColor("#0db7e4"),
            toolbarIconColor = Color.parseColor("#f8f8f8"),
            viewColor = Color.parseColor("#ffffff"),
            iconColor = Color.parseColor("#d0d0d0"),
            dividerColor = Color.parseColor("#c0c0c0"),
            primaryTextColor = Color.parseColor("#de000000"),
            secondaryTextColor = Color.parseColor("#8a000000"),
            disableTextColor = Color.parseColor("#be000000"),
            errorColor = Color.parseColor("#f44336"),
            titleTextColor = Color.parseColor("#5252A0"),
            greenColor = Color.parseColor("#39b54a"),
            blackIcon = Color.parseColor("#de000000"),
            whiteIcon = Color.parseColor("#de000000"),
            mainColor = Color.parseColor("#0db7e4"),
            buttonColorDisabled = Color.parseColor("#0db7e4"),
            buttonAccentColor = Color.parseColor("#ffffff"),
            disableColor = Color.parseColor("#000000"),
            textColHintDisable = Color.parseColor("#ffffff"),
            hintDisableColor = Color.parseColor("#8a000000"),
            topOptionColor = Color.parseColor("#e0e0e0"),
            textDescriptionColor = Color.parseColor("#202020"),
            baseStatusBarColor = Color.parseColor("#0db7e4"),
            statusBarColor = Color.parseColor("#ffffff")
    )

    private val scheme = SchemeProperties(
            version = 4,
            schemeName = "common1",
            navigationProperties = NavigationProperties(
                    id = "main1",
                    prefix = "color",
                    navBgColor = Color.parseColor("#ffffff"),
                    navLeftTitleColor = Color.parseColor("#ff9800"),
                    navRightTitleColor = Color.parseColor("#000000"),
                    navRightButtonColor = Color.parseColor("#f4f4f4"),
                    navRightButtonDisableColor = Color.parseColor("#ffffff"),
                    navRightButtonTextColor = Color.parseColor("#000000"),
                    navRightButtonDisableTextColor = Color.parseColor("#ff9800")
            )
    )

    fun colorPalette(): ColorPalette {
        return palette
    }

    fun schemeProperties(): SchemeProperties {
        return scheme
    }
}
