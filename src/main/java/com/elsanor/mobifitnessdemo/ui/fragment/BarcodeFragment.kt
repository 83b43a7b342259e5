/*
 * Shows a card barcode as a full-screen image with a text label under it. When the screen is
 * ready, the code sets a fixed image height in landscape, fills in the label, forces full
 * brightness and keep-screen-on, and registers a pre-draw listener. On the first pre-draw the
 * image view has its laid-out size. The listener then removes itself and renders the barcode from
 * the fragment arguments, in the format read from account settings. If validation or encoding
 * fails, an error message is shown and the image is hidden.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.util.EnumMap

class BarcodeFragment : DesignFragment(), ViewTreeObserver.OnPreDrawListener {

    override fun onScreenReady() {
        super.onScreenReady()
        val resources = resources
        // In landscape the image gets a fixed height from resources. The requestLayout call below
        // makes the new layout params take effect.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).run {
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.bar_code_height_in_landscape)
            }
            requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).requestLayout()
        }
        // Encoding is deferred to the pre-draw callback so that the image view's width and height
        // are already measured.
        requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).run {
            viewTreeObserver.addOnPreDrawListener(this@BarcodeFragment)
        }
        requireView().findViewById<AppTextView4>(R.id.barcodeLabelView).text = label
        makeFullBrightness()
    }

    /**
     * Holds an empty string when there are no arguments or the key is missing.
     */
    private val barcode: String
        get() = arguments?.getString(ARG_BARCODE).orEmpty()

    private val label: String
        get() = arguments?.getString(ARG_LABEL).orEmpty()

    /**
     * Applies keep-screen-on and maximum brightness to the host activity's window. If there is no
     * activity, nothing happens. Any exception is logged and not rethrown.
     */
    private fun makeFullBrightness() {
        try {
            activity?.window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                attributes.run {
                    screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                    setAttributes(this)
                }
            }
        } catch (e: Exception) {
            LogHelper.e("FullBrightness", "making full brightness for screen failure", e)
        }
    }

    /**
     * The listener removes itself first, so the barcode is encoded once and not on every frame.
     * Returning true lets the current draw go ahead.
     */
    override fun onPreDraw(): Boolean {
        requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).run {
            viewTreeObserver.removeOnPreDrawListener(this@BarcodeFragment)
        }
        createBarCode()
        return true
    }

    /**
     * Order matters: resolve the content and format, validate, then encode at the view's current
     * pixel size. Only WriterException and IllegalArgumentException are turned into the error
     * state; any other exception propagates.
     */
    private fun createBarCode() {
        try {
            val barcode = barcode
            val barcodeType = getBarcodeFormat()

            checkBarcodeContent(barcode, barcodeType)

            val imageWidth = requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).width
            val imageHeight = requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).height
            val bitmap = encodeAsBitmap(barcode, barcodeType, imageWidth, imageHeight)
            requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).setImageBitmap(bitmap)
            onBarCodeGenerated(true)
        } catch (e: WriterException) {
            onCreateBarCodeError(e)
        } catch (e: IllegalArgumentException) {
            onCreateBarCodeError(e)
        }
    }

    /**
     * Empty content is not checked. Only Code 39 is validated, and it accepts uppercase letters
     * only. For example, "AB-12" passes, while "ab1" throws with the message listing "a b".
     */
    private fun checkBarcodeContent(barcode: String, barcodeType: BarcodeFormat) {
        if (TextUtils.isEmpty(barcode)) return
        when (barcodeType) {
            BarcodeFormat.CODE_39 -> {
                // Code 39 symbols encoding
                val code39Symbols = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. \$/+%"
                val notSupportedSymbols = arrayListOf<Char>().apply {
                    for (i in 0 until barcode.length) {
                        val char = barcode[i]
                        if (code39Symbols.indexOf(char) == -1) add(char)
                    }
                }
                if (notSupportedSymbols.isNotEmpty()) {
                    throw IllegalArgumentException("Barcode content has wrong symbols: " + TextUtils.join(
                        " ",
                        notSupportedSymbols
                    ))
                }
            }
            else -> {
            }
        }
    }

    @Throws(WriterException::class)
    private fun encodeAsBitmap(contents: String?, format: BarcodeFormat?, imageWidth: Int, imageHeight: Int): Bitmap {
        // The hints ask the encoder to treat the contents as UTF-8.
        val hints = EnumMap<EncodeHintType, Any?>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        val result: BitMatrix = MultiFormatWriter().encode(contents, format, imageWidth, imageHeight, hints)

        // The bitmap is sized from the returned matrix, not from the requested dimensions, because
        // the matrix cells are what get copied.
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        // Pixels are stored row-major at index y*w + x. For example, with w=300 the cell (5, 2)
        // lands at index 605. Set cells become black and the rest white.
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Maps the settings string to a ZXing format. Any unrecognised value falls back to Code 39.
     */
    private fun getBarcodeFormat(): BarcodeFormat {
        return when (getBarCodeType()) {
            BarCodeTypes.QR_CODE -> BarcodeFormat.QR_CODE
            BarCodeTypes.EAN_8 -> BarcodeFormat.EAN_8
            BarCodeTypes.EAN_13 -> BarcodeFormat.EAN_13
            BarCodeTypes.CODE_128 -> BarcodeFormat.CODE_128
            BarCodeTypes.CODE_39 -> BarcodeFormat.CODE_39
            BarCodeTypes.CODE_93 -> BarcodeFormat.CODE_93
            else -> BarcodeFormat.CODE_39
        }
    }

    /**
     * A null or blank setting becomes CODE39. Uppercasing makes "qrcode" match QRCODE.
     */
    private fun getBarCodeType(): String {
        return (accountPrefs.settings.barCodeType
            ?.takeIf { it.isNotBlank() }
            ?: BarCodeTypes.CODE_39)
            .toUpperCase()
    }

    /**
     * On failure the image is set to GONE, so it takes no space in the layout.
     */
    private fun onBarCodeGenerated(success: Boolean) {
        requireView().findViewById<AppCompatImageView>(R.id.barcodeImageView).visibility = if (success) View.VISIBLE else View.GONE
    }

    /**
     * The user message names the resolved type string, for example "EAN13".
     */
    private fun onCreateBarCodeError(e: Throwable?) {
        LogHelper.e("BarCode", "generate barcode failure", e)
        val message = spellingResHelper.getString(R.string.err_msg_barcode_generate_for_club_barcode_type, getBarCodeType())
        requireView().findViewById<AppTextView4>(R.id.barcodeErrorView).text = message
        onBarCodeGenerated(false)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_barcode

    override fun getComponentName() = "local/barcode"

    /**
     * Acts only as a holder for the accepted setting values. They are compared against the
     * uppercased setting in getBarcodeFormat.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class BarCodeTypes {
        companion object {
            const val QR_CODE = "QRCODE"
            const val EAN_8 = "EAN8"
            const val EAN_13 = "EAN13"
            const val CODE_128 = "CODE128"
            const val CODE_39 = "CODE39"
            const val CODE_93 = "CODE93"
        }
    }

    companion object {
        private const val ARG_BARCODE = "arg_barcode"
        private const val ARG_LABEL = "arg_label"

        /**
         * Starts from the bundle getArgBundle builds for screen, then copies in withArguments.
         * Keys from withArguments overwrite any keys with the same name.
         */
        fun newInstance(
                screen: String,
                withArguments: Bundle? = null): BarcodeFragment {
            return BarcodeFragment().apply {
                arguments = getArgBundle(screen).run {
                    withArguments?.let {
                        putAll(it)
                    }
                    this
                }
            }
        }

        /**
         * Writes into the given bundle, or into a new one if none is given. The label joins the
         * label and the name on two lines: label "Card" and name "Gold" give "Card\nGold".
         */
        fun withArguments(
                bundle: Bundle? = null,
                barcode: CardBarcodeDto): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(ARG_BARCODE, barcode.value)
                putString(ARG_LABEL, "${barcode.label}\n${barcode.name}")
            }
        }
    }
}
