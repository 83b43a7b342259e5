/*
 * A bottom sheet dialog base class that injects its own dependencies and then reads a scheme and a
 * color palette from the franchise preferences. It paints its content and the sheet containers
 * around it with that palette. The order of the lifecycle calls matters: onAttach fills the
 * lateinit palette fields, and onViewCreated and onStart then read them. Subclasses choose which
 * palette is loaded through getDesignType, and a caller can set onDismissHandler to react when the
 * sheet closes.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.ColorProcessor

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class DesignBottomSheetDialogFragment : BottomSheetDialogFragment(),
    HasAndroidInjector, ColorStyler.PaletteProvider {

    @set:Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @set:Inject
    lateinit var franchisePrefs: FranchisePrefs

    @set:Inject
    lateinit var spellingHelper: SpellingResHelper

    lateinit var colorProcessor: ColorProcessor
    override lateinit var schemeProperties: SchemeProperties
    override lateinit var palette: ColorPalette

    var onDismissHandler: (() -> Unit)? = null

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injection runs before anything else so that franchisePrefs is already set when the lines
        // below read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        schemeProperties = franchisePrefs.getSchemeProperties()
        // The design type is "cards" unless a subclass overrides getDesignType, so each subclass
        // can load its own palette.
        palette = franchisePrefs.getColorPalette(getDesignType())
        colorProcessor = ColorProcessor(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.withPalette(this)
    }

    override fun onStart() {
        super.onStart()
        // The direct parent and the ancestor three levels up are both tinted, and filterNotNull
        // drops whichever of them is missing.
        val tintList = ColorStateList.valueOf(palette.backgroundCard)
        // Tint the bottom sheet containers behind the content view
        listOf(view?.parent as? View, view?.parent?.parent?.parent as? View)
            .filterNotNull()
            .forEach {
                // Tinting changes the existing background drawable instead of replacing it.
                ViewCompat.setBackgroundTintList(it, tintList)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The handler runs after the framework's own dismiss handling, and a null handler means
        // nothing extra happens.
        onDismissHandler?.invoke()
    }

    open fun getDesignType(): String = "cards"
}
