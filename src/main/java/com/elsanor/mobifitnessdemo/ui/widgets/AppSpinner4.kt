/*
 * A spinner that can show a hint as an extra first row and colors its text, hint and background
 * from a palette. Any adapter passed to setAdapter is wrapped in HintAdapter, which, while
 * hintText is non-empty, reports one more item and shifts every wrapped position up by one.
 * setCurrentPosition and isValidItemSelected apply the same shift from outside. Text and hint
 * colors start from XML attributes and can be replaced by palette colors in applyStyle; the
 * adapter reads them each time it colors a row.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.ViewCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSpinner4 : AppCompatSpinner, ColorStyler.Styleable {

    private var bgTintEnum = 0
    private var textTintEnum = 0
    private var hintTintEnum = 0
    private var hintText: CharSequence = ""
    /**
     * These defaults are kept when neither XML nor the palette supplies a color.
     */
    private var hintTint: ColorStateList = ColorStateList.valueOf(Color.LTGRAY)
    private var textTint = ColorStateList.valueOf(Color.BLACK)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // This is set before the attributes are read, so the selector is the drawable that
        // applyStyle later tints. The one-argument constructor skips this step.
        setBackgroundResource(R.drawable.selector_spinner_background)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AppSpinner4)
            if (array != null) {
                bgTintEnum = array.getInt(3, bgTintEnum)
                textTintEnum = array.getInt(5, textTintEnum)
                hintTintEnum = array.getInt(4, hintTintEnum)
                hintText = array.getText(2) ?: hintText
                // A color state list is preferred. Otherwise a plain color is accepted unless it
                // is 0, which counts as missing, so a fully transparent color set in XML falls
                // back to the default.
                textTint =
                    array.getColorStateList(0) ?: array.getColor(0, 0).takeIf { it != 0 }?.let {
                        ColorStateList.valueOf(it)
                    } ?: textTint
                hintTint =
                    array.getColorStateList(1) ?: array.getColor(1, 0).takeIf { it != 0 }?.let {
                        ColorStateList.valueOf(it)
                    } ?: hintTint
                array.recycle()
            }
        }
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
            // This gives the layout preview an empty adapter so the spinner has something to
            // render; the only row is the hint row, and only if a hint is set.
            val adapter = ArrayAdapter(
                context,
                R.layout.spinner_item_new,
                emptyList<String>()
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            setAdapter(adapter)
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // The hint color also becomes the background tint, but a background color applied after it
        // overrides that. With neither, textSecondary is used.
        var bgTintColor: Int? = null
        colorPalette.applyValidColor(textTintEnum) { clr -> textTint = ColorStateList.valueOf(clr) }
        colorPalette.applyValidColor(hintTintEnum) { clr ->
            bgTintColor = clr
            hintTint = ColorStateList.valueOf(clr)
        }
        colorPalette.applyValidColor(bgTintEnum) { clr -> bgTintColor = clr }
        val resolvedBgTint = bgTintColor ?: colorPalette.textSecondary
        // The resolved tint is passed as the first and third colors, and buttonBackground as the
        // second.
        ViewCompat.setBackgroundTintList(
            this,
            ColorProcessor(context).getColorStateList(
                resolvedBgTint,
                colorPalette.buttonBackground,
                resolvedBgTint
            )
        )
        invalidate()
    }

    fun setHint(@StringRes resId: Int) {
        setHint(context.getString(resId))
    }

    fun setHint(text: String) {
        hintText = text
        invalidate()
    }

    override fun setAdapter(adapter: SpinnerAdapter) {
        super.setAdapter(HintAdapter(adapter, context))
    }

    /**
     * This takes a position in the wrapped adapter. With a hint, wrapped item 2 becomes spinner
     * position 3.
     */
    fun setCurrentPosition(position: Int) {
        setSelection(if (hasHint()) position + 1 else position)
    }

    private fun hasHint(): Boolean {
        return hintText.isNotEmpty()
    }

    /**
     * With a hint, position 0 is the hint, so only positions above 0 count. Without one, any
     * position from 0 up counts, and -1 means nothing is selected.
     */
    fun isValidItemSelected(): Boolean =
        (!hasHint() && selectedItemPosition >= 0) || selectedItemPosition > 0

    // When a hint is set, it occupies position 0 and the wrapped adapter's items are shifted by one.
    inner class HintAdapter(
        private val spinnerAdapter: SpinnerAdapter,
        private val context: Context
    ) : BaseAdapter() {
        /**
         * This tag marks hint rows so they are never handed back to the wrapped adapter for reuse.
         */
        private val hintViewTag = "hintViewTag"

        override fun getItem(position: Int): Any =
            if (hasHint()) {
                if (position == 0) hintText
                else spinnerAdapter.getItem(position - 1)
            } else {
                spinnerAdapter.getItem(position)
            }

        override fun getItemId(position: Int): Long =
            if (hasHint()) {
                if (position == 0)
                    -1
                else
                    spinnerAdapter.getItemId(position - 1)
            } else {
                spinnerAdapter.getItemId(position)
            }

        /**
         * For example, a hint with 3 wrapped items gives 4 rows.
         */
        override fun getCount(): Int {
            val actualCount = spinnerAdapter.count
            return if (hasHint()) actualCount + 1
            else actualCount
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (!hasHint()) {
                return spinnerAdapter.getView(position, convertView, parent).applyColors()
            }
            if (position == 0) {
                return getHintView(parent).applyColors()
            }
            // A recycled hint view is dropped, so the wrapped adapter never receives a layout it
            // did not create.
            val view = if (isHintView(convertView)) null else convertView
            return spinnerAdapter.getView(position - 1, view, parent).applyColors()
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (!hasHint()) {
                return spinnerAdapter.getDropDownView(position, convertView, parent).applyColors()
            }
            if (position == 0) {
                val isHintView = isHintView(convertView)
                // The hint's drop-down row is a plain tagged View with no text. An existing hint
                // view is reused for it.
                val view = convertView?.takeIf { isHintView } ?: View(context).apply {
                    tag = hintViewTag
                }
                return view.applyColors()
            }
            val view = if (isHintView(convertView)) null else convertView
            return spinnerAdapter.getDropDownView(position - 1, view, parent).applyColors()
        }

        private fun View.applyColors(): View {
            // Hint rows get hintTint and all other rows get textTint. Rows that are not TextViews
            // are returned unchanged.
            val color: ColorStateList = if (isHintView(this)) hintTint else textTint
            (this as? TextView)?.setTextColor(color)
            return this
        }

        private fun isHintView(view: View?): Boolean {
            return view != null && view.tag == hintViewTag
        }

        private fun getHintView(parent: ViewGroup): View {
            // A new view is inflated on each call rather than reusing convertView. The layout's
            // root must be a TextView, or the cast fails.
            return LayoutInflater.from(context).inflate(
                R.layout.spinner_item_new,
                parent,
                false
            ).also {
                val hintView = (it as TextView)
                hintView.text = hintText
                hintView.tag = hintViewTag
            }
        }
    }
}
