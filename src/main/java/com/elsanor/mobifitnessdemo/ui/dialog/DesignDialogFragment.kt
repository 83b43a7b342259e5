/*
 * A dialog base class whose injection is done by DaggerDialogFragment. On attach it loads the same
 * scheme and palette as the bottom sheet base, chosen by getDesignType with "canvas" as the
 * default. When the dialog is an AlertDialog, onResume colors it once: the window's decor
 * children, the title, the message and all three buttons. The styled flag is what keeps that from
 * repeating. View helper extensions let subclasses apply the palette to their own views and toggle
 * visibility.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.children

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.ColorProcessor

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

open class DesignDialogFragment : DaggerDialogFragment(), ColorStyler.PaletteProvider {

    @set:Inject
    lateinit var franchisePrefs: FranchisePrefs

    @set:Inject
    lateinit var spellingHelper: SpellingResHelper

    lateinit var colorProcessor: ColorProcessor
    override lateinit var schemeProperties: SchemeProperties
    override lateinit var palette: ColorPalette

    var onDismissHandler: (() -> Unit)? = null

    private var styled: Boolean = false

    override fun onAttach(context: Context) {
        // super.onAttach has to come first because DaggerDialogFragment performs injection there,
        // and franchisePrefs is read on the very next line.
        super.onAttach(context)
        schemeProperties = franchisePrefs.getSchemeProperties()
        palette = franchisePrefs.getColorPalette(getDesignType())
        colorProcessor = ColorProcessor(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This resolves to the member extension declared below, using the default provider, which
        // is this fragment.
        view.withPalette()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the dialog returns to the foreground. The flag limits styling to
        // once per instance, but it is only set when the dialog is an AlertDialog, so for any
        // other dialog the check simply repeats.
        if (styled) return
        (dialog as? AlertDialog)?.let {
            styled = true
            applyColors(it)
        }
    }

    private fun applyColors(dialog: AlertDialog) {
        // If the window is missing or the decor view is not a ViewGroup, no backgrounds are
        // changed.
        val decorView = dialog.window?.decorView as? ViewGroup
        decorView?.children?.forEach { view ->
            view.setBackgroundColor(palette.backgroundCard)
        }
        // A title or message view that is not found comes back null and is skipped.
        dialog.findViewById<TextView>(R.id.alertTitle)?.setTextColor(palette.textPrimary)
        dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(palette.textSecondary)

        // The receiver is nullable, so a button that getButton does not return is passed over.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).styleButton()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).styleButton()
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).styleButton()
    }

    private fun Button?.styleButton() {
        // The color state list is rebuilt on every call from the same two palette colors.
        val buttonColorStateList = colorProcessor.getPressMoreTransparentColorStateList(
            palette.buttonBackground,
            palette.textSecondary
        )
        this?.setTextColor(buttonColorStateList)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissHandler?.invoke()
    }

    /**
     * The default provider is the enclosing fragment. The method returns its receiver so it can be
     * chained, for example inflate(...).withPalette().
     */
    fun <T : View> T.withPalette(paletteProvider: ColorStyler.PaletteProvider = this@DesignDialogFragment): T {
        setBackgroundColor(paletteProvider.palette.backgroundCard)
        ColorStyler.apply(this, paletteProvider)
        return this
    }

    fun View.isVisible(): Boolean = visibility == View.VISIBLE

    fun View.setVisible(visible: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden view takes up no layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun getDesignType(): String = "canvas"
}
