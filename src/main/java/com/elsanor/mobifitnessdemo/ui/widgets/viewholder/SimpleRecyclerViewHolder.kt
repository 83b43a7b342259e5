/*
 * Base holder for list rows: applyData records the bound position for subclasses, and the
 * extension helpers set text and collapse views with nothing to show.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

open class SimpleRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var dataPosition: Int = RecyclerView.NO_POSITION
        private set

    open fun applyData(dataPosition: Int) {
        this.dataPosition = dataPosition
    }

    fun <T : View> T.visible(isVisible: Boolean) =
        apply {
            // GONE also frees the view's layout space, unlike INVISIBLE.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }

    fun <T : TextView> T.setTextOrHide(text: String? = null) =
        apply {
            this.text = text
            // Null, empty or whitespace-only text hides the view.
            visible(!text.isNullOrBlank())
        }

    fun setTextOrHide(view: TextView, text: CharSequence?) {
        // toString drops any spans, so styled text shows plain.
        view.setTextOrHide(text?.toString())
    }
}
