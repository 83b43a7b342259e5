/*
 * A custom LinearLayout that shows an icon, a title, an optional value and a thin divider in one
 * of three arrangements, and tints them from XML colors or from a ColorPalette. The constructors
 * build the four child views first and then read the styled attributes into fields. The children
 * are only added to the layout when setViewType runs, and applyStyle calls it together with the
 * size and color setters. Colors are kept in fields, and the apply* methods push them onto the
 * views, so each public setter stores its value and then reapplies it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Implements ColorStyler.Styleable, so applyStyle is the entry point that lays out the children
 * and pushes palette colors onto them.
 */
class AppShareButton : LinearLayout, ColorStyler.Styleable {

    private lateinit var iconView: ImageView
    private lateinit var valueView: TextView
    private lateinit var dividerView: View
    private lateinit var titleView: TextView
    /**
     * Holds one of FULL, MIDDLE or SHORT. It has no visible effect until setViewType builds the
     * matching arrangement.
     */
    @ViewType
    private var viewType = FULL
    /**
     * Holds pixels, converted from dp in initAttrs. Every layout method sizes the icon from this
     * field.
     */
    private var iconSize = 0
    private var iconPadding = 0
    private var titleVisible = true
    private var valueVisible = true
    private var iconVisible = true
    private var verticalLineVisible = true

    /**
     * Holds sp-like values that initAttrs derives from pixel attributes by dividing by density.
     */
    private var titleTextSize = 14.0f
    private var valueTextSize = 14.0f

    private var iconDrawable: Drawable? = null
    private var iconBackground: Drawable? = null
    private var textColor: ColorStateList? = null
    /**
     * -1 is the value each enum field keeps when its attribute is absent. applyStyle hands it to
     * colorPalette.applyValidColor.
     */
    private var textColorEnum = -1
    private var bgColor: ColorStateList? = null
    private var bgColorEnum = -1
    private var iconColor: ColorStateList? = null
    private var iconColorEnum = -1
    /**
     * Only applyStyle sets this, from the palette background. Before that it is null.
     */
    private var windowColor:ColorStateList? = null

    /**
     * createViews must run before initAttrs, because initAttrs calls setTitleText and setValueText
     * on the lateinit views and would otherwise throw UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context) {
        createViews()
        initAttrs(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        createViews()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        createViews()
        initAttrs(attrs)
    }

    private fun createViews() {
        iconView = AppCompatImageView(context)
        valueView = AppCompatTextView(context)
        dividerView = View(context)
        titleView = AppCompatTextView(context)
        // The link color is set on the title only. The value view keeps its default link color.
        titleView.setLinkTextColor(DEFAULT_LINK_COLOR)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val dm = resources.displayMetrics

        // Converts dp to pixels at the screen density. For example, 24 dp at density 2.0 gives 48
        // px, and padding 0 dp gives 0.
        iconSize = (ICON_SIZE_DP * dm.density).toInt()
        iconPadding = (ICON_PADDING_DP * dm.density).toInt()
        if (attrs != null) {
            // Attributes are read by index into R.styleable.AppShareButton. The array is recycled
            // after the last read.
            val array = context.obtainStyledAttributes(attrs, R.styleable.AppShareButton)
            viewType =
                array.getInt(18, viewType)
            verticalLineVisible = array.getBoolean(17, verticalLineVisible)
            iconVisible = array.getBoolean(11, iconVisible)
            titleVisible = array.getBoolean(13, titleVisible)
            valueVisible = array.getBoolean(16, valueVisible)
            textColorEnum = array.getInt(12, textColorEnum)
            // First tries a color state list. If that yields null, it reads a plain color, and -1
            // means no color was found, leaving textColor null.
            textColor = array.getColorStateList(1)
            if (textColor == null) {
                val legacy = array.getColor(1, -1)
                textColor = if (legacy == -1) null else ColorStateList.valueOf(legacy)
            }
            iconSize =
                array.getDimensionPixelSize(9, iconSize)
            iconPadding =
                array.getDimensionPixelSize(8, iconPadding)
            iconColorEnum = array.getInt(10, iconColorEnum)
            iconColor = array.getColorStateList(3)
            if (iconColor == null) {
                val legacy = array.getColor(3, -1)
                iconColor = if (legacy == -1) null else ColorStateList.valueOf(legacy)
            }

            bgColorEnum = array.getInt(5, bgColorEnum)
            bgColor = array.getColorStateList(4)
            if (bgColor == null) {
                val legacy = array.getColor(4, -1)
                bgColor = if (legacy == -1) null else ColorStateList.valueOf(legacy)
            }
            // Reads pixels and converts them back by density. At density 2.0 the 14 default
            // becomes 28 px, and a 32 px attribute becomes 16f.
            titleTextSize =
                array.getDimensionPixelSize(0, (titleTextSize*dm.density).toInt())/dm.density
            setTitleText(array.getText(2))

            valueTextSize =
                array.getDimensionPixelSize(15, (titleTextSize*dm.density).toInt())/dm.density
            // setValueText hides the value when the text is blank. A later setViewType resets its
            // visibility from valueVisible.
            setValueText(array.getText(14))

            // -1 means no resource was given, so the previously held drawable is kept.
            val imageResId = array.getResourceId(7, -1)
            iconDrawable =
                if (imageResId == -1) iconDrawable else ContextCompat.getDrawable(context, imageResId)
            val backgroundResId =
                array.getResourceId(6, -1)
            iconBackground =
                if (backgroundResId == -1) iconBackground else ContextCompat.getDrawable(
                    context,
                    backgroundResId
                )
            array.recycle()
        }
        // In the layout editor, a preview palette builds the full layout. At runtime only the
        // colors are applied, and the children stay unattached until applyStyle or setViewType is
        // called.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        } else {
            applyTextColor()
            applyIconColor()
            applyBackgroundColor()
        }
    }

    /**
     * Sizes are reapplied before setViewType. The layout methods then rebuild the layout params,
     * using the iconSize field rather than what setIconSize set.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        setIconSize(iconSize)
        setIconPadding(iconPadding)
        setTitleTextSize(titleTextSize)
        setValueTextSize(valueTextSize)
        setViewType(viewType)
        // Palette colors apply only through applyValidColor callbacks. XML colors stay in place
        // when the enum is -1 or rejected.
        colorPalette.applyValidColor(textColorEnum) { setTextColor(it) }
        // The palette-derived state list replaces iconColor. It reaches the view only in the
        // applyIconColor call below.
        colorPalette.applyValidColor(iconColorEnum) {
            iconColor =
                ColorProcessor(context).getSimpleColorStateList(
                    it,
                    colorPalette.textSecondary
                )
        }

        // Must be set before applyIconColor, which uses it as the image tint whenever the icon has
        // a background drawable.
        windowColor = ColorStateList.valueOf(colorPalette.background)
        applyTextColor()
        applyIconColor()
        applyBackgroundColor()
    }

    fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    fun setTextColor(color: ColorStateList?) {
        textColor = color
        applyTextColor()
    }

    /**
     * A null textColor leaves the current colors untouched. The divider takes only the default
     * color, so it does not react to pressed or disabled states.
     */
    private fun applyTextColor() {
        textColor?.let {
            titleView.setTextColor(it)
            valueView.setTextColor(it)
            dividerView.setBackgroundColor(it.defaultColor)
        }
    }

    fun setIconColor(@ColorInt color: Int) {
        setIconColor(ColorStateList.valueOf(color))
    }

    fun setIconColor(color: ColorStateList) {
        iconColor = color
        applyIconColor()
    }

    fun setIconDrawable(drawable: Drawable) {
        iconDrawable = drawable
        applyIconColor()
    }

    fun setIconBackground(drawable: Drawable) {
        iconBackground = drawable
        applyIconColor()
    }

    /**
     * Drawable and background are always reassigned first, so the tint applies to the current
     * ones. With a background, the glyph is tinted with windowColor and the background with
     * iconColor. Without one, the glyph takes iconColor. If windowColor is still null, the image
     * tint is cleared.
     */
    private fun applyIconColor() {
        iconView.setImageDrawable(iconDrawable)
        ViewCompat.setBackground(iconView, iconBackground)
        iconColor?.let {
            val color = if (iconView.background == null) it else windowColor
            ImageViewCompat.setImageTintList(iconView, color)
            ViewCompat.setBackgroundTintList(iconView,it)
        }
    }

    /**
     * Records the tint in bgColor, so a later applyBackgroundColor reapplies it instead of
     * dropping it.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        bgColor = tint
        super.setBackgroundTintList(tint)
    }

    /**
     * Only a plain ColorDrawable background is swapped for one filled with bgColor's default
     * color. Other drawables keep their look and are only tinted. A null bgColor clears the tint.
     */
    private fun applyBackgroundColor() {
        if (background is ColorDrawable && bgColor != null) {
            val color = bgColor!!.defaultColor
            background = ColorDrawable(color)
        }
        ViewCompat.setBackgroundTintList(this, bgColor)
    }

    /**
     * Uses this layout's LayoutParams. The field is not updated, so the next setViewType restores
     * the size to iconSize.
     */
    fun setIconSize(size:Int){
        iconView.layoutParams = LayoutParams(size, size)
    }

    fun setIconPadding(padding:Int){
        iconView.setPadding(padding, padding, padding, padding)
    }

    fun setTitleText(text: CharSequence?){
        titleView.text = text
    }

    /**
     * Applies the size in sp. The value view has its own setter.
     */
    fun setTitleTextSize(size: Float){
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * The style applies over the current typeface. The next setViewType overrides it for the
     * title, with bold in FULL and normal otherwise.
     */
    fun setTypeface(style: Int){
        titleView.setTypeface(titleView.typeface, style)
    }

    fun setValueText(text: CharSequence?){
        valueView.text = text
        valueView.visibility = if(text.isNullOrBlank()) GONE else VISIBLE
    }

    fun setValueTextSize(size: Float){
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Any value outside the three constants falls back to the middle arrangement. Visibility flags
     * are reapplied after rebuilding, because rebuilding does not touch them.
     */
    fun setViewType(@ViewType type:Int){
        viewType = type
        when(viewType){
            FULL -> makeViewTypeFull()
            MIDDLE -> makeViewTypeMiddle()
            SHORT -> makeViewTypeShort()
            else -> makeViewTypeMiddle()
        }
        updateViewsVisible()
    }

    /**
     * Overrides whatever setValueText decided for the value view. The divider is left to
     * setVerticalLineVisible and makeViewTypeFull.
     */
    private fun updateViewsVisible() {
        iconView.visibility = if(iconVisible) VISIBLE else GONE
        titleView.visibility = if(titleVisible) VISIBLE else GONE
        valueView.visibility = if(valueVisible) VISIBLE else GONE
    }

    fun isVerticalLineVisible(): Boolean {
        return verticalLineVisible
    }

    fun setVerticalLineVisible(verticalLineVisible: Boolean) {
        this.verticalLineVisible = verticalLineVisible
        // INVISIBLE rather than GONE keeps the divider's width and margins, so the title and value
        // columns stay in place.
        dividerView.visibility = if(verticalLineVisible) VISIBLE else INVISIBLE
    }

    /**
     * Builds a single row: icon, bold title, divider, value. The title takes the leftover width,
     * and the value has a fixed width.
     */
    private fun makeViewTypeFull() {
        detachViews()
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        //icon
        addView(iconView)
        //title
        addView(titleView)
        //vertical line
        addView(dividerView)
        //value
        addView(valueView)

        val dm = resources.displayMetrics
        // At density 2.0, 16 dp gives a 32 px gap after the icon and on both sides of the divider.
        val margin = (HALF_DEFAULT_MARGIN * dm.density).toInt()
        var lp = iconView.layoutParams
        var layoutParams = LayoutParams(lp)
        layoutParams.setMargins(0, 0, margin, 0)
        layoutParams.height = iconSize
        layoutParams.width = iconSize
        iconView.layoutParams = layoutParams

        //title
        lp = titleView.layoutParams
        layoutParams = LayoutParams(lp)
        // A width of 0 with weight 2 lets the title fill whatever the icon, divider and value
        // leave over. The weight is only meaningful in this horizontal row.
        layoutParams.weight = 2f
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.width = 0
        titleView.layoutParams = layoutParams
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)

        lp = dividerView.layoutParams
        layoutParams = LayoutParams(lp)
        layoutParams.setMargins(margin, 0, margin, 0)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The divider is 1 dp wide, or 2 px at density 2.0, and as tall as the row.
        layoutParams.width = (1 * dm.density).toInt()
        dividerView.layoutParams = layoutParams
        dividerView.visibility =
            if (verticalLineVisible) VISIBLE else INVISIBLE

        //value
        lp = valueView.layoutParams
        layoutParams = LayoutParams(lp)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The value column is fixed at 80 dp, 160 px at density 2.0. It is end-aligned so values
        // line up at the right edge.
        layoutParams.width = (DM_80DP * dm.density).toInt()
        valueView.layoutParams = layoutParams
        valueView.gravity = Gravity.END
    }

    /**
     * Puts the icon beside an inner vertical container holding the title above the value. The
     * inner container is why detachViews must clear parents other than this one.
     */
    private fun makeViewTypeMiddle() {
        detachViews()
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        val layout = LinearLayout(context).apply {
            addView(titleView)
            addView(valueView)
        }

        addView(iconView)
        addView(layout)

        val dm = resources.displayMetrics
        val margin = (HALF_DEFAULT_MARGIN * dm.density).toInt()

        var lp = titleView.layoutParams

        // The container's params are copied from the title's params and forced to wrap content.
        var layoutParams = LayoutParams(lp)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.layoutParams = layoutParams
        layout.orientation = VERTICAL
        layout.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        var lp1 = iconView.layoutParams
        var lp2 = LayoutParams(lp1)
        lp2.setMargins(0, 0, margin, 0)
        lp2.height = iconSize
        lp2.width = iconSize
        iconView.layoutParams = lp2
        //title

        lp = titleView.layoutParams
        layoutParams = LayoutParams(lp)
        // Resets the weight 2 left by the full arrangement, so the title wraps its text inside the
        // inner container.
        layoutParams.weight = 0f
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.width = LayoutParams.WRAP_CONTENT
        titleView.layoutParams = layoutParams
        titleView.setTypeface(titleView.typeface, Typeface.NORMAL)

        //value

        lp1 = valueView.layoutParams
        lp2 = LayoutParams(lp1)
        lp2.weight = 0f
        lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp2.width = ViewGroup.LayoutParams.WRAP_CONTENT
        valueView.layoutParams = lp2
        valueView.gravity = Gravity.START
    }

    /**
     * Stacks the icon, title and value vertically, all centered. There is no divider in this
     * arrangement.
     */
    private fun makeViewTypeShort() {
        detachViews()
        orientation = VERTICAL
        gravity = Gravity.CENTER

        //icon
        addView(iconView)
        //title
        addView(titleView)

        addView(valueView)

        val dm = resources.displayMetrics

        // The title gets 4 dp above and below it, which is 8 px at density 2.0.
        val margin = (ELEVATION * dm.density).toInt()

        //icon

        var lp = titleView.layoutParams
        val layoutParams = LayoutParams(lp)
        layoutParams.width = iconSize
        layoutParams.height = iconSize
        layoutParams.gravity = Gravity.CENTER
        iconView.layoutParams = layoutParams

        //title

        lp = titleView.layoutParams
        var lp1 = LayoutParams(lp)
        lp1.setMargins(0, margin, 0, margin)
        lp1.height = LayoutParams.WRAP_CONTENT
        lp1.width = LayoutParams.WRAP_CONTENT
        lp1.gravity = Gravity.CENTER
        titleView.layoutParams = lp1

        titleView.setTypeface(titleView.typeface, Typeface.NORMAL)

        //value
        lp = valueView.layoutParams
        lp1 = LayoutParams(lp)
        lp1.height = LayoutParams.WRAP_CONTENT
        lp1.width = LayoutParams.WRAP_CONTENT
        lp1.gravity = Gravity.CENTER
        valueView.layoutParams = lp1
        valueView.setTypeface(valueView.typeface, Typeface.NORMAL)
    }

    /**
     * removeAllViewsInLayout clears only direct children. Each view is then removed from whatever
     * parent still holds it, for example the inner container from the middle arrangement. Without
     * this, addView would throw, because the child already has a parent.
     */
    private fun detachViews() {
        removeAllViewsInLayout()
        val views = arrayListOf<View>(iconView, titleView, dividerView, valueView)

        views.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    companion object {
        private val DEFAULT_LINK_COLOR = Color.parseColor("#7bc9c2")
        private const val HALF_DEFAULT_MARGIN = 16
        /**
         * Public arrangement codes accepted by setViewType and by the XML attribute read in
         * initAttrs. FULL is the default.
         */
        const val FULL = 1
        const val MIDDLE = 2
        const val SHORT = 3
        private const val NOT_FOUND = -1
        private const val DM_80DP = 80
        private const val ELEVATION = 4
        private const val ICON_SIZE_DP = 24
        private const val ICON_PADDING_DP = 0

        /**
         * Lets lint flag any Int passed to setViewType or stored in viewType that is not one of
         * the three codes.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(FULL, MIDDLE, SHORT)
        annotation class ViewType
    }
}
