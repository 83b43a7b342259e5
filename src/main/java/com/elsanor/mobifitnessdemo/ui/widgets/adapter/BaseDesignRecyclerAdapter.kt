/*
 * Builds RecyclerView rows from a layout that the subclass picks, optionally wraps each one in a
 * CardView, and applies the palette when one is given. Subclasses create their holders through
 * createDesignView, and binding always goes through the holder's applyData with the adapter
 * position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

abstract class BaseDesignRecyclerAdapter(val isCardDesign: Boolean = false,
                                         val paletteProvider: ColorStyler.PaletteProvider? = null)
    : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    @LayoutRes
    abstract fun getLayoutId(position: Int): Int

    @LayoutRes
    open fun getWrapperLayoutId(): Int {
        return R.layout.component_common_card_wrapper
    }

    fun createDesignView(parent: ViewGroup, position: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)

        var view = layoutInflater.inflate(getLayoutId(position), parent, false)

        // Wrapping is skipped when the inflated root is already a CardView, so a card layout never
        // ends up nested inside a second card.
        if (isCardDesign && view !is CardView) {
            view = (layoutInflater.inflate(getWrapperLayoutId(), parent, false) as CardView)
                    .also {
                        it.addView(view)
                    }
        }

        paletteProvider?.let {
            view.withPalette(it)
        }

        return view
    }


    override fun onBindViewHolder(viewHolder: SimpleRecyclerViewHolder, position: Int) {
        viewHolder.applyData(position)
    }
}
