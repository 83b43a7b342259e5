package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [top] pixels above and [bottom] pixels below the last item of a list, so that the list can
 * be scrolled clear of the buttons pinned over its bottom.
 */
class LastItemSpaceDecorator(private val top: Int = 0, private val bottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.top += top
            outRect.bottom += bottom
        }
    }
}
