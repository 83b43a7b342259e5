/*
 * Draws a filled line in the given color, height pixels thick, under each item of a RecyclerView.
 * getItemOffsets reserves that space below every item, and onDrawOver paints into it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class VerticalDividerDecoration(
        @Dimension private val marginStart: Int = 0,
        @Dimension private val marginEnd: Int = 0,
        @Dimension private val height: Int,
        @ColorInt val color: Int
) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()
    private val paint = Paint().apply { this.color = this@VerticalDividerDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, height)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left: Int
        val right: Int
        // With clipToPadding the line stays inside the parent's padding; otherwise it runs from
        // the edges, inset only by the margins.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + marginStart
            right = parent.width - parent.paddingRight - marginEnd
        } else {
            left = marginStart
            right = parent.width - marginEnd
        }

        // Skips the last attached child, so no line is drawn under the bottom-most laid-out view,
        // although its gap is still reserved.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the line with its item while the item animates. With
            // bounds.bottom 100 and height 2, the rect spans from 98 to 100.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - height
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
