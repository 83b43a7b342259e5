package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A list made of consecutive ranges (header, items, footer, ...). Each [RangeItem] tells how many
 * rows it has now and builds the holders of its rows; the view type of a row is the index of its
 * range, and each holder is given the row's position inside its range.
 */
class RangesRecyclerAdapter(private val ranges: List<RangeItem>) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    class RangeItem(
        val getSizeFunc: () -> Int,
        val createHolderFunc: (ViewGroup, Int) -> SimpleRecyclerViewHolder
    )

    override fun getItemCount(): Int = ranges.sumOf { it.getSizeFunc() }

    override fun getItemViewType(position: Int): Int = findRange(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        ranges[viewType].createHolderFunc(parent, viewType)

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(findRange(position).second)
    }

    // Index of the range that holds the position, and the position inside that range
    private fun findRange(position: Int): Pair<Int, Int> {
        var start = 0
        ranges.forEachIndexed { index, range ->
            val size = range.getSizeFunc()
            if (position < start + size) return index to position - start
            start += size
        }
        throw IndexOutOfBoundsException("No range holds position $position of $start")
    }
}
