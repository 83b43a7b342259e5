/*
 * Lays out only the children that are not GONE by handing GridLayout a filtered child list, and
 * tints its background from a palette index. Each added child is recorded in viewsMap with whether
 * it was VISIBLE, and a shared global-layout listener compares that record with current
 * visibility. Any difference updates the record and calls requestLayout, which rebuilds
 * visibleViews before the superclass lays out, so getChildCount and getChildAt reflect the last
 * requestLayout.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.gridlayout.widget.GridLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppGridLayout : GridLayout, ColorStyler.Styleable {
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

    /**
     * Palette index from the first AppBackgroundView attribute; stays 0 when no attributes are
     * given.
     */
    private var bgTintEnum: Int = 0

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)?.also {
                bgTintEnum = it.getInt(0, 0)
                it.recycle()
            }
        }
        // In the layout editor the view is styled with the preview palette at once; the
        // one-argument constructor skips this.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { bgColor ->
            if (background == null) {
                background = ColorDrawable(bgColor)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(bgColor))
        }
    }

    private var viewsMapField: MutableMap<View, Boolean>? = null
    /**
     * Created on first read, so the map exists even if reached before this class's property
     * initializers have run.
     */
    private val viewsMap: MutableMap<View, Boolean> get() = viewsMapField ?: mutableMapOf<View, Boolean>().also { viewsMapField = it }

    private val onGlobalLayoutChangesListener = ViewTreeObserver.OnGlobalLayoutListener { handleOnGlobalLayoutChanges() }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child?.let {
            viewsMap[it] = it.visibility == View.VISIBLE
            it.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutChangesListener)
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        child?.also {
            this@AppGridLayout.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutChangesListener)
            viewsMap.remove(it)
        }
    }

    /**
     * Example: a child recorded as true that is now GONE is flipped to false and causes one
     * relayout, while unchanged children cause nothing. INVISIBLE also counts as not visible here,
     * although visibleViews keeps INVISIBLE children.
     */
    internal fun handleOnGlobalLayoutChanges() {
        val needLayoutList = viewsMap.entries.filter { (view, visible) ->
            (view.visibility == View.VISIBLE) != visible
        }
        needLayoutList.forEach {
            it.setValue(it.key.visibility == View.VISIBLE)
        }
        if (needLayoutList.size > 0) {
            requestLayout()
            invalidate()
        }
    }

    override fun requestLayout() {
        // The filtered list must be rebuilt before super.requestLayout, because the overridden
        // child accessors feed the coming layout pass.
        updateVisibleViewList()
        super.requestLayout()
    }

    private var visibleViewsField: MutableList<View>? = null
    private val visibleViews: MutableList<View>
        get() = visibleViewsField ?: mutableListOf<View>().also { visibleViewsField = it }

    private fun updateVisibleViewList() {
        if (visibleViews.isNotEmpty()) {
            visibleViews.clear()
        }
        val count = super.getChildCount()
        for (i in 0 until count) {
            val child = super.getChildAt(i)
            if (child != null && child.visibility != View.GONE) {
                visibleViews.add(child)
            }
        }
    }

    /**
     * Returns 0 until the first requestLayout fills visibleViews.
     */
    override fun getChildCount(): Int = visibleViews.size

    override fun getChildAt(index: Int): View? = visibleViews.getOrNull(index)
}
