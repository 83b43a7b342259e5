/*
 * Walks a view tree depth first and passes the palette and scheme properties to every view that
 * implements Styleable, including the root and any nested groups. A Styleable ViewGroup is styled
 * before its children. The PaletteProvider overload reads both values once and reuses them for the
 * whole tree.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object ColorStyler {
    interface PaletteProvider {
        val palette: ColorPalette
        val schemeProperties: SchemeProperties
    }

    interface Styleable {
        fun applyStyle(palette: ColorPalette, properties: SchemeProperties)
    }

    fun apply(view: View, paletteProvider: PaletteProvider) {
        apply(view, paletteProvider.palette, paletteProvider.schemeProperties)
    }

    /**
     * The recursion goes as deep as the view hierarchy.
     */
    fun apply(view: View, palette: ColorPalette, properties: SchemeProperties) {
        if (view is Styleable) {
            applyStyle(view, palette, properties)
        }
        if (view is ViewGroup && view.childCount != 0) {
            for (index in 0 until view.childCount) {
                apply(view.getChildAt(index), palette, properties)
            }
        }
    }

    fun applyStyle(
        styleable: Styleable,
        palette: ColorPalette,
        properties: SchemeProperties
    ) {
        styleable.applyStyle(palette, properties)
    }
}
