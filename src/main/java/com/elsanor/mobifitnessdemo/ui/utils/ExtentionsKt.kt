/*
 * View helpers that inflate a layout without attaching it to its parent, then color the root
 * through ColorStyler with the given palette. Another helper checks whether the context's
 * configuration is in night mode.
 */
@file:JvmName("ExtentionsKt")

package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Создает View из разметки и раскрашивает ее корень по указанной схеме
 * */
fun ColorStyler.PaletteProvider.inflateView(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    .withPalette(this)

fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider): T {
    ColorStyler.apply(this, provider)
    return this
}

fun Context.isDarkThemeOn(): Boolean {
    // Only the night bits of uiMode are compared, so both an undefined night mode and "no" night
    // mode give false.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
