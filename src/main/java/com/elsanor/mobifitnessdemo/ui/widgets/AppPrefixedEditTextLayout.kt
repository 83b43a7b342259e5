/*
 * Builds a text field with a prefix label drawn over its start edge and a clickable icon at that
 * label's end, all inside one ConstraintLayout. Construction runs in order: it creates the four
 * child views and gives them ids, sizes them, links them with constraints, reads XML attributes,
 * and then pushes the chosen tint values to the children. A layout listener then keeps the field's
 * left padding matched to the prefix label's width. Styling and prefix clicks are passed through
 * to the children and the registered callback.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.getResIdForAttribute

class AppPrefixedEditTextLayout : ConstraintLayout, ColorStyler.Styleable {
    /**
     * Callers can read the inner edit field but cannot replace it; it is set once in initAttrs.
     */
    lateinit var fieldView: AppMaterialEditText4 private set
    private lateinit var prefixPressView: View
    private lateinit var prefixTextView: AppTextView4
    private lateinit var prefixIconView: AppIconView

    /**
     * These are the fallbacks when the layout is built without XML attributes; with attributes,
     * most of them take their defaults from fieldView instead.
     */
    private var textTintEnum = 7
    private var textLinkTintEnum = 11
    private var hintTintEnum = 8
    private var primaryTintEnum = 1
    private var baseTintEnum = 8
    private var bgTintEnum = 0
    private var iconTintEnum = 8

    /**
     * Both overrides are empty, so a background set on this container has no effect, while
     * children such as the icon still set their own.
     */
    override fun setBackgroundResource(resid: Int) {
        // background changes are ignored
    }

    override fun setBackground(background: Drawable?) {
        // background changes are ignored
    }

    /**
     * Every constructor goes through initAttrs, and the same attrs reach the field and the prefix
     * text as well.
     */
    constructor(context: Context) : super(context) {
        initAttrs(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val smallPadding = resources.getDimensionPixelOffset(R.dimen.small_padding)
        val iconSize = resources.getDimensionPixelOffset(R.dimen.icon_size_base)

        // Clears any existing children so that the layout holds just the four views built below.
        removeAllViewsInLayout()

        fieldView = AppMaterialEditText4(context, attrs)
        prefixPressView = View(context)
        prefixTextView = AppTextView4(context, attrs)
        prefixIconView = AppIconView(context)

        // Views added later are drawn on top, so the icon sits above the press area, which sits
        // above the prefix text and the field. The ids must exist before initConstraintSet
        // connects the views.
        arrayOf(fieldView, prefixTextView, prefixPressView, prefixIconView).forEach {
            it.id = ViewCompat.generateViewId()
            addView(it)
        }

        // The prefix label ignores selection and focus, so taps on it go to the press area and the
        // icon.
        prefixTextView.setTextIsSelectable(false)
        prefixTextView.isFocusable = false

        prefixIconView.setBackgroundResource(context.getResIdForAttribute(android.R.attr.selectableItemBackgroundBorderless))
        // Does nothing until setOnPrefixClickListener has been called.
        prefixIconView.setOnClickListener {
            onPrefixClickListener?.invoke()
        }

        // touches on the prefix area are forwarded to the icon
        prefixPressView.setOnTouchListener { _, event -> prefixIconView.dispatchTouchEvent(event) }

        fieldView.layoutParams.apply {
            height = LayoutParams.WRAP_CONTENT
            width = LayoutParams.MATCH_PARENT
        }
        // A size of 0 means match constraints, so this invisible view stretches across the prefix
        // label's width and the field's height.
        prefixPressView.layoutParams.apply {
            width = 0
            height = 0
        }

        prefixTextView.apply {
            minWidth = resources.getDimensionPixelOffset(R.dimen.icon_size_large)
            layoutParams.apply {
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
            }
            // The end padding leaves room for the icon pinned to the label's end; for example, a
            // smallPadding of 8px and an iconSize of 24px give 32px of padding.
            setPaddingRelative(0, 0, smallPadding + iconSize, 0)
        }

        prefixIconView.layoutParams.apply {
            height = iconSize
        }

        prefixIconView.layoutParams.apply {
            width = iconSize
        }

        // Must run after the views are added and given ids, because the set clones their current
        // layout params.
        initConstraintSet()

        if (attrs != null) {
            applyAttributes(attrs)
        }

        // Runs after applyAttributes so that XML values reach the children.
        applyColorEnumsToViews()

        // In the layout preview, styling uses SchemePreviewHelper's palette instead of waiting for
        // applyStyle.
        if (isInEditMode) {
            SchemePreviewHelper.run {
                applyStyle(colorPalette(), schemeProperties())
            }
        }

        // keeps the field text clear of the prefix
        prefixTextView.addOnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            val width: Int = view.measuredWidth
            // measuredWidth includes minWidth and the icon padding, so a label 80px wide with an
            // 8px smallPadding gives 88px. This runs on each layout change of the label, so new
            // prefix text moves the field text.
            fieldView.setPaddings(width + smallPadding, 0, 0, 0)
        }
    }

    /**
     * The field fills the parent. The label sits at the field's start on its baseline, the press
     * area covers the label across the field's full height, and the icon is aligned to the label's
     * end and centred vertically on it.
     */
    private fun initConstraintSet(): ConstraintSet {

        val set = ConstraintSet().apply {
            clone(this@AppPrefixedEditTextLayout)
            //fields
            connect(fieldView.id, TOP, PARENT_ID, TOP)
            connect(fieldView.id, BOTTOM, PARENT_ID, BOTTOM)
            connect(fieldView.id, START, PARENT_ID, START)
            connect(fieldView.id, END, PARENT_ID, END)
            //prefix
            connect(prefixTextView.id, START, fieldView.id, START)
            connect(prefixTextView.id, BASELINE, fieldView.id, BASELINE)

            connect(prefixPressView.id, TOP, fieldView.id, TOP)
            connect(prefixPressView.id, BOTTOM, fieldView.id, BOTTOM)
            connect(prefixPressView.id, START, prefixTextView.id, START)
            connect(prefixPressView.id, END, prefixTextView.id, END)
            //icons
            connect(prefixIconView.id, END, prefixTextView.id, END)
            connect(prefixIconView.id, TOP, prefixTextView.id, TOP)
            connect(prefixIconView.id, BOTTOM, prefixTextView.id, BOTTOM)
        }
        set.applyTo(this)
        return set
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // Each getInt falls back to the value fieldView already holds, except the icon tint, which
        // falls back to this class's own default.
        context.obtainStyledAttributes(attrs, R.styleable.AppPrefixedEditTextLayout).run {
            bgTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_bgTintEnum,
                fieldView.bgTintEnum
            )
            textTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_textTintEnum,
                fieldView.textTintEnum
            )
            textLinkTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_textLinkTintEnum,
                fieldView.textLinkTintEnum
            )
            hintTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_hintTintEnum,
                fieldView.hintTintEnum
            )
            primaryTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_primaryTintEnum,
                fieldView.primaryTintEnum
            )
            baseTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_baseTintEnum,
                fieldView.baseTintEnum
            )
            iconTintEnum = getInt(
                R.styleable.AppPrefixedEditTextLayout_iconTintEnum,
                iconTintEnum
            )


            // getString gives null for a missing attribute, which leaves the hint or text empty.
            prefixTextView.hint = getString(R.styleable.AppPrefixedEditTextLayout_prefixHint)
            prefixTextView.text = getString(R.styleable.AppPrefixedEditTextLayout_prefixText)

            fieldView.hint = getString(R.styleable.AppPrefixedEditTextLayout_android_hint)
            fieldView.setText(getString(R.styleable.AppPrefixedEditTextLayout_android_text))

            // A resource id of 0 means no icon was given, and the icon's image is left unset.
            getResourceId(R.styleable.AppPrefixedEditTextLayout_icon, 0).takeIf {
                it != 0
            }?.apply {
                prefixIconView.setImageResource(this)
            }

            // The TypedArray is recycled only after every value has been read.
            recycle()
        }
    }

    /**
     * Both text views share the text, hint and link tints, the remaining tints go only to the
     * field, and the icon takes only its own.
     */
    private fun applyColorEnumsToViews() {
        prefixTextView.textTintEnum = textTintEnum
        prefixTextView.hintTintEnum = hintTintEnum
        prefixTextView.textLinkTintEnum = textLinkTintEnum
        fieldView.textTintEnum = textTintEnum
        fieldView.hintTintEnum = hintTintEnum
        fieldView.textLinkTintEnum = textLinkTintEnum
        fieldView.bgTintEnum = bgTintEnum
        fieldView.primaryTintEnum = primaryTintEnum
        fieldView.baseTintEnum = baseTintEnum
        prefixIconView.iconTintEnum = iconTintEnum
    }

    //region Getters
    val prefixView: AppTextView4 get() = prefixTextView
    /**
     * A null field text becomes "".
     */
    fun getFieldText() = fieldView.text?.toString().orEmpty()
    /**
     * Joins the two parts with no separator, so "ab" and "cd" give "abcd".
     */
    fun getFullText() = "${prefixTextView.text}${getFieldText()}"
    //endregion

    fun clear(){
        // An empty prefix shrinks the label to its minWidth, and the layout listener then reduces
        // the field padding.
        prefixTextView.text = ""
        fieldView.setText("")
    }

    /**
     * The plain press View is not Styleable, so the safe cast skips it.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        arrayOf(fieldView, prefixPressView, prefixTextView, prefixIconView).forEach {
            (it as? ColorStyler.Styleable)?.applyStyle(colorPalette, properties)
        }
    }

    private var onPrefixClickListener: (() -> Unit)? = null
    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnPrefixClickListener(listener: () -> Unit) { onPrefixClickListener = listener }
}
